package unnamed;

public interface DefaultSizeProvider {
    // Width and height of 48 packed into one long, width in the high 32 bits
    default long getPackedDefaultSize() {
        float f = 48;
        long j = java.lang.Float.floatToRawIntBits(f);
        // The mask stops a negative low int from sign-filling the high 32 bits.
        return j << 32 | (java.lang.Float.floatToRawIntBits(f) & 0xffffffffL);
    }
}
