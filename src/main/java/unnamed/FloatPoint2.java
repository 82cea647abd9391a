/*
 * Mutable two-float point handed out from a shared pool of 256 instances, whose equality and hash
 * agree on zero signs.
 */
package unnamed;

public final class FloatPoint2 extends InstancePool.Item {
    public static final InstancePool<FloatPoint2> POOL;

    static {
        InstancePool<FloatPoint2> pool = InstancePool.create(256, new FloatPoint2(0));
        POOL = pool;
        pool.refillRatio = 0.5f;
    }

    public float x;
    public float y;

    public FloatPoint2(int i) {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    public FloatPoint2() {
    }

    @Override
    public final InstancePool.Item instantiate() {
        // Returns a new point at zero; the int argument of that constructor is ignored.
        return new FloatPoint2(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatPoint2)) {
            return false;
        }
        FloatPoint2 other = (FloatPoint2) o;
        // Compares with ==, so NaN coordinates never match and 0.0f equals -0.0f.
        return this.x == other.x && this.y == other.y;
    }

    @Override
    public final int hashCode() {
        // -0.0f compares equal to 0.0f and is replaced by it, so points that equal each other,
        // like (0, -0) and (0, 0), get the same hash.
        return Float.floatToIntBits(this.x == 0.0f ? 0.0f : this.x) ^ Float.floatToIntBits(this.y == 0.0f ? 0.0f : this.y);
    }

    @Override
    public final String toString() {
        return this.x + "x" + this.y;
    }
}
