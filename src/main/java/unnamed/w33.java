/*
 * x42 subclass over PointF that also keeps in q a Path from its start point b to its end point c.
 * The constructor copies the given x42's values into the superclass, keeps that object in r for
 * its control offsets o and p, and then builds the path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class w33 extends x42<PointF> {
    public Path q;
    public final x42<PointF> r;

    public w33(tb2 composition, x42<PointF> keyframe) {
        super(composition, (PointF) keyframe.b, (PointF) keyframe.c, keyframe.d, keyframe.e, keyframe.f, keyframe.g, keyframe.h);
        this.r = keyframe;
        this.d();
    }

    public final void d() {

        Object endValue = this.c;
        Object startValue = this.b;
        // No path is built when either point is null or both are equal, so q stays null after
        // construction.
        boolean samePoint = endValue != null && startValue != null && ((PointF)startValue).equals(((PointF)endValue).x, ((PointF)endValue).y);
        if (startValue != null && (endValue = this.c) != null && !samePoint) {
            PointF start = (PointF)startValue;
            PointF end = (PointF)endValue;
            PointF startControl = this.r.o;
            PointF endControl = this.r.p;
            Matrix sharedMatrix = jl4.a;
            Path path = new Path();
            path.moveTo(start.x, start.y);
            if (startControl != null && endControl != null && (startControl.length() != 0.0F || endControl.length() != 0.0F)) {
                // The offsets are relative, o to the start and p to the end: start (0,0), end
                // (10,0), o (2,3) and p (-2,3) give control points (2,3) and (8,3).
                path.cubicTo(start.x + startControl.x, start.y + startControl.y, end.x + endControl.x, end.y + endControl.y, end.x, end.y);
            } else {
                // Missing offsets, or two zero-length ones, give a straight line.
                path.lineTo(end.x, end.y);
            }
            this.q = path;
            return;
        }
    }
}
