/*
 * Encodes EAN-8 contents as a 67-module bar pattern. A 7-digit input gets its check digit computed
 * and appended, an 8-digit input must already pass its checksum, and any other length is rejected
 * with IllegalArgumentException. The encoded digits are then laid out between start, middle and
 * end guards.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collections;
import java.util.Set;

public final class EAN8Writer extends ViewTypeItem {
    @Override
    public final boolean[] encode(String str) {
        int length = str.length();
        // For example, "1234567" takes the compute branch and "12345670" takes the verify branch;
        // a length of 6 or 9 is rejected.
        if (length != 7) {
            if (length != 8) {
                MiscHelper.throwIllegalArgument(StringHelper.concat(length, "Requested contents should be 7 or 8 digits long, but got "));
                return null;
            }
            try {
                if (!EAN8Helper.checkChecksum(str)) {
                    throw new IllegalArgumentException("Contents do not pass checksum");
                }
            } catch (FormatException e) {
                MiscHelper.throwIllegalArgument("Illegal contents");
                return null;
            }
        } else {
            int checksum;
            try {
                checksum = EAN8Helper.computeChecksum(str);
            } catch (FormatException e) {
                throw new IllegalArgumentException(e);
            }
            str = str + checksum;
        }
        PatternUtils.checkNumeric(str);
        // Size 67 is 3 for the start guard, 4 digits of 7 modules each (28), 5 for the middle
        // guard, 28 more and 3 for the end guard.
        boolean[] result = new boolean[67];
        int pos = PatternUtils.appendPattern(result, 0, EAN8Helper.START_END_PATTERN, true);
        for (int i = 0; i <= 3; i++) {
            int digit = Character.digit(str.charAt(i), 10);
            pos += PatternUtils.appendPattern(result, pos, EAN8Helper.L_PATTERNS[digit], false);
        }
        // appendPattern returns the number of modules it wrote, so adding pos gives the absolute
        // position after the middle guard, here 3 + 28 + 5 = 36.
        int pos2 = PatternUtils.appendPattern(result, pos, EAN8Helper.MIDDLE_PATTERN, false) + pos;
        // The right four digits use the same L patterns but start with colour true instead of
        // false.
        for (int i2 = 4; i2 <= 7; i2++) {
            int digit = Character.digit(str.charAt(i2), 10);
            pos2 += PatternUtils.appendPattern(result, pos2, EAN8Helper.L_PATTERNS[digit], true);
        }
        PatternUtils.appendPattern(result, pos2, EAN8Helper.START_END_PATTERN, true);
        return result;
    }

    @Override
    public final Set getSupportedWriteFormats() {
        return Collections.singleton(BarcodeFormat.EAN_8);
    }
}
