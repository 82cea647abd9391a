/*
 * Drives the indicator animation for the current configuration. It reads the animation type from
 * indicatorConfig, creates the matching animator in the shared animators group the first time that
 * type is needed, and reuses it on later calls. Several branches rebuild property holders or child
 * animators only when the colors, radius, stroke, coordinates or direction differ from the values
 * cached on the animator. Each branch then applies the configured duration. It either positions
 * the animator at progress, when isInteractive is set, or starts it. Finally it records that
 * animator in currentAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.type.AnimationType;
import com.rd.animation.type.DropAnimation;
import com.rd.draw.data.Orientation;

public final class AnimationController {

    /**
     * Holds one animator slot per type plus the context used to build them. Each branch checks its
     * slot for null before creating.
     */
    public AnimatorGroup animators;
    /**
     * Only used by the NONE branch, which reports null and drives no animator.
     */
    public AnimationListener listener;
    /**
     * Set to the animator driven by the last non-NONE branch. NONE and unmatched types leave it
     * unchanged.
     */
    public AnimatorHolder currentAnimator;
    /**
     * Read on every call for type, colors, radius, positions, sizes and duration. It must be set
     * before updateAnimation runs, or the first read throws NullPointerException.
     */
    public IndicatorConfig indicatorConfig;
    /**
     * Fraction of the animation to show in interactive mode. The drop, swap and slide branches
     * multiply it by the duration, so 0.5 on a 300 ms animation gives a play time of 150 ms.
     */
    public float progress;
    /**
     * Chooses seeking over starting. It is separate from config.interactive, which only chooses
     * which pair of positions is animated.
     */
    public boolean isInteractive;

    public void updateAnimation() {

        AnimatorGroup anims = animators;
        IndicatorConfig config = indicatorConfig;
        // Switching on a null type would throw NullPointerException before any branch runs.
        AnimationType animationType = config.getAnimationType();

        switch (animationType) {
            case NONE -> listener.onChanged(null);
            case FILL -> {
                int fillSelectedColor = config.selectedColor;
                int fillUnselectedColor = config.unselectedColor;
                int fillRadius = config.radius;
                int fillStroke = config.stroke;
                long fillAnimationDuration = config.animationDuration;
                // Created once and kept in the group, so later calls see the colors, radius and
                // stroke cached by earlier ones.
                if (anims.fillAnimator == null) {
                    FillAnimator newFillAnimator = new FillAnimator(anims.context);
                    newFillAnimator.value = new FillValue();
                    anims.fillAnimator = newFillAnimator;
                }

                FillAnimator fillAnimator = anims.fillAnimator;
                // Holders are rebuilt only when an underlying animator exists and at least one
                // cached value differs. A call with an unchanged config keeps the previous
                // holders.
                if (fillAnimator.mAnimator != null
                        && (fillAnimator.startColor != fillUnselectedColor
                        || fillAnimator.endColor != fillSelectedColor
                        || fillAnimator.radius != fillRadius
                        || fillAnimator.stroke != fillStroke)) {

                    // The cache is updated first because the stroke holders below read
                    // fillAnimator.radius.
                    fillAnimator.startColor = fillUnselectedColor;
                    fillAnimator.endColor = fillSelectedColor;
                    fillAnimator.radius = fillRadius;
                    fillAnimator.stroke = fillStroke;

                    // Two color holders and two radius holders (both boolean variants of each),
                    // plus a stroke pair running 0 to radius and radius to 0; with radius 6 the
                    // pair is 0→6 and 6→0.
                    PropertyValuesHolder[] holders = new PropertyValuesHolder[6];
                    holders[0] = fillAnimator.createColorHolder(false);
                    holders[1] = fillAnimator.createColorHolder(true);
                    holders[2] = fillAnimator.createRadiusHolder(false);
                    holders[3] = fillAnimator.createRadiusHolder(true);
                    (holders[4] = PropertyValuesHolder.ofInt("ANIMATION_STROKE", 0, fillAnimator.radius))
                            .setEvaluator(new IntEvaluator());
                    (holders[5] = PropertyValuesHolder.ofInt("ANIMATION_STROKE_REVERSE", fillAnimator.radius, 0))
                            .setEvaluator(new IntEvaluator());

                    // setValues replaces every holder at once, so all six are supplied together.
                    fillAnimator.mAnimator.setValues(holders);
                }

                // Duration is applied on every call, even when no holders were rebuilt.
                fillAnimator.setDuration(fillAnimationDuration);

                // Interactive mode seeks to progress instead of starting the animator.
                if (isInteractive) {
                    fillAnimator.seekTo(progress);
                } else {
                    fillAnimator.start();
                }

                // Recorded as the animator last driven by this controller.
                currentAnimator = fillAnimator;
            }
            case COLOR -> {
                int colorSelectedColor = config.selectedColor;
                int colorUnselectedColor = config.unselectedColor;
                long colorAnimationDuration = config.animationDuration;
                // Lazily created like fill, but no value object is attached here.
                if (anims.colorAnimator == null)
                    anims.colorAnimator = new ColorAnimatorFactory(anims.context);

                ColorAnimatorFactory colorAnimator = anims.colorAnimator;

                // Only the two colors are compared, so changes to radius or stroke never rebuild
                // these holders.
                if (colorAnimator.mAnimator != null
                        && (colorAnimator.startColor != colorUnselectedColor
                        || colorAnimator.endColor != colorSelectedColor)) {

                    colorAnimator.startColor = colorUnselectedColor;
                    colorAnimator.endColor = colorSelectedColor;

                    // Both holders come from the same helper and differ only in the boolean flag.
                    var holders = new PropertyValuesHolder[] {
                            colorAnimator.createColorHolder(false),
                            colorAnimator.createColorHolder(true)
                    };

                    colorAnimator.mAnimator.setValues(holders);
                }

                colorAnimator.setDuration(colorAnimationDuration);

                if (isInteractive) {
                    colorAnimator.seekTo(progress);
                } else {
                    colorAnimator.start();
                }

                currentAnimator = colorAnimator;
            }
            case SCALE -> {
                int scaleSelectedColor = config.selectedColor;
                int scaleUnselectedColor = config.unselectedColor;
                int scaleRadius = config.radius;
                float scaleScaleFactor = config.scaleFactor;
                long scaleAnimationDuration = config.animationDuration;
                if (anims.scaleAnimator == null)
                    anims.scaleAnimator = new ScaleAnimator(anims.context);

                ScaleAnimator scaleAnimator = anims.scaleAnimator;
                // Colors, radius and scale factor are passed to setParams on every call, with no
                // comparison made in this method.
                scaleAnimator.setParams(scaleUnselectedColor, scaleSelectedColor, scaleRadius, scaleScaleFactor);
                scaleAnimator.setDuration(scaleAnimationDuration);

                if (isInteractive) {
                    scaleAnimator.seekTo(progress);
                } else {
                    scaleAnimator.start();
                }

                currentAnimator = scaleAnimator;
            }
            case DROP -> {

                // config.interactive picks the positions. While interacting, the animation runs
                // from the selected to the target position. Otherwise it runs from the previous to
                // the newly selected position.
                boolean dropInteractive = config.interactive;
                int dropFrom = dropInteractive ? config.selectedPosition : config.previousPosition;
                int dropTo = dropInteractive ? config.targetPosition : config.selectedPosition;
                // Positions are turned into coordinates by CoordinatesHelper before any animator
                // sees them.
                int dropCoordinateFrom = CoordinatesHelper.coordinateOf(config, dropFrom);
                int dropCoordinateTo = CoordinatesHelper.coordinateOf(config, dropTo);
                // Uses the height for horizontal orientation and the width for any other
                // orientation.
                int dropSize = config.height;
                int dropWidth = config.width;
                if (config.getOrientation() != Orientation.HORIZONTAL) {
                    dropSize = dropWidth;
                }
                int dropRadius = config.radius;
                // Example: radius 6 and size 40 give a start height of 6*3+40 = 58 and an end
                // height of 6+40 = 46. The start always exceeds the end by twice the radius.
                int dropHeightStart = dropRadius * 3 + dropSize;
                int dropHeightEnd = dropRadius + dropSize;
                long dropAnimationDuration = config.animationDuration;
                // On first use the drop animation gets a fresh DropState in its i field.
                if (anims.dropAnimation == null) {
                    DropAnimation newDropAnimation = new DropAnimation(anims.context);
                    newDropAnimation.i = new DropState();
                    anims.dropAnimation = newDropAnimation;
                }

                DropAnimation dropAnimation = anims.dropAnimation;

                // Unlike fill and color, the drop parameters go to e on every call, with no cached
                // comparison here.
                dropAnimation.setDuration(dropAnimationDuration);
                dropAnimation.e(dropCoordinateFrom, dropCoordinateTo, dropHeightStart, dropHeightEnd, dropRadius);

                if (isInteractive) {
                    float dropProgressFraction = this.progress;
                    Animator dropAnimator = dropAnimation.mAnimator;

                    if (dropAnimator != null) {
                        // Target play time is progress × total duration, truncated to a long: 0.25
                        // × 400 ms = 100 ms.
                        long dropTapDuration = (long) (dropProgressFraction * dropAnimation.mDuration);
                        // Once a child as long as the whole animation has been seeked, later children are offset by their duration
                        boolean dropOffsetSet = false;
                        // Children are walked in set order, and each play time is clamped to that
                        // child's duration. Example with a 300 ms target: a full-length child is
                        // seeked to 300. A later 200 ms child is seeked to 300 − 200 = 100. A
                        // later child longer than 300 ms goes negative and is skipped.
                        for (Animator child : ((AnimatorSet) dropAnimator).getChildAnimations()) {
                            ValueAnimator d = (ValueAnimator) child;
                            long duration = d.getDuration();
                            long playTime = dropTapDuration;
                            if (dropOffsetSet)
                                playTime -= duration;

                            if (playTime < 0)
                                continue;

                            playTime = Math.min(playTime, duration);
                            // Only children that have value holders are seeked.
                            if (d.getValues() != null && d.getValues().length > 0)
                                d.setCurrentPlayTime(playTime);

                            if (!dropOffsetSet && duration >= dropAnimation.mDuration) {
                                dropOffsetSet = true;
                            }
                        }
                    }
                } else {
                    dropAnimation.start();
                }

                currentAnimator = dropAnimation;
            }
            case SWAP -> {

                // Positions are chosen as in the drop branch.
                boolean swapInteractive = config.interactive;
                int swapFrom = swapInteractive ? config.selectedPosition : config.previousPosition;
                int swapTo = swapInteractive ? config.targetPosition : config.selectedPosition;
                int swapCoordinateFrom = CoordinatesHelper.coordinateOf(config, swapFrom);
                int swapCoordinateTo = CoordinatesHelper.coordinateOf(config, swapTo);
                long swapAnimationDuration = config.animationDuration;
                // A new swap animator starts with both coordinates at -1. The first comparison
                // below therefore sees a change unless both new coordinates are also -1.
                if (anims.swapAnimator == null) {
                    SwapAnimator newSwapAnimator = new SwapAnimator(anims.context);
                    newSwapAnimator.fromCoordinate = -1;
                    newSwapAnimator.toCoordinate = -1;
                    newSwapAnimator.value = new SwapValue();
                    anims.swapAnimator = newSwapAnimator;
                }

                SwapAnimator swapAnimator = anims.swapAnimator;

                // Holders are rebuilt when either coordinate changed. Coordinates 20 and 80 give
                // 20→80 under the plain name and 80→20 under the reverse name.
                if (swapAnimator.mAnimator != null
                        && (swapAnimator.fromCoordinate != swapCoordinateFrom
                        || swapAnimator.toCoordinate != swapCoordinateTo)) {

                    swapAnimator.fromCoordinate = swapCoordinateFrom;
                    swapAnimator.toCoordinate = swapCoordinateTo;

                    PropertyValuesHolder[] holders = new PropertyValuesHolder[2];
                    (holders[0] = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", swapCoordinateFrom, swapCoordinateTo))
                            .setEvaluator(new IntEvaluator());
                    (holders[1] = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", swapCoordinateTo, swapCoordinateFrom))
                            .setEvaluator(new IntEvaluator());

                    ((ValueAnimator) swapAnimator.mAnimator).setValues(holders);

                }

                swapAnimator.setDuration(swapAnimationDuration);

                if (isInteractive) {
                    float swapProgressFraction = this.progress;
                    Animator swapValueAnimator = swapAnimator.mAnimator;

                    if (swapValueAnimator != null) {
                        // The long cast truncates the seek time: 0.33 × 250 ms = 82.5 becomes 82
                        // ms.
                        long swapDuration = (long) (swapProgressFraction * swapAnimator.mDuration);

                        // Seeking happens only when the animator has holders, so a swap animator
                        // whose holders were never set is left as is.
                        if (((ValueAnimator) swapValueAnimator).getValues() != null
                                && ((ValueAnimator) swapAnimator.mAnimator).getValues().length > 0)
                            ((ValueAnimator) swapAnimator.mAnimator).setCurrentPlayTime(swapDuration);
                    }
                } else {
                    swapAnimator.start();
                }

                currentAnimator = swapAnimator;

            }
            case SLIDE -> {
                boolean slideInteractive = config.interactive;
                int slideFrom = slideInteractive ? config.selectedPosition : config.previousPosition;
                int slideTo = slideInteractive ? config.targetPosition : config.selectedPosition;
                int slideCoordinateFrom = CoordinatesHelper.coordinateOf(config, slideFrom);
                int slideCoordinateTo = CoordinatesHelper.coordinateOf(config, slideTo);
                long slideAnimationDuration = config.animationDuration;
                // Starts from -1 like swap, so the first call rebuilds its holder unless both
                // coordinates are -1.
                if (anims.progressAnimator == null) {
                    ProgressAnimator newSlideAnimator = new ProgressAnimator(anims.context);
                    newSlideAnimator.fromValue = -1;
                    newSlideAnimator.toValue = -1;
                    newSlideAnimator.value = new SlideValue();
                    anims.progressAnimator = newSlideAnimator;
                }

                ProgressAnimator slideAnimator = anims.progressAnimator;

                if (slideAnimator.mAnimator != null
                        && (slideAnimator.fromValue != slideCoordinateFrom
                        || slideAnimator.toValue != slideCoordinateTo)) {

                    slideAnimator.fromValue = slideCoordinateFrom;
                    slideAnimator.toValue = slideCoordinateTo;

                    // Slide uses a single from→to coordinate holder, with no reverse holder.
                    PropertyValuesHolder[] holders = new PropertyValuesHolder[1];
                    (holders[0] = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", slideCoordinateFrom, slideCoordinateTo))
                            .setEvaluator(new IntEvaluator());

                    ((ValueAnimator) slideAnimator.mAnimator).setValues(holders);
                }

                slideAnimator.setDuration(slideAnimationDuration);

                if (isInteractive) {
                    float slideProgressFraction = this.progress;
                    Animator slideValueAnimator = slideAnimator.mAnimator;

                    if (slideValueAnimator != null) {

                        // Same truncated progress × duration play time as swap.
                        long slideDuration = (long) (slideProgressFraction * slideAnimator.mDuration);

                        if (((ValueAnimator) slideValueAnimator).getValues() != null
                                && ((ValueAnimator) slideAnimator.mAnimator).getValues().length > 0)
                            ((ValueAnimator) slideAnimator.mAnimator).setCurrentPlayTime(slideDuration);
                    }
                } else {
                    slideAnimator.start();
                }

                currentAnimator = slideAnimator;

            }
            // Positions are chosen as in the drop branch.
            case WORM -> {
                boolean wormInteractive = config.interactive;
                int wormFrom = wormInteractive ? config.selectedPosition : config.previousPosition;
                int wormTo = wormInteractive ? config.targetPosition : config.selectedPosition;
                int wormCoordinateFrom = CoordinatesHelper.coordinateOf(config, wormFrom);
                int wormCoordinateTo = CoordinatesHelper.coordinateOf(config, wormTo);
                // Forward is true only when the destination index is greater than the source, so
                // equal positions count as not forward.
                boolean wormForward = wormTo > wormFrom;
                int wormRadius = config.radius;
                long wormAnimationDuration = config.animationDuration;
                if (anims.insetAnimator == null)
                    anims.insetAnimator = new InsetAnimator(anims.context);

                InsetAnimator wormAnimator = anims.insetAnimator;
                var bounds = wormAnimator.bounds;

                // Any change in coordinates, radius or direction builds a brand-new AnimatorSet,
                // which replaces the earlier one rather than editing it.
                if (wormAnimator.fromCoordinate != wormCoordinateFrom
                        || wormAnimator.toCoordinate != wormCoordinateTo
                        || wormAnimator.radius != wormRadius
                        || wormAnimator.forward != wormForward) {

                    var mAnimator = new AnimatorSet();
                    mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    wormAnimator.mAnimator = mAnimator;

                    wormAnimator.fromCoordinate = wormCoordinateFrom;
                    wormAnimator.toCoordinate = wormCoordinateTo;
                    wormAnimator.radius = wormRadius;
                    wormAnimator.forward = wormForward;

                    // bounds starts around the source coordinate at ± radius: coordinate 50 with
                    // radius 6 spans 44 to 56.
                    bounds.startIndex = wormCoordinateFrom - wormRadius;
                    bounds.endIndex = wormCoordinateFrom + wormRadius;

                    var insetBounds = wormAnimator.createInsetBounds(wormForward);

                    // Each half gets half of the animator's duration as read here. For example,
                    // 350 ms gives 175 ms each, and integer division drops an odd millisecond.
                    long indicatorInsetBoundsDuration = wormAnimator.mDuration / 2L;
                    // Both animators write into the same bounds object. playSequentially makes the
                    // left-edge animator finish before the right-edge one begins.
                    ValueAnimator leftAnimator = wormAnimator.createValueAnimator(insetBounds.left, insetBounds.top, indicatorInsetBoundsDuration, false, bounds);
                    ValueAnimator rightAnimator = wormAnimator.createValueAnimator(insetBounds.right, insetBounds.bottom, indicatorInsetBoundsDuration, true, bounds);

                    ((AnimatorSet) wormAnimator.mAnimator).playSequentially(leftAnimator, rightAnimator);
                }

                wormAnimator.setDuration(wormAnimationDuration);

                if (isInteractive) {
                    wormAnimator.seekTo(progress);
                } else {
                    wormAnimator.start();
                }

                currentAnimator = wormAnimator;
            }
            case THIN_WORM -> {
                boolean thinWormInteractive = config.interactive;
                int thinWormFrom = thinWormInteractive ? config.selectedPosition : config.previousPosition;
                int thinWormTo = thinWormInteractive ? config.targetPosition : config.selectedPosition;
                int thinWormCoordinateFrom = CoordinatesHelper.coordinateOf(config, thinWormFrom);
                int thinWormCoordinateTo = CoordinatesHelper.coordinateOf(config, thinWormTo);
                boolean thinWormForward = thinWormTo > thinWormFrom;
                int thinWormRadius = config.radius;
                long thinWormAnimationDuration = config.animationDuration;
                if (anims.thinWormAnimator == null) {
                    ThinWormAnimator newThinWormAnimator = new ThinWormAnimator(anims.context);
                    // A new thin-worm animator gets a fresh ThinWormBounds as its state.
                    newThinWormAnimator.state = new ThinWormBounds();
                    anims.thinWormAnimator = newThinWormAnimator;
                }

                var thinWormAnimator = anims.thinWormAnimator;

                // Same rebuild condition as worm: coordinates, radius or direction changed.
                if (thinWormAnimator.fromCoordinate != thinWormCoordinateFrom
                        || thinWormAnimator.toCoordinate != thinWormCoordinateTo
                        || thinWormAnimator.radius != thinWormRadius
                        || thinWormAnimator.forward != thinWormForward) {

                    var mAnimator = new AnimatorSet();
                    mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    thinWormAnimator.mAnimator  = mAnimator;

                    thinWormAnimator.fromCoordinate = thinWormCoordinateFrom;
                    thinWormAnimator.toCoordinate = thinWormCoordinateTo;
                    thinWormAnimator.radius = thinWormRadius;
                    thinWormAnimator.forward = thinWormForward;

                    int[] collapseEndHeight = new int[2];
                    int[] collapseStartHeight = new int[2];

                    // The height starts at the full diameter, so radius 6 gives 12.
                    int startWorm = thinWormRadius * 2;

                    var thinWormState = thinWormAnimator.state;
                    thinWormState.startIndex = thinWormCoordinateFrom - thinWormRadius;
                    thinWormState.endIndex = thinWormCoordinateFrom + thinWormRadius;
                    thinWormState.height = startWorm;

                    // Height keyframes: the first step shrinks from diameter to radius and the
                    // second grows back, e.g. 12→6 then 6→12.
                    collapseStartHeight[0] = startWorm;
                    collapseStartHeight[1] = thinWormRadius;

                    var bounds = thinWormAnimator.createInsetBounds(thinWormForward);
                    // Timings are fractions of the duration read here. With 1000 ms, each edge
                    // moves for 800 ms and the right edge starts 200 ms later. Each height step
                    // takes 500 ms, the second delayed by 500 ms, so every child ends by 1000 ms.
                    double duration = thinWormAnimator.mDuration;
                    long expandDuration = (long) (duration * 0.8);
                    long collapseDuration = (long) (duration * 0.5);

                    ValueAnimator leftAnimator = thinWormAnimator.createValueAnimator(bounds.left, bounds.top,
                            expandDuration, false, thinWormAnimator.state);

                    ValueAnimator rightAnimator = thinWormAnimator.createValueAnimator(bounds.right, bounds.bottom,
                            expandDuration, true, thinWormAnimator.state);
                    rightAnimator.setStartDelay((long) (duration * 0.2));

                    collapseEndHeight[0] = thinWormRadius;
                    collapseEndHeight[1] = startWorm;

                    var collapseStartHeightAnimator = ValueAnimator.ofInt(collapseStartHeight);
                    collapseStartHeightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    collapseStartHeightAnimator.setDuration(collapseDuration);
                    // Both height animators report to listeners bound to the same thin-worm
                    // animator.
                    collapseStartHeightAnimator.addUpdateListener(new ThinWormUpdateListener(thinWormAnimator));

                    var collapseEndHeightAnimator = ValueAnimator.ofInt(collapseEndHeight);
                    collapseEndHeightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    collapseEndHeightAnimator.setDuration(collapseDuration);
                    collapseEndHeightAnimator.addUpdateListener(new ThinWormUpdateListener(thinWormAnimator));
                    collapseEndHeightAnimator.setStartDelay(collapseDuration);

                    ((AnimatorSet) thinWormAnimator.mAnimator).playTogether(leftAnimator, rightAnimator,
                            collapseStartHeightAnimator, collapseEndHeightAnimator);

                }

                thinWormAnimator.setDuration(thinWormAnimationDuration);

                if (isInteractive) {
                    // Thin worm is positioned through setProgress rather than seekTo.
                    thinWormAnimator.setProgress(progress);
                } else {
                    thinWormAnimator.start();
                }

                currentAnimator = thinWormAnimator;
            }
            case SCALE_DOWN -> {
                int scaleDownSelectedColor = config.selectedColor;
                int scaleDownUnselectedColor = config.unselectedColor;
                int scaleDownRadius = config.radius;
                float scaleDownScaleFactor = config.scaleFactor;
                long scaleDownAnimationDuration = config.animationDuration;
                // Scale-down follows the scale pattern with its own animator slot.
                if (anims.scaleDownAnimator == null) {
                    anims.scaleDownAnimator = new ScaleDownAnimator(anims.context);
                }

                ScaleDownAnimator scaleDownAnimator = anims.scaleDownAnimator;
                scaleDownAnimator.setParams(scaleDownUnselectedColor, scaleDownSelectedColor, scaleDownRadius, scaleDownScaleFactor);
                scaleDownAnimator.setDuration(scaleDownAnimationDuration);

                if (isInteractive) {
                    scaleDownAnimator.seekTo(progress);
                } else {
                    scaleDownAnimator.start();
                }

                currentAnimator = scaleDownAnimator;
            }

            // Any other type leaves currentAnimator and every animator untouched.
            default -> {}
        }
    }
}
