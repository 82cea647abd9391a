/*
 * Formats a size packed into one long, with the high 32 bits as width and the low 32 bits as
 * height, each read as float bits.
 */
package unnamed;

public final class PackedSize2 {
    public static final String formatPacked(long j) {
        // That single sentinel value prints as Size.Unspecified instead of as two floats.
        if (j != 9205357640488583168L) {
            return "Size(" + ColorUtils.formatFloat(Float.intBitsToFloat((int)(j >> 32))) + ", " + ColorUtils.formatFloat(Float.intBitsToFloat((int)(j & 0xFFFFFFFFL))) + ')';
        }
        return "Size.Unspecified";
    }

    public final boolean equals(Object object) {
        if (!(object instanceof PackedSize2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(0L);
    }

    public final String toString() {
        return PackedSize2.formatPacked(0L);
    }
}
