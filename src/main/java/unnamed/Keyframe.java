/*
 * Describes one segment of an animation: a start and end value, the frame range it covers within a
 * LottieComposition, and up to three interpolators. The frame range is converted on demand into
 * progress within the composition, a fraction where the composition's start frame is 0 and its end
 * frame is 1. The result is cached in fields that hold a sentinel until first computed. Keyframes
 * built without a composition are fixed values that cover the whole range and report progress from
 * 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

public class Keyframe<T> {
    /**
     * Null for keyframes made by the single-value and KeyframeValue constructors; the progress
     * getters then skip the cache and return 0 and 1.
     */
    public final LottieComposition graph;

    /** The start and end value of this keyframe. */
    @Nullable
    public final T startValue;

    @SuppressWarnings("NullableProblems")
    public T endValue;

    /** The keyframe interpolator. */
    @Nullable
    public final Interpolator startInterpolator;

    /**
     * Only the constructors that take more than one interpolator set this and zInterpolator; the
     * others leave both null.
     */
    public final Interpolator endInterpolator;

    public final Interpolator zInterpolator;

    /** The frame that this keyframe starts at. */
    public final float startFrame;

    /**
     * Null means the keyframe runs to the end of the composition, so getEndProgress gives 1.
     */
    @Nullable public Float endFrame;

    // Sentinel initial values mark entries that have not been set or computed yet.
    public float startProgress = -3.9876458E06F;
    public float endProgress = -3.9876458E06F;

    public int startIntValue = 784923401;
    public int endIntValue = 784923401;
    /**
     * Caches for the two progress getters, filled on their first call when a composition is
     * present.
     */
    public float startLinearProgress = Float.MIN_VALUE;
    public float endLinearProgress = Float.MIN_VALUE;

    @SuppressWarnings("WeakerAccess")
    @Nullable
    public PointF startPoint = null;
    @SuppressWarnings("WeakerAccess")
    @Nullable public PointF endPoint = null;

    public final float getStartProgress() {
        if (graph == null) {
            return 0;
        }
        // Example: composition frames 0 to 100 and a start frame of 25 give (25 - 0) / (100 - 0) =
        // 0.25.
        if (startLinearProgress == Float.MIN_VALUE) {
            float compositionStart = graph.startFrame;
            startLinearProgress =
                    (startFrame - compositionStart) / (graph.endFrame - compositionStart);
        }
        return startLinearProgress;
    }

    public final float getEndProgress() {
        if (graph == null) {
            return 1f;
        }
        if (endLinearProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endLinearProgress = 1f;
            } else {
                // Continuing the example, an end frame of 75 spans 50 frames, and 50 / 100 = 0.5,
                // so the end progress is 0.25 + 0.5 = 0.75. getStartProgress fills its own cache
                // first if needed.
                float durationFrames = endFrame - startFrame;
                double durationProgress = (double) durationFrames / (graph.endFrame - graph.startFrame);
                endLinearProgress = (float) (getStartProgress() + durationProgress);
            }
        }
        return endLinearProgress;
    }

    /**
     * Non-animated value.
     */
    public Keyframe(T value) {
        // Start and end hold the same value and the frame span is the widest float range, so the
        // keyframe applies at any frame.
        graph = null;
        startValue = value;
        endValue = value;
        startInterpolator = null;
        endInterpolator = null;
        zInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(
            @Nullable LottieComposition graph,
            @Nullable T startValue,
            @Nullable T endValue,
            @Nullable Interpolator startInterpolator,
            float startFrame,
            @Nullable Float endFrame) {
        this.graph = graph;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        // The single interpolator goes into startInterpolator, so isStatic is false only when it
        // is non-null.
        this.endInterpolator = null;
        this.zInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(
            @Nullable LottieComposition graph,
            @Nullable T startValue,
            @Nullable T endValue,
            @Nullable Interpolator startInterpolator,
            @Nullable Interpolator endInterpolator,
            @Nullable Interpolator zInterpolator,
            float startFrame,
            @Nullable Float endFrame) {
        this.graph = graph;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.zInterpolator = zInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Values arrive as Object and are cast to T unchecked, so a wrong type only fails when a
     * caller reads them as T. startInterpolator stays null, and a null endFrame means the keyframe
     * runs to the composition end.
     */
    @SuppressWarnings("unchecked")
    public Keyframe(
            @Nullable LottieComposition graph,
            @Nullable Object startValue,
            @Nullable Object endValue,
            @Nullable Interpolator endInterpolator,
            @Nullable Interpolator zInterpolator,
            float startFrame) {
        this.graph = graph;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.startInterpolator = null;
        this.endInterpolator = endInterpolator;
        this.zInterpolator = zInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    @SuppressWarnings("unchecked")
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        graph = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        startInterpolator = null;
        endInterpolator = null;
        zInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Whether this keyframe is a static value.
     */
    @SuppressWarnings("WeakerAccess")
    public final boolean isStatic() {
        // True for every keyframe built without interpolators, including both constructors that
        // take no composition.
        return startInterpolator == null && endInterpolator == null && zInterpolator == null;
    }


    @Override
    public final String toString() {
        // Only startInterpolator is printed, under the name interpolator.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + startInterpolator + '}';
    }
}
