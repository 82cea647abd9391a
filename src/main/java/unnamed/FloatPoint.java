/*
 * A mutable pair of float coordinates taken from a shared pool of 32 so that callers reuse
 * instances rather than allocate. obtain and obtainCopy take one from the pool and overwrite its
 * fields, and recycle gives it back.
 */
package unnamed;

public final class FloatPoint extends ObjectRecycler.Recyclable {
    public static final ObjectRecycler<FloatPoint> POOL;
    public float x;
    public float y;

    static {
        ObjectRecycler<FloatPoint> pool = ObjectRecycler.create(32, new FloatPoint(0.0f, 0.0f));
        POOL = pool;
        pool.replenishPercentage = 0.5f;
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static FloatPoint obtain(float x, float y) {
        FloatPoint point = POOL.get();
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * Returns a separate pooled instance, so later changes to it do not touch the source point.
     */
    public static FloatPoint obtainCopy(FloatPoint floatPoint) {
        FloatPoint point = POOL.get();
        point.x = floatPoint.x;
        point.y = floatPoint.y;
        return point;
    }

    /**
     * A point must not be used after it is released, because the pool can hand it to another
     * caller.
     */
    public static void recycle(FloatPoint floatPoint) {
        POOL.release(floatPoint);
    }

    @Override
    public final ObjectRecycler.Recyclable instantiate() {
        return new FloatPoint(0.0f, 0.0f);
    }

    public FloatPoint() {
    }
}
