/*
 * A Lottie path modifier that rounds the sharp corners of a shape by an animated radius. The
 * radius animation is added to the layer and this object listens to it, asking the drawable to
 * redraw on each change. modifyPath first counts the output curves it needs, two per sharp corner
 * and one otherwise. It then reuses a cached ShapeData when the count matches and fills it in a
 * second pass. Shapes with two or fewer curves, or a radius of 0, are returned unchanged.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class RoundedPathModifier implements ContentModifier, BaseKeyframeAnimation.AnimationListener
{
    /**
     * Reused across calls and returned by modifyPath, so callers get the same object each frame;
     * it is rebuilt only when the needed curve count changes.
     */
    public ShapeData cachedPath;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> roundness;

    public RoundedPathModifier(final LottieDrawable drawable, final BaseLayer layer, final RoundedCornersData roundedCornersData) {
        this.drawable = drawable;
        this.roundness = roundedCornersData.cornerRadius.createAnimation();
        layer.addAnimation(this.roundness);
        this.roundness.addUpdateListener(this);
    }

    /**
     * Floor modulus like Math.floorMod, where the result takes the sign of n2: floorMod(-1, 5)
     * gives n3 = 0, adjusted to -1, then -1 - (-5) = 4, so index 0 wraps to the last curve.
     */
    public static int floorMod(final int n, final int n2) {
        final int n3 = n / n2;
        return n - ((n ^ n2) < 0 && n3 * n2 != n ? n3 - 1 : n3) * n2;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List<DiffItem> list, final List<DiffItem> list2) {
    }

    @Override
    public final ShapeData modifyPath(final ShapeData shape) {
        final ArrayList curves = shape.curves;
        if (curves.size() > 2) {
            final float radius = this.roundness.getValue().floatValue();
            if (radius != 0.0f) {
                final ArrayList inputCurves = shape.curves;
                final boolean closed = shape.closed;
                // This first pass only counts output curves, so the cache can be sized before any
                // point is written.
                int i = inputCurves.size() - 1;
                int count = 0;
                for (; i >= 0; i--) {
                    final CubicCurveData current = (CubicCurveData) inputCurves.get(i);
                    final CubicCurveData previous = (CubicCurveData) inputCurves.get(floorMod(i - 1, inputCurves.size()));
                    PointF corner;
                    // For the first curve of an open path, the corner is the path's start point;
                    // otherwise it is the previous curve's controlPointOut. The corner counts as
                    // sharp only when the incoming point and the current vertex both equal it.
                    if (i == 0 && !closed) {
                        corner = shape.initialPoint;
                    } else {
                        corner = previous.controlPointOut;
                    }
                    final PointF incoming = i == 0 && !closed ? corner : previous.controlPointIn;
                    final PointF outgoing = current.vertex;
                    // The first and last curves of an open path are ends rather than corners, so
                    // they are never rounded.
                    final boolean endOfPath = !shape.closed && (i == 0 || i == inputCurves.size() - 1);
                    // A sharp corner is split into two curves.
                    if (incoming.equals(corner) && outgoing.equals(corner) && !endOfPath) {
                        count += 2;
                    } else {
                        count++;
                    }
                }
                final ShapeData cached = this.cachedPath;
                // A new ShapeData is built only when the size changes, so frames with a steady
                // curve count allocate nothing here.
                if (cached == null || cached.curves.size() != count) {
                    final ArrayList<CubicCurveData> list = new ArrayList<>(count);
                    for (int j = 0; j < count; j++) {
                        list.add(new CubicCurveData());
                    }
                    this.cachedPath = new ShapeData(new PointF(0.0f, 0.0f), false, list);
                }
                final ShapeData output = this.cachedPath;
                output.closed = closed;
                final PointF initialPoint = shape.initialPoint;
                // The start point is copied first; if curve 0 is a rounded corner, it is moved to
                // the start of the arc below.
                output.moveTo(initialPoint.x, initialPoint.y);
                final ArrayList outputCurves = output.curves;
                final boolean inputClosed = shape.closed;
                int outIndex = 0;
                for (int k = 0; k < curves.size(); k++) {
                    final CubicCurveData current = (CubicCurveData) curves.get(k);
                    final CubicCurveData previous = (CubicCurveData) curves.get(floorMod(k - 1, curves.size()));
                    final CubicCurveData beforePrevious = (CubicCurveData) curves.get(floorMod(k - 2, curves.size()));
                    PointF corner;
                    if (k == 0 && !inputClosed) {
                        corner = shape.initialPoint;
                    } else {
                        corner = previous.controlPointOut;
                    }
                    final PointF incoming = k == 0 && !inputClosed ? corner : previous.controlPointIn;
                    final PointF outgoing = current.vertex;
                    final PointF previousCorner = beforePrevious.controlPointOut;
                    final PointF nextCorner = current.controlPointOut;
                    final boolean endOfPath = !shape.closed && (k == 0 || k == curves.size() - 1);
                    if (incoming.equals(corner) && outgoing.equals(corner) && !endOfPath) {
                        final float x = corner.x;
                        final float dx1 = x - previousCorner.x;
                        final float y = corner.y;
                        final float dy1 = y - previousCorner.y;
                        final float dx2 = nextCorner.x - x;
                        final float dy2 = nextCorner.y - y;
                        final float hypot = (float) Math.hypot(dx1, dy1);
                        final float hypot2 = (float) Math.hypot(dx2, dy2);
                        // Each fraction is the radius over the adjacent edge length, capped at 0.5
                        // so cuts from both ends of an edge never cross. Radius 10 gives 0.1 on a
                        // 100-long edge and 0.5 on a 15-long one; a zero-length edge gives
                        // infinity, which the cap turns into 0.5.
                        final float min = Math.min(radius / hypot, 0.5f);
                        final float min2 = Math.min(radius / hypot2, 0.5f);
                        final float cornerX = corner.x;
                        // The arc's two ends come from ExceptionLogger.lerp applied to the
                        // neighbouring corner, this corner and the fraction: start toward the
                        // previous corner, end toward the next.
                        final float startX = ExceptionLogger.lerp(previousCorner.x, cornerX, min, cornerX);
                        final float cornerY = corner.y;
                        final float startY = ExceptionLogger.lerp(previousCorner.y, cornerY, min, cornerY);
                        final float endX = ExceptionLogger.lerp(nextCorner.x, cornerX, min2, cornerX);
                        final float endY = ExceptionLogger.lerp(nextCorner.y, cornerY, min2, cornerY);
                        // 0.5519 approximates a circular arc with a cubic curve.
                        final float control1X = startX - (startX - cornerX) * 0.5519f;
                        final float control1Y = startY - (startY - cornerY) * 0.5519f;
                        final float control2X = endX - (endX - cornerX) * 0.5519f;
                        final float control2Y = endY - (endY - cornerY) * 0.5519f;
                        // The previous output curve is made to end at the arc start; through
                        // floorMod, an arc at curve 0 writes into the last output curve.
                        final CubicCurveData previousOut = (CubicCurveData) outputCurves.get(floorMod(outIndex - 1, outputCurves.size()));
                        final CubicCurveData currentOut = (CubicCurveData) outputCurves.get(outIndex);
                        previousOut.controlPointIn.set(startX, startY);
                        previousOut.controlPointOut.set(startX, startY);
                        // For curve 0, the path start also moves to the arc start so that the
                        // closing segment meets the arc.
                        if (k == 0) {
                            output.moveTo(startX, startY);
                        }
                        currentOut.vertex.set(control1X, control1Y);
                        // outIndex + 1 is in range because the first pass reserved two slots for
                        // this corner.
                        final CubicCurveData nextOut = (CubicCurveData) outputCurves.get(outIndex + 1);
                        currentOut.controlPointIn.set(control2X, control2Y);
                        currentOut.controlPointOut.set(endX, endY);
                        nextOut.vertex.set(endX, endY);
                        outIndex += 2;
                    } else {
                        // A curve that is not rounded copies the previous curve's two points and
                        // the current vertex unchanged and takes one output slot.
                        final CubicCurveData previousOut = (CubicCurveData) outputCurves.get(floorMod(outIndex - 1, outputCurves.size()));
                        final CubicCurveData currentOut = (CubicCurveData) outputCurves.get(outIndex);
                        final PointF inPoint = previous.controlPointIn;
                        previousOut.controlPointIn.set(inPoint.x, inPoint.y);
                        final PointF outPoint = previous.controlPointOut;
                        previousOut.controlPointOut.set(outPoint.x, outPoint.y);
                        final PointF vertex = current.vertex;
                        currentOut.vertex.set(vertex.x, vertex.y);
                        outIndex++;
                    }
                }
                // The returned object is the shared cache, so the next call overwrites it.
                return output;
            }
        }
        return shape;
    }

    @Override
    public final void applyShape(final ValueCallback valueCallback) {
        // Lets a value callback override the animated radius.
        this.roundness.setValueCallback(valueCallback);
    }
}
