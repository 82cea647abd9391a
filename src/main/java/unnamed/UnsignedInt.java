/*
 * Wraps an int whose 32 bits are read as an unsigned value for ordering and printing, while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        int i = ((UnsignedInt) obj).value;
        // Flipping the sign bit makes signed order match unsigned order: -1 (4294967295) becomes
        // MAX_VALUE and sorts above 1.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, i ^ Integer.MIN_VALUE);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedInt)) {
            return false;
        }
        int i = ((UnsignedInt) obj).value;
        int i2 = this.value;
        return i2 == i;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        // Masking with 4294967295L prints the unsigned value, e.g. -1 as 4294967295; the MIN_VALUE
        // branch yields the same 2147483648 the mask would.
        return String.valueOf(i == Integer.MIN_VALUE ? 2147483648L : i & 4294967295L);
    }
}
