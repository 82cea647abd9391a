/*
 * Immutable pair of a horizontal text scale and skew, compared by value. The no-argument form
 * gives scale 1 and skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextGeometricTransform)) return false;
        TextGeometricTransform transform = (TextGeometricTransform) other;
        // Fields are compared with float ==, so a NaN field makes an instance unequal to a copy of
        // itself, and such an instance is equal only to itself.
        return this.scaleX == transform.scaleX && this.skewX == transform.skewX;
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 * hash(scaleX) + hash(skewX).
        int result = Float.hashCode(this.scaleX) * 31;
        return Float.hashCode(this.skewX) + result;
    }

    @Override
    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ')';
    }

    public TextGeometricTransform() {
        this(1.0F, 0.0f);
    }

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
