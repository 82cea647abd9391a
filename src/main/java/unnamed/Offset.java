/*
 * Immutable 2D offset packed into one long: the float bits of x sit in the high 32 bits and those
 * of y in the low 32 bits. The static helpers work on raw packed longs, so callers can skip
 * boxing, and the instance methods wrap them.
 */
package unnamed;

public final class Offset {

    public final long packedValue;

    /**
     * Uses the same bitwise rule as equals, applied to raw packed values.
     */
    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Example: minus of (3, 5) and (1, 2) unpacks each half, subtracts to (2, 3) and repacks. The
     * low half is masked so that y's sign bit cannot spill into x.
     */
    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        long floatToRawIntBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (floatToRawIntBits << 32);
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        long floatToRawIntBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (floatToRawIntBits << 32);
    }

    public static String format(long j) {
        // both coordinates holding the NaN marker means the offset is unspecified
        if ((9223372034707292159L & j) != 9205357640488583168L) {
            // Each coordinate is unpacked from its half and formatted by FloatFormatter.
            return "Offset(" + FloatFormatter.format(Float.intBitsToFloat((int) (j >> 32))) + ", "
                    + FloatFormatter.format(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.packedValue;
        if (obj instanceof Offset) {
            // Compares raw bits, so offsets with identical NaN bits are equal, while 0.0 and -0.0
            // differ.
            return j == ((Offset) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }

    public Offset(long j) {
        this.packedValue = j;
    }
}
