package unnamed;

public final class FloatConstants {
    public static final int ZERO = 0;

    /**
     * A {@code long} value containing two {@code float} 0.5 values.
     */
    public static final long HALF_PAIR = ((long) Float.floatToRawIntBits(0.5f)) << 32 | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
}
