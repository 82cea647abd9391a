/*
 * Produces the point at progress f along the path of a path keyframe. A value callback, when set
 * and the keyframe has an end frame, may supply the point itself. Otherwise a keyframe without a
 * path yields its start value, and one with a path is measured, sampled at f times its length, and
 * extended along the tangent past either end. One PointF and two float buffers are reused, so each
 * call overwrites the previous result.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointKeyframe extends BaseKeyframeAnimation2 {

    public final PointF point;
    public final float[] position;
    public final float[] tangent;

    public final PathMeasure pathMeasure;
    /**
     * The keyframe whose path pathMeasure last loaded; setPath runs again only when the keyframe
     * changes, so a path is not re-measured on every frame.
     */
    public PathKeyframe previousSegment;

    public PathPointKeyframe(ArrayList arrayList) {
        super(arrayList);
        this.point = new PointF();
        this.position = new float[2];
        this.tangent = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        IntValueBox valueCallback = this.valueCallback;
        // A null result from the callback falls through to the path computation below.
        if (valueCallback != null && keyframe.endFrame != null) {
            PointF pointF = (PointF) valueCallback.resolveValue(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getLinearProgress(), f, progress);
            if (pointF != null) {
                return pointF;
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        if (this.previousSegment != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.previousSegment = pathKeyframe;
        }

        PathMeasure pathMeasure2 = this.pathMeasure;
        float length = pathMeasure2.getLength();
        // Distance along the path: with length 200, f = 0.5 gives 100 and f = 1.2 gives 240, which
        // is 40 past the end.
        float f3 = f * length;
        float[] fArr2 = this.position;
        float[] fArr3 = this.tangent;
        // getPosTan pins the distance to the path, so for 240 it returns the end point and its
        // tangent, and the offset below adds the remaining 40.
        pathMeasure2.getPosTan(f3, fArr2, fArr3);
        PointF pointF2 = this.point;
        pointF2.set(fArr2[0], fArr2[1]);
        // Outside the path, extend along the tangent at the nearest end
        if (f3 < 0.0f) {
            // f3 is negative here: f = -0.1 on a length of 200 gives -20, moving the point 20
            // units back from the start along the tangent.
            pointF2.offset(fArr3[0] * f3, fArr3[1] * f3);
        } else if (f3 > length) {
            float f4 = f3 - length;
            pointF2.offset(fArr3[0] * f4, fArr3[1] * f4);
        }
        return pointF2;
    }
}
