/*
 * Splits a sequence of (x, y) pairs into two parallel FloatKeyframes, one for x and one for y,
 * each sized to the pair count. Both lists are then passed to NavControllers.validate.
 */
package unnamed;

import kotlin.Pair;

public final class PointCurve {
    public final FloatKeyframes xKeyframes;
    public final FloatKeyframes yKeyframes;

    static {
        new PointCurve(new Pair<>(0.0F, 0.0F), new Pair<>(0.5F, 0.5F));
    }

    public PointCurve(Pair<Float, Float>... pointKFs) {
        int length = pointKFs.length;
        this.xKeyframes = new FloatKeyframes(length);
        this.yKeyframes = new FloatKeyframes(length);

        for (int i = 0; i < length; ++i) {
            // Pair i fills slot i in both lists, so x and y stay aligned by index.
            Pair pair = (Pair) pointKFs[i];
            this.xKeyframes.add(((Number) pair.getFirst()).floatValue());
            this.yKeyframes.add(((Number) pair.getSecond()).floatValue());
        }

        NavControllers.validate(this.xKeyframes);
        NavControllers.validate(this.yKeyframes);
    }
}
