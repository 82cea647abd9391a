/*
 * Value wrapper over a packed long for a text size, with static helpers that work on the raw long.
 * Only bits 32 to 39 are read to index the unit table, and the low 32 bits hold the float's raw
 * bits. `toString` names the unit from that index.
 */
package unnamed;

/* The upper 32 bits of a packed value select the unit type, the lower 32 bits hold the float value. */
public final class TextUnit {

    /**
     * Index 0 is unspecified, 1 (1<<32) is sp and 2 (2<<32) is em, matching the branches in
     * `toString`.
     */
    public static final LengthUnit[] UNIT_TYPES = {new LengthUnit(0), new LengthUnit(4294967296L), new LengthUnit(8589934592L)};
    /**
     * NaN bits sit in the low half and the upper half is zero, so the unit index is 0 and
     * `toString` prints "Unspecified".
     */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 4294967295L;
    public final long packedValue;

    public TextUnit(long packed) {
        this.packedValue = packed;
    }

    public static final boolean isEqual(long packed, long other) {
        return packed == other;
    }

    public static final long getUnitType(long packed) {
        // The mask `0xFF00000000` keeps 8 bits, so an index of 3 to 255 throws
        // `ArrayIndexOutOfBoundsException`.
        return UNIT_TYPES[(int) ((packed & 1095216660480L) >>> 32)].type;
    }

    public static final float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static String toString(long packed) {
        long unitType = getUnitType(packed);
        if (LengthUnit.isEqual(unitType, 0L)) {
            return "Unspecified";
        }
        if (LengthUnit.isEqual(unitType, 4294967296L)) {
            // For example, packing `4294967296L | floatToRawIntBits(12f)` yields "12.0.sp".
            return getValue(packed) + ".sp";
        }
        if (!LengthUnit.isEqual(unitType, 8589934592L)) {
            return "Invalid";
        }
        return getValue(packed) + ".em";
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparison is on raw bits, so equal NaN bit patterns count as equal, unlike float ==.
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
