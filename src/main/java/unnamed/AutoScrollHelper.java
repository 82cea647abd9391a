/*
 * Scrolls a list on its own while a touch stays near its top or bottom edge. onTouch turns the
 * touch position into target velocities for each axis and starts ScrollRunnable. That runnable
 * reposts itself each animation frame and scrolls the list by a delta shaped by ClampedScroller's
 * ramp curve. Lifting or cancelling the touch records a stop point, so the curve decays and the
 * runnable ends. The runnable also ends once canTargetScroll says the list cannot move further.
 * Only the vertical velocity produces scrolling.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public abstract class AutoScrollHelper implements View.OnTouchListener {


    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final ClampedScroller mScrollState = new ClampedScroller();
    public final float[] mRelativeVelocity = new float[]{0, 0};

    public final float[] mMaxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] mVelocityScale = new float[]{0, 0};
    public final float[] mMinVelocity = new float[]{0, 0};
    public final float[] mMaxOutputVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final int mEdgeType;
    public boolean mDelayStarted;
    public ScrollRunnable mScrollRunnable;
    public final ScrollingListView mTarget;
    public boolean mEnabled;
    public boolean mNeedsCancel;
    public final int mActivationDelay;
    public boolean mScrolling;
    public boolean mStartPending;
    public final AccelerateInterpolator mInterpolator = new AccelerateInterpolator();

    public AutoScrollHelper(ScrollingListView target) {
        // A start time of Long.MIN_VALUE and a negative stop time mean no scroll has begun or
        // stopped yet.
        mScrollState.mStartTime = Long.MIN_VALUE;
        mScrollState.mStopTime = -1L;
        mScrollState.mLastUpdate = 0L;
        mTarget = target;

        // Set some reasonable defaults.
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Converts 1575 and 315 dp per second to pixels with rounding, and the next lines divide
        // by 1000 to get px per ms. At density 2 this gives 3150 px/s, so 3.15 px/ms maximum, and
        // 630 px/s, so 0.63 px/ms minimum.
        final int maxVelocity = (int) (1575 * f + 0.5f);
        final int minVelocity = (int) (315 * f + 0.5f);
        mMaxOutputVelocity[0] = mMaxOutputVelocity[1] = maxVelocity / 1000f;
        mMinVelocity[0] = mMinVelocity[1] = minVelocity / 1000f;
        mEdgeType = 1;
        mMaxVelocity[0] = Float.MAX_VALUE;
        mMaxVelocity[1] = Float.MAX_VALUE;
        // Each edge zone spans 0.2 of the view's size on that axis, for example 200 px on a view
        // 1000 px tall.
        mRelativeVelocity[0] = 0.2f;
        mRelativeVelocity[1] = 0.2f;
        // Turns the target's dimension into a velocity multiplier, so a target 1000 px tall gives
        // 1.0.
        mVelocityScale[0] = 1E-3f;
        mVelocityScale[1] = 1E-3f;
        // The first start after a touch-down waits one tap timeout.
        mActivationDelay = TAP_TIMEOUT;
        mScrollState.mRampUpDuration = 500;
        mScrollState.mRampDownDuration = 500;


    }

    public static float constrain(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Returns a signed velocity in px/ms for one axis, where index 0 is x and 1 is y. It takes the
     * end-edge strength minus the start-edge strength, accelerates it with the interpolator,
     * scales it by mVelocityScale times mult, and clamps its size to the range from mMinVelocity
     * to mMaxOutputVelocity. Example at density 2: position 950 of size 1000 with mult 1000 gives
     * a zone of 200. The start strength is 0 and the end strength is 1 − 50/200 = 0.75. That
     * interpolates to 0.5625, and times 1.0 it is raised to the 0.63 minimum.
     */
    public final float computeVelocity(float position, float size, float mult, int index) {
        final float relativeVelocity = constrain(mRelativeVelocity[index] * size,
                0, mMaxVelocity[index]);
        final float value = computeEdgeValue(position, relativeVelocity);
        final float duration = computeEdgeValue(size - position,
                relativeVelocity);

        float constrainedVelocity = duration - value;
        if (constrainedVelocity < 0) {
            constrainedVelocity =
                    constrain(-mInterpolator.getInterpolation(-constrainedVelocity),
                            -1, 1);
        } else if (constrainedVelocity > 0) {
            constrainedVelocity =
                    constrain(mInterpolator.getInterpolation(constrainedVelocity),
                            -1, 1);
        } else {
            // Equal strength at both edges, including a touch outside both zones, means no
            // scrolling.
            return 0;
        }
        if (constrainedVelocity == 0) {
            return 0;
        }

        final float scale = mVelocityScale[index];
        final float absVelocity = mMinVelocity[index];
        final float targetVelocity = mMaxOutputVelocity[index];
        final float velocity = scale * mult;
        if (constrainedVelocity > 0) {
            return constrain(constrainedVelocity * velocity, absVelocity, targetVelocity);
        } else {
            return -constrain(-constrainedVelocity * velocity, absVelocity, targetVelocity);
        }
    }


    /**
     * Returns how deep current lies inside an edge zone of width target. The value is 1 at the
     * edge and falls linearly to 0 at the zone's inner border, so 50 into a zone of 200 gives
     * 0.75. A zero width gives 0.
     */
    public final float computeEdgeValue(float current, float target) {
        if (target == 0) {
            return 0;
        }
        // Edge types 0 and 1 measure inside the edge, type 2 beyond it.
        switch (mEdgeType) {
            case 0:
            case 1:
                if (current < target) {
                    if (current >= 0) {
                        return 1 - current / target;
                    } else if (mScrolling && mEdgeType == 1) {
                        return 1;
                    }
                }
                break;
            case 2:
                if (current < 0) {
                    return current / -target;
                }
                break;
        }
        return 0;
    }

    /**
     * Runs on up or cancel. If the delayed start has not run yet, it only clears mScrolling, so
     * the runnable exits. Otherwise the ramp-down lasts as long as the scroll has run, capped at
     * mRampDownDuration: a release 200 ms after the start gives 200, and a release after 800 ms
     * gives 500.
     */
    public final void scrollTargetOnce() {
        if (mStartPending) {
            // Still waiting to start by delaying.
            mScrolling = false;
            return;
        }

        final ClampedScroller scroller = mScrollState;
        final long timeMillis = AnimationUtils.currentAnimationTimeMillis();
        final int deltaTime = (int) (timeMillis - scroller.mStartTime);
        if (deltaTime > scroller.mRampDownDuration) {
            scroller.mEffectiveRampDown = scroller.mRampDownDuration;
        } else if (deltaTime >= 0) {
            scroller.mEffectiveRampDown = deltaTime;
        } else {
            scroller.mEffectiveRampDown = 0;
        }
        // Freezing the current alpha and time makes computeAlpha continue from here towards 1,
        // where the speed factor reaches zero.
        scroller.mStopValue = scroller.computeAlpha(timeMillis);
        scroller.mStopTime = timeMillis;
    }


    /**
     * Decides from the sign of the vertical target velocity only. A zero mTargetY makes 0/0 NaN,
     * which casts to int 0, so the method returns false.
     */
    public final boolean canTargetScroll() {

        final ClampedScroller scrollerState = mScrollState;
        final int sign = (int) (scrollerState.mTargetY / Math.abs(scrollerState.mTargetY));
        Math.abs(scrollerState.mTargetX);
        if (sign == 0) {
            return false;
        }

        // Requires this helper to be an AutoScrollList; any other subclass fails here with
        // ClassCastException.
        ScrollingListView absList = ((AutoScrollList) this).list;
        final int count = absList.getCount();
        if (count == 0) {
            return false;
        }

        final int childCount = absList.getChildCount();
        final int firstVisible = absList.getFirstVisiblePosition();
        if (sign > 0) {
            // Stop scrolling when last view is visible.
            final int lastVisiblePosition = firstVisible + childCount;
            if (lastVisiblePosition >= count
                    && absList.getChildAt(childCount - 1).getBottom() <= absList.getHeight()) {
                return false;
            }
            return true;
        } else if (sign < 0) {
            // Stop scrolling when first view is visible.
            if (firstVisible > 0 || absList.getChildAt(0).getTop() < 0) {
                return true;
            }
        }

        return false;
    }


    /**
     * Always returns false, so the view still handles the touch itself.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!mEnabled) {
            return false;
        }

        final int action = event.getActionMasked();
        switch (action) {
            // A new gesture re-arms the one-time cancel event and the activation delay, then is
            // handled as a move.
            case MotionEvent.ACTION_DOWN:
                mNeedsCancel = true;
                mDelayStarted = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                // The position and size come from the touched view v, while the multiplier uses
                // the target's own width or height.
                final float xSpeed = computeVelocity(event.getX(), v.getWidth(),
                        mTarget.getWidth(), 0);
                final float ySpeed = computeVelocity(event.getY(), v.getHeight(),
                        mTarget.getHeight(), 1);

                final ClampedScroller scroller = mScrollState;
                scroller.mTargetX = xSpeed;
                scroller.mTargetY = ySpeed;

                // Starts only when idle and the list can move; a scroll already running just picks
                // up the new target velocities.
                if (!mScrolling && canTargetScroll()) {
                    if (mScrollRunnable == null) {
                        mScrollRunnable = new ScrollRunnable();
                    }
                    mScrolling = true;
                    mStartPending = true;
                    // The activation delay applies once per gesture, so a restart later in the
                    // same gesture runs at once.
                    if (!mDelayStarted && mActivationDelay > 0) {
                        WeakHashMap<View, ViewPropertyAnimation> animators = ViewSupport.animators;
                        mTarget.postOnAnimationDelayed(mScrollRunnable, mActivationDelay);
                    } else {
                        mScrollRunnable.run();
                    }
                    mDelayStarted = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollTargetOnce();
                break;
        }
        return false;
    }


    public static final class ClampedScroller {
        public int mEffectiveRampDown;

        public int mRampUpDuration;

        public int mRampDownDuration;

        public long mStartTime;
        /**
         * Absolute timestamp at which proportional deceleration began.
         */
        public long mStopTime;
        /**
         * Target velocity horizontally.
         */
        public float mTargetX;
        /**
         * Target velocity vertically.
         */
        public float mTargetY;

        /**
         * Time of the previous scroll delta update.
         */
        public long mLastUpdate;
        /**
         * Value at which proportional deceleration began.
         */
        public float mStopValue;

        /**
         * Maps time to the ramp curve. It rises from 0 at the start to 0.5 after mRampUpDuration,
         * so 250 ms of 500 gives 0.25. After the stop it moves linearly from 1 − mStopValue to 1
         * over mEffectiveRampDown. With a stop value of 0.5 that is 0.5 at the stop, 0.75 halfway
         * and 1 at the end.
         */
        public final float computeAlpha(long curTime) {
            if (curTime < mStartTime) {
                // We haven't even started yet.
                return 0;
            }

            if (mStopTime < 0 // We haven't stopped yet.
                    || curTime < mStopTime) { // Or this is before we stopped.

                return 0.5f * constrain((float) (curTime - mStartTime) / mRampUpDuration,
                        0, 1);
            }

            // This is after we stopped; proportionally decelerate.
            return mStopValue * constrain((float) (curTime - mStopTime)
                    / mEffectiveRampDown, 0, 1) + (1 - mStopValue);
        }
    }

    public final class ScrollRunnable implements Runnable {

        @Override
        public final void run() {
            if (!mScrolling) {
                return;
            }

            final ClampedScroller scroller = mScrollState;

            // The first run after a start sets the clock: the start is now, there is no stop yet,
            // and the stop value is 0.5.
            if (mStartPending) {
                mStartPending = false;

                scroller.mStartTime = AnimationUtils.currentAnimationTimeMillis();
                scroller.mStopTime = -1;
                scroller.mLastUpdate = scroller.mStartTime;
                scroller.mStopValue = 0.5f;
            }

            // Ends once the ramp-down has fully elapsed after a stop, or once the list cannot
            // scroll further. Clearing mScrolling lets a later touch start again.
            if (scroller.mStopTime > 0
                    && AnimationUtils.currentAnimationTimeMillis() > scroller.mStopTime
                    + scroller.mEffectiveRampDown || !canTargetScroll()) {
                mScrolling = false;
                return;
            }

            // Send a cancel MotionEvent if one hasn't been sent already.
            if (mNeedsCancel) {
                mNeedsCancel = false;

                final long now = SystemClock.uptimeMillis();
                // mNeedsCancel is set again only on ACTION_DOWN, so the target gets one synthetic
                // cancel per gesture.
                MotionEvent event = MotionEvent.obtain(
                        now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                mTarget.onTouchEvent(event);
                event.recycle();
            }

            if (scroller.mLastUpdate != 0) {
                final long now = AnimationUtils.currentAnimationTimeMillis();
                final float alpha = scroller.computeAlpha(now);
                final long timeDiff = now - scroller.mLastUpdate;
                scroller.mLastUpdate = now;

                // The speed factor 4α(1 − α) peaks at 1 when α is 0.5 and falls to 0 at α 1. For
                // 16 ms at α 0.5 and 0.63 px/ms, the product is 10.08, truncated to 10 px.
                int dy = (int) (timeDiff * (alpha * 4 + -4 * alpha * alpha) * scroller.mTargetY);

                ((AutoScrollList) AutoScrollHelper.this).list.scrollListBy(dy);
                WeakHashMap<View, ViewPropertyAnimation> animators = ViewSupport.animators;
                // Reposting on the next animation frame keeps the loop going until one of the stop
                // checks returns.
                mTarget.postOnAnimation(this);
            } else {
                Logger2.warn("Cannot compute scroll delta before calling start()");
            }
        }
    }
}
