/*
 * Finds and decodes a Code 39 barcode in one row of a binary image. decodeRow slides a nine-run
 * window along the row until decodeNarrowPattern reports the delimiter with light space before it.
 * It then reads nine runs per character and maps each one through the parallel tables, stopping at
 * the next delimiter. Finally it checks the space that follows, can verify and strip a mod-43
 * check character, and returns the text with two end points. counters and decodedChars are reused
 * by every call, so one instance must not decode two rows at once.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends LinearBarcodeReader {
    /**
     * Patterns are indexed in step with NUMBA: the pattern at index i decodes to NUMBA.charAt(i).
     */
    public static final int[] CODE39_ENCODINGS = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 168, 162, 138, 42};
    public static final String NUMBA = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
    public final int[] counters;
    public final StringBuilder decodedChars;
    public final boolean usingChecksum;

    public Code39Reader(boolean usingChecksum) {
        this.usingChecksum = usingChecksum;
        this.decodedChars = new StringBuilder(20);
        this.counters = new int[9];
    }

    // Bit pattern of the wide elements among the counters, or -1 if there are not exactly three
    public static int decodeNarrowPattern(int[] counters) {
        int length = counters.length;
        int checked = 0;
        int maxNarrow = 0;
        while (true) {
            // The threshold is the smallest run wider than maxNarrow, and only runs strictly above
            // it count as wide. The first run maps to the highest bit. For example,
            // {1,1,2,2,1,1,2,1,1} gives threshold 1 and wide runs at 2, 3 and 6, so the pattern is
            // 64+32+4 = 100.
            int minWide = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minWide && counter > maxNarrow) {
                    minWide = counter;
                }
            }
            int wideCount = 0;
            int pattern = 0;
            int totalWideWidth = 0;
            for (int index = 0; index < length; index++) {
                int counter = counters[index];
                if (counter > minWide) {
                    pattern |= 1 << ((length - 1) - index);
                    wideCount++;
                    totalWideWidth += counter;
                }
            }
            if (wideCount == 3) {
                // The match is rejected if any one wide run is at least half the total wide width.
                // With widths 2, 2 and 2 the total is 6, and each doubled width of 4 stays below
                // it.
                for (; checked < length && wideCount > 0; checked++) {
                    int counter = counters[checked];
                    if (counter > minWide) {
                        wideCount--;
                        if ((counter * 2) >= totalWideWidth) {
                            return -1;
                        }
                    }
                }
                return pattern;
            } else if (wideCount > 3) {
                maxNarrow = minWide;
            } else {
                return -1;
            }
        }
    }

    @Override
    public final DecodeResult decodeRow(int rowNumber, DecoderState row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder sb = this.decodedChars;
        sb.setLength(0);
        int end = row.size;
        int position = row.nextSet(0);
        int patternLength = counters.length;
        int patternStart = position;
        boolean isWhite = false;
        int counterPosition = 0;
        while (position < end) {
            if (row.get(position) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                if (counterPosition == patternLength - 1) {
                    int startPattern = decodeNarrowPattern(counters);
                    // 148 is the pattern the lookup below turns into '*'. A start is accepted only
                    // if the row is empty for half its width before it, clamped at 0. So a
                    // 40-pixel pattern at 100 needs the range from 80 to 100 empty.
                    if (startPattern == 148) {
                        int width = position - patternStart;
                        if (row.isRangeEmpty(Math.max(0, patternStart - (width / 2)), patternStart)) {
                            int[] start = {patternStart, position};
                            // Once a start is accepted, every failure below throws, and the scan
                            // never resumes further along the row.
                            int nextStart = row.nextSet(start[1]);
                            int rowEnd = row.size;
                            while (true) {
                                // The counters are refilled from nextStart and then treated as the
                                // nine run widths of the next character.
                                LinearBarcodeReader.recordPattern(nextStart, row, counters);
                                int charPattern = decodeNarrowPattern(counters);
                                if (charPattern < 0) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                char decodedChar;
                                int index = 0;
                                while (true) {
                                    // This is a linear search over the 43 entries. A pattern not
                                    // in the table is accepted only as the delimiter.
                                    if (index >= 43) {
                                        if (charPattern != 148) {
                                            throw NotFoundException.getNotFoundInstance();
                                        }
                                        decodedChar = '*';
                                        break;
                                    }
                                    if (CODE39_ENCODINGS[index] == charPattern) {
                                        decodedChar = NUMBA.charAt(index);
                                        break;
                                    }
                                    index++;
                                }
                                sb.append(decodedChar);
                                int patternEnd = nextStart;
                                for (int counter : counters) {
                                    patternEnd += counter;
                                }
                                int followingStart = row.nextSet(patternEnd);
                                if (decodedChar == '*') {
                                    sb.setLength(sb.length() - 1);
                                    int lastPatternSize = 0;
                                    for (int counter : counters) {
                                        lastPatternSize += counter;
                                    }
                                    // The light space after the end delimiter must be at least
                                    // half the delimiter's width, unless no dark pixel follows. A
                                    // 40-pixel delimiter followed by 15 light pixels gives 30 < 40
                                    // and fails.
                                    if (followingStart != rowEnd && ((followingStart - nextStart) - lastPatternSize) * 2 < lastPatternSize) {
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                    if (this.usingChecksum) {
                                        // The last character is the check character: the sum of
                                        // the other characters' NUMBA indices, mod 43, must select
                                        // it. For "ABL", A=10 and B=11 sum to 21, NUMBA[21] is
                                        // 'L', and the text becomes "AB".
                                        int checkPosition = sb.length() - 1;
                                        int total = 0;
                                        for (int i = 0; i < checkPosition; i++) {
                                            total += NUMBA.indexOf(sb.charAt(i));
                                        }
                                        if (sb.charAt(checkPosition) == NUMBA.charAt(total % 43)) {
                                            sb.setLength(checkPosition);
                                        } else {
                                            throw ChecksumException.getChecksumInstance();
                                        }
                                    }
                                    if (sb.length() == 0) {
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                    String text = sb.toString();
                                    float left = ((float) (start[1] + start[0])) / 2.0f;
                                    float y = (float) rowNumber;
                                    Point2D[] points = new Point2D[2];
                                    points[0] = new Point2D(left, y);
                                    points[1] = new Point2D(((float) lastPatternSize) / 2.0f + (float) nextStart, y);
                                    BarcodeFormat barcodeFormat = BarcodeFormat.CODE_39;
                                    DecodeResult result = new DecodeResult(text, null, points, barcodeFormat);
                                    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]A0");
                                    return result;
                                }
                                nextStart = followingStart;
                            }
                        }
                    }
                    // No start was found here, so the window slides by one dark and one light run
                    // and still begins on a dark run. This leaves seven runs and reopens the
                    // eighth, which is set to 1 after the branch.
                    patternStart += counters[0] + counters[1];
                    int shifted = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, shifted);
                    counters[shifted] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            position++;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
