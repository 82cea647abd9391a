package unnamed;

public class Point2D {
    public final float x, y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distanceBetween(Point2D a, Point2D b) {
        return DimenUtils.distance(a.x, a.y, b.x, b.y);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Point2D) {
            // This is an exact comparison of the float bit patterns with no tolerance. Subclass
            // instances compare by coordinates too.
            return Float.floatToIntBits(this.x) == Float.floatToIntBits(((Point2D) other).x)
                    && Float.floatToIntBits(this.y) == Float.floatToIntBits(((Point2D) other).y);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31 times the bit pattern of x plus the bit pattern of y. Overflow wraps.
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return "(" + x + "," + y + ")";
    }
}
