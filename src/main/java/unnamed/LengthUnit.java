/*
 * Wraps one packed long, and equality, hashing and text all come from that raw value alone.
 * toString maps zero to "Unspecified", the two unit values below to "Sp" and "Em", and any other
 * value to "Invalid".
 */
package unnamed;

public final class LengthUnit {
    public final long packedValue;

    public LengthUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof LengthUnit) && this.packedValue == ((LengthUnit) obj).packedValue;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long value = this.packedValue;
        // Hashes the same way Long does, so equal packed values give equal hashes, which keeps
        // hashCode consistent with equals.
        return Long.valueOf(value).hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        long value = this.packedValue;
        if (valuesEqual(value, 0L)) {
            return "Unspecified";
        }
        // the unit kind is kept in the upper 32 bits: 1L << 32 and 2L << 32
        return valuesEqual(value, 4294967296L) ? "Sp" : valuesEqual(value, 8589934592L) ? "Em" : "Invalid";
    }
}
