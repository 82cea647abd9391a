/*
 * Pairs up the outlines of two rounded shapes for a morph. It measures both shapes, matches their
 * corners into a progress map, and rotates the end outline so its start lines up with the start
 * outline's start. It then walks both outlines together, cutting cubics at shared progress points
 * so that each pair spans the same stretch. Other constructors take a ready list or none. The
 * remaining methods read the same list as trim segments or animation frames for the keyframe
 * interface.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

public final class SegmentedMorph implements KeyframeSource {

    /**
     * The list's element type depends on the constructor. The shape constructor fills it with
     * pairs of cubics.
     */
    public final ArrayList segments;

    /**
     * Throws IllegalArgumentException when the cut point falls outside 0 to 1, or when both
     * outlines do not run out at the same step.
     */
    public SegmentedMorph(RoundShape start, RoundShape end) {
        // getClass serves as a null check, so null shapes throw NullPointerException.
        start.getClass();
        end.getClass();
        // Each shape is measured around its own center, so progress runs from 0 to 1 along each
        // outline.
        MeasuredShape measuredStart = MeasuredShape.Companion.measure(new PointAngle(start.centerX, start.centerY), start);
        MeasuredShape measuredEnd = MeasuredShape.Companion.measure(new PointAngle(end.centerX, end.centerY), end);
        List list = measuredStart.features;
        List list2 = measuredEnd.features;
        list.getClass();
        list2.getClass();
        ListBuilder listBuilder = ByteBufferEncoder.createListBuilder();
        int size = list.size();
        // Keeps only corner features; other features take no part in matching.
        for (int i = 0; i < size; i++) {
            if (((ProgressFeature) list.get(i)).feature instanceof ShapeFeature.Corner) {
                listBuilder.add(list.get(i));
            }
        }
        List build = listBuilder.build();
        ListBuilder listBuilder2 = ByteBufferEncoder.createListBuilder();
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            if (((ProgressFeature) list2.get(i2)).feature instanceof ShapeFeature.Corner) {
                listBuilder2.add(list2.get(i2));
            }
        }
        List build2 = listBuilder2.build();
        // The longer corner list is passed second to optimizePath. Either way, the pair keeps
        // start-shape features first and end-shape features second.
        Pair optimizedPaths = build.size() > build2.size() ? new Pair(PathOptimizer.optimizePath(build2, build), build2) : new Pair(build, PathOptimizer.optimizePath(build, build2));
        List<ProgressFeature> list3 = (List) optimizedPaths.component1();
        List list4 = (List) optimizedPaths.component2();
        ListBuilder listBuilder3 = ByteBufferEncoder.createListBuilder();
        // Stops at the shorter list, so any extra features are unpaired.
        for (int i3 = 0; i3 < list3.size() && i3 != list4.size(); i3++) {
            listBuilder3.add(new Pair(Float.valueOf(list3.get(i3).progress), Float.valueOf(((ProgressFeature) list4.get(i3)).progress)));
        }
        // Each pair is (start progress, end progress), so the x keyframes hold start-shape
        // progress and the y keyframes hold end-shape progress.
        PointCurve cubicPolygonPath = new PointCurve((Pair[]) listBuilder3.build().toArray(new Pair[0]));
        FloatKeyframes component1 = cubicPolygonPath.xKeyframes;
        FloatKeyframes component2 = cubicPolygonPath.yKeyframes;
        // The end-shape progress that matches start progress 0, which is where the end outline
        // must begin.
        float cutPoint = NavControllers.linearMap(component1, component2, 0.0f);
        List cubics = measuredEnd.cubics;
        if ((0.0f <= cutPoint) && (cutPoint <= 1.0f)) {
            // A cut below 1e-4 counts as already aligned, so the end shape is kept unrotated.
            if (!(cutPoint < 1.0E-4f)) {
                Iterator it2 = cubics.iterator();
                int cutIndex = 0;
                // Counts cubics until one whose start-to-end progress range contains the cut
                // point.
                while (true) {
                    if (!it2.hasNext()) {
                        cutIndex = -1;
                        break;
                    }
                    MeasuredShape.MeasuredCubic next = (MeasuredShape.MeasuredCubic) it2.next();
                    float startProgress = next.startProgress;
                    float endProgress = next.endProgress;
                    if (cutPoint <= endProgress && startProgress <= cutPoint) {
                        break;
                    }
                    cutIndex++;
                }

                // The second half starts the rotated outline, and the first half closes it.
                Pair cutAtProgress = ((MeasuredShape.MeasuredCubic) cubics.get(cutIndex)).cutAtProgress(cutPoint);
                MeasuredShape.MeasuredCubic firstPart = (MeasuredShape.MeasuredCubic) cutAtProgress.component1();
                CubicCurve afterCut = ((MeasuredShape.MeasuredCubic) cutAtProgress.component2()).cubic;
                ArrayList arrayListOfItems = ByteBufferEncoder.arrayListOfItems(afterCut);
                int size3 = cubics.size();
                // Appends the other cubics in wrap-around order. With 4 cubics and cutIndex 2,
                // that is indices 3, 0 and 1.
                for (int i6 = 1; i6 < size3; i6++) {
                    List cubics2 = cubics;
                    arrayListOfItems.add(((MeasuredShape.MeasuredCubic) cubics2.get((i6 + cutIndex) % cubics2.size())).cubic);
                }
                arrayListOfItems.add(firstPart.cubic);
                FloatKeyframes vertexProgresses = new FloatKeyframes(cubics.size() + 2);
                // Produces size+2 entries: 0, each shifted end progress, then 1. With cut 0.3, an
                // end of 0.5 becomes 0.2 and an end of 0.1 becomes 0.8.
                for (int i7 = 0, vertexSize = cubics.size() + 2; i7 < vertexSize; i7++) {
                    vertexProgresses.add(i7 == 0 ? 0.0f : i7 == cubics.size() + 1 ? 1.0f : MathHelpers.positiveModulo(((MeasuredShape.MeasuredCubic) cubics.get((cutIndex + i7 - 1) % cubics.size())).endProgress - cutPoint, 1.0f));
                }
                ListBuilder listBuilder4 = ByteBufferEncoder.createListBuilder();
                int size4 = list2.size();
                for (int i8 = 0; i8 < size4; i8++) {
                    // Features shift by the same cut, so their progress matches the rotated
                    // cubics.
                    listBuilder4.add(new ProgressFeature(MathHelpers.positiveModulo(((ProgressFeature) list2.get(i8)).progress - cutPoint, 1.0f), ((ProgressFeature) list2.get(i8)).feature));
                }
                measuredEnd = new MeasuredShape(measuredEnd.measurer, listBuilder4.build(), arrayListOfItems, vertexProgresses);
            }
            ArrayList arrayList = new ArrayList();
            MeasuredShape.MeasuredCubic startCubic = ListUtils.getOrNull(measuredStart, 0);
            MeasuredShape.MeasuredCubic endCubic = ListUtils.getOrNull(measuredEnd, 0);
            int endIndex = 1;
            int startIndex = 1;
            // Each step cuts at the smaller of the two current bounds. A cubic reaching beyond it
            // by more than 1e-6 is split, and one that ends there is replaced by its successor.
            while (startCubic != null && endCubic != null) {
                // The last cubic's bound is forced to 1, so rounding cannot leave a tiny leftover
                // piece.
                float startBound = startIndex == measuredStart.size() ? 1.0f : startCubic.endProgress;
                // Adds the cut back to undo the rotation, then maps end progress into
                // start-progress terms so both bounds are compared on one scale.
                float endBound = endIndex == measuredEnd.size() ? 1.0f : NavControllers.linearMap(component2, component1, MathHelpers.positiveModulo(endCubic.endProgress + cutPoint, 1.0f));
                float min = Math.min(startBound, endBound);
                float limit = 1.0E-6f + min;
                Pair startPair;
                if (startBound > limit) {
                    startPair = startCubic.cutAtProgress(min);
                } else {
                    startPair = new Pair(startCubic, ListUtils.getOrNull(measuredStart, startIndex));
                    startIndex++;
                }
                MeasuredShape.MeasuredCubic startPiece = (MeasuredShape.MeasuredCubic) startPair.component1();
                startCubic = (MeasuredShape.MeasuredCubic) startPair.component2();
                Pair endPair;
                if (endBound > limit) {
                    // Maps the shared bound into end progress, then subtracts the cut to reach the
                    // rotated outline's progress.
                    endPair = endCubic.cutAtProgress(MathHelpers.positiveModulo(NavControllers.linearMap(component1, component2, min) - cutPoint, 1.0f));
                } else {
                    endPair = new Pair(endCubic, ListUtils.getOrNull(measuredEnd, endIndex));
                    endIndex++;
                }
                MeasuredShape.MeasuredCubic endPiece = (MeasuredShape.MeasuredCubic) endPair.component1();
                endCubic = (MeasuredShape.MeasuredCubic) endPair.component2();
                // Both cubics in a pair cover the same progress span on their outlines.
                arrayList.add(new Pair(startPiece.cubic, endPiece.cubic));
            }
            // Both walks must end together. If either still has a cubic, the outlines were not
            // fully matched.
            if (startCubic == null && endCubic == null) {
                this.segments = arrayList;
                return;
            } else {
                MiscHelper.throwIllegalArgument("Expected both Polygon's Cubic to be fully matched");
                throw null;
            }
        }
        MiscHelper.throwIllegalArgument("Cutting point is expected to be between 0 and 1");
        throw null;
    }

    public SegmentedMorph(ArrayList arrayList) {
        this.segments = arrayList;
    }

    public SegmentedMorph() {
        this.segments = new ArrayList();
    }

    /**
     * Applies trims from the last segment to the first, skipping null or hidden ones. Start and
     * end are percentages and the offset is in degrees, so 25, 75 and 90 become 0.25, 0.75 and
     * 0.25.
     */
    public void applyToPath(Path outPath) {
        for (int i = segments.size() - 1; i >= 0; i--) {
            TrimPathSegment trimPath = (TrimPathSegment) segments.get(i);
            Matrix matrix = PathTrimmer.MATRIX;
            if (trimPath != null && !trimPath.hidden) {
                PathTrimmer.applyTrim(outPath, trimPath.start.getFloatValue() / 100.0f, trimPath.end.getFloatValue() / 100.0f, trimPath.offset.getFloatValue() / 360.0f);
            }
        }
    }

    @Override
    public boolean isSinglePath() {
        // True only for exactly one element whose frame is static.
        return this.segments.size() == 1 && ((AnimationFrame) this.segments.get(0)).isStatic();
    }

    @Override
    public FrameAnimation createShape() {
        // The first element alone picks the animation type. An empty list throws
        // IndexOutOfBoundsException.
        if (((AnimationFrame) this.segments.get(0)).isStatic()) {
            return new StaticShapeAnimation(this.segments);
        }
        return new PathPointKeyframe(this.segments);
    }

    @Override
    public List getShapes() {
        return this.segments;
    }
}
