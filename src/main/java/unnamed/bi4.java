/*
 * Value key for a typeface request made of font weight, style, synthesis and resource loader cache
 * key, compared and hashed field by field. The fontFamily constructor argument is not stored, so
 * it plays no part in equals or hashCode, and toString prints null in its place.
 */
package unnamed;

public final class bi4 {
    public final int fontStyle;
    public final Object resourceLoaderCacheKey;
    public final v61 fontWeight;

    /**
     * Style and synthesis values are stored unchecked; toString labels any value it does not list
     * as Invalid.
     */
    public bi4(final b61 fontFamily, final v61 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    public final int fontSynthesis;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof bi4)) return false;

        bi4 other = (bi4) o;
        if (!qr1.c(null, null)) return false;
        if (!qr1.c(this.fontWeight, other.fontWeight)) return false;
        if (this.fontStyle != other.fontStyle) return false;
        if (this.fontSynthesis != other.fontSynthesis) return false;
        if (!qr1.c(this.resourceLoaderCacheKey, other.resourceLoaderCacheKey))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // fontWeight is dereferenced here, so a null fontWeight makes hashCode throw
        // NullPointerException. Starting from 0 with c equal to 400, this step gives 400 * 31 =
        // 12400.
        result = (result * 31 + this.fontWeight.c) * 31;
        result = HashUtils.combine(this.fontStyle, result, 31);
        result = HashUtils.combine(this.fontSynthesis, result, 31);
        // A null cache key adds 0.
        result = result + (this.resourceLoaderCacheKey != null ? this.resourceLoaderCacheKey.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TypefaceRequest(");
        sb.append("fontFamily=");
        sb.append((Object) null);
        sb.append(", ");
        sb.append("fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", ");
        sb.append("fontStyle=");
        sb.append((Object) (this.fontStyle == 0 ? "Normal" : this.fontStyle == 1 ? "Italic" : "Invalid"));
        sb.append(", ");
        sb.append("fontSynthesis=");
        // Only 0, 1, 2 and 65535 have names; a value of 3 prints Invalid.
        sb.append((Object) (this.fontSynthesis == 0 ? "None" : this.fontSynthesis == 1 ? "Weight" : this.fontSynthesis == 2 ? "Style" : this.fontSynthesis == 65535 ? "All" : "Invalid"));
        sb.append(", ");
        sb.append("resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
