/*
 * Text value with a flag that controls quoting: toString returns the text quoted when the flag is
 * set and raw otherwise, while getContent always returns it raw.
 */
package unnamed;

public final class TextKey extends PrimitiveValue
{
    public final boolean flag;
    public final String text;
    
    public TextKey(final String text, final boolean flag) {
        this.flag = flag;
        // Calling toString on a null text throws here, so text is never null afterwards.
        this.text = text.toString();
    }
    
    @Override
    public final String getContent() {
        return this.text;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (TextKey.class == o.getClass()) {
                final TextKey other = (TextKey)o;
                return this.flag == other.flag && Intrinsics.areEqual(this.text, other.text);
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Uses both fields that equals compares, so equal keys always hash alike.
        return this.text.hashCode() + (Boolean.hashCode(this.flag) * 31);
    }
    
    @Override
    public final String toString() {
        final boolean flag = this.flag;
        String s = this.text;
        if (flag) {
            final StringBuilder sb = new StringBuilder();
            QuoteUtils.appendQuoted(sb, s);
            s = sb.toString();
        }
        return s;
    }
}
