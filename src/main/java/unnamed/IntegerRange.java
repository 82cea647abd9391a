/*
 * Closed int range with a shared empty value; equality and hashing treat all empty ranges as equal
 * and otherwise compare only first and last, leaving the step out.
 */
package unnamed;

public final class IntegerRange extends IntegerProgression {
    /**
     * first is 1 and last is 0, so this range is empty.
     */
    public static final IntegerRange EMPTY = new IntegerRange(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntegerRange) {
            if (isEmpty() && ((IntegerRange) obj).isEmpty()) {
                return true;
            }

            IntegerRange range = (IntegerRange) obj;
            if (this.first != range.first || last != range.last) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share hash -1, matching equals.
            return -1;
        }

        // For 2..5 this gives 2 * 31 + 5 = 67.
        return (this.first * 31) + last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > last;
    }

    @Override
    public final String toString() {
        // Empty ranges print as they stand, so EMPTY prints 1..0.
        return this.first + ".." + last;
    }

    public IntegerRange(int start, int end, int step) {
        super(start, end, step);
    }
}
