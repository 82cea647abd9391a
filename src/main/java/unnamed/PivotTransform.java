/*
 * Maps a point in place using stored translation, scale, rotation and skew values and a pivot
 * given in 0 to 1 units.
 */
package unnamed;

public final class PivotTransform {
    public float rotationAngle;
    public float scaleX;
    public float scaleY;
    public float skewAngle;
    public float translateX;
    public float translateY;

    public final void transformPoint(float pivotX, float pivotY, int width, int height, float[] point) {
        // The array must hold at least two elements; both are read here and overwritten at the
        // end.
        float pointX = point[0];
        float pointY = point[1];
        // Maps a pivot from 0..1 to -1..1, so 0.75 becomes 0.5.
        float pivotOffsetX = ((pivotX - 0.5f) * 2.0f);
        float pivotOffsetY = ((pivotY - 0.5f) * 2.0f);
        float prevX = pointX + this.translateX;
        float prevY = pointY + this.translateY;
        // Scales act as offsets proportional to the pivot offset, not as multipliers of the point.
        prevX += this.scaleX * pivotOffsetX;
        prevY += this.scaleY * pivotOffsetY;
        float skewRad = (float)Math.toRadians(this.rotationAngle);
        // With skewAngle 0 both rotation terms vanish, leaving only the translation and the scale
        // offsets.
        float skewFactor = (float)Math.toRadians(this.skewAngle);
        double widthOffset = width * pivotOffsetX;
        double heightOffset = height * pivotOffsetY;
        double sinTerm = Math.sin(skewRad) * (-width * pivotOffsetX);
        float skew1 = skewFactor * (float)(Math.cos(skewRad) * widthOffset - Math.sin(skewRad) * heightOffset);
        float skew2 = prevX + ((float)(sinTerm - (Math.cos(skewRad) * heightOffset)) * skewFactor);
        point[0] = skew2;
        point[1] = (prevY + skew1);
    }
}
