/*
 * Finds line ranges in getText() for moving forward and backward by line, treating '\n' as the
 * only line break. Each method passes a start offset and an exclusive end offset to getRange. In
 * "ab\ncd", following(2) skips the break and gives (3, 5), and preceding(5) gives (3, 5) as well.
 */
package unnamed;

public final class LineNavigator extends BarcodeDecoderBase {
    public static LineNavigator instance;

    public LineNavigator(int i) {
        super(i);
    }

    @Override // unnamed.BarcodeDecoderBase
    public final int[] following(int i) {
        int length = getText().length();
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Skip line breaks until the start of a line is reached.
        while (i < length && getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || !(i == 0 || getText().charAt(i - 1) == '\n'))) {
            i++;
        }
        if (i >= length) {
            return null;
        }
        int end = i + 1;
        while (end < length && !isLineEnd(end)) {
            end++;
        }
        return getRange(i, end);
    }

    @Override // unnamed.BarcodeDecoderBase
    public final int[] preceding(int i) {
        int length = getText().length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        // Skip line breaks backwards until the end of a line is reached.
        while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineEnd(i)) {
            i--;
        }
        if (i <= 0) {
            return null;
        }
        int start = i - 1;
        while (start > 0 && (getText().charAt(start) == '\n' || !(start == 0 || getText().charAt(start - 1) == '\n'))) {
            start--;
        }
        return getRange(start, i);
    }

    /**
     * True when offset i follows a non-break character and sits at the text's end or just before a
     * '\n'.
     */
    public final boolean isLineEnd(int i) {
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }
}
