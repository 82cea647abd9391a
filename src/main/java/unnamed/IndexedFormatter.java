/*
 * Base for formatters tied to a non-negative argument index and its format options, with
 * subclasses writing one value through a MessageFormatter.
 */
package unnamed;

public abstract class IndexedFormatter {
    public final int index;
    public final FormatOptions options;

    /**
     * Null options or a negative index are reported through MiscHelper.fail before any field is
     * set; the throw null that follows keeps the final fields from being left unset if fail
     * returns.
     */
    public IndexedFormatter(FormatOptions messageFormatOptions, int index) {
        if (messageFormatOptions == null) {
            MiscHelper.fail("format options cannot be null");
            throw null;
        } else if (index >= 0) {
            this.index = index;
            this.options = messageFormatOptions;
        } else {
            // The buffer is sized for the 15-character prefix plus the digits, e.g. -3 needs two
            // more.
            int length = String.valueOf(index).length();
            MiscHelper.fail(StringBuilderHelper.appendNumber(index, "invalid index: ", new StringBuilder(length + 15)));
            throw null;
        }
    }

    public abstract void write(MessageFormatter messageFormatter, Object obj);
}
