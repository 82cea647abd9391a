/*
 * Formats a GS1 "(01)" item number as text. appendAi01 writes the prefix and a leading 9, then
 * appendCheckDigit adds twelve digits read from the bit information in four three-digit groups,
 * followed by a computed check digit.
 */
package unnamed;

public abstract class Ai01Encoder extends BarcodeDecoderBase {
    public Ai01Encoder(BitInformation info) {
        super(info);
    }

    public final void appendAi01(int weightSize, StringBuilder buf) {
        buf.append("(01)");
        // initialPosition points at the leading 9, so that digit is the first of the 13 counted in
        // the check sum.
        int initialPosition = buf.length();
        buf.append('9');
        appendCheckDigit(buf, weightSize, initialPosition);
    }

    // Appends four three-digit groups and the GTIN check digit computed over the 13 digits from currentPos.
    public final void appendCheckDigit(StringBuilder buf, int weightSize, int currentPos) {
        for (int i = 0; i < 4; i++) {
            int group = com.google.zxing.oned.rss.expanded.decoders.a.c((i * 10) + weightSize, 10, ((com.google.zxing.oned.rss.expanded.decoders.a) this.information).a);
            // Zero-pads each group to three digits: 7 becomes 007 and 42 becomes 042.
            if (group / 100 == 0) {
                buf.append('0');
            }
            if (group / 10 == 0) {
                buf.append('0');
            }
            buf.append(group);
        }
        int checkDigit = 0;
        for (int i2 = 0; i2 < 13; i2++) {
            int digit = buf.charAt(currentPos + i2) - '0';
            // Even offsets from currentPos weigh 3 and odd ones weigh 1, starting with the leading
            // 9.
            if ((i2 & 1) == 0) {
                digit *= 3;
            }
            checkDigit += digit;
        }
        // A weighted sum of 87 gives 10 - 7 = 3. A sum ending in 0 gives 10, which is written as
        // 0, so the digit is always 0 to 9.
        int checkDigit2 = 10 - (checkDigit % 10);
        buf.append(checkDigit2 != 10 ? checkDigit2 : 0);
    }
}
