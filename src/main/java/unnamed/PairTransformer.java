/*
 * Point buffer that rewrites one stored pair of floats in place, through a mapper that returns
 * both new values packed into a long.
 */
package unnamed;

public final class PairTransformer extends PointBuffer {
    public final void transformPair(PointMapping.Mapper transformation, int i) {
        long packed = transformation.map(this.points[i], this.points[i + 1]);
        // The high 32 bits hold the new first value and the low 32 bits the second, each as raw
        // float bits.
        this.points[i] = Float.intBitsToFloat((int) (packed >> 32));
        this.points[i + 1] = Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public PairTransformer(int childCount) {
        super(childCount);
    }
}
