/*
 * One AnimatorListener class that serves six kinds of target, chosen by an int kind fixed at
 * construction. Each callback switches on kind and casts target to the type that kind expects.
 * Kinds without special handling fall back to the adapter's empty defaults. Only kind 5 reacts to
 * start and cancel, and only kind 3 reacts to repeat.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class MultiModeAnimatorListener extends AnimatorListenerAdapter {
    // Selects which kind of target this listener drives and how
    public final int kind;
    /**
     * Type depends on kind: 0 View, 1 ExpandableTransformationBehavior, 2 AnimatedDrawable, 3
     * RepeatCounter, 4 SmartRefreshLayout, 5 ShowHideListener. A mismatch throws
     * ClassCastException when a callback runs.
     */
    public final Object target;

    /**
     * Always kind 5, with the listener as target.
     */
    public MultiModeAnimatorListener(ShowHideListener listener, View view) {
        this.kind = 5;
        this.target = listener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                View view = (View) target;
                // 8 is View.GONE. Alpha is reset to 1 after hiding, so a later show starts fully
                // opaque.
                view.setVisibility(8);
                view.setAlpha(1.0f);
                return;
            case 1:
                ((ExpandableTransformationBehavior) target).e = null;
                return;
            case 2:
                super.onAnimationEnd(animator);
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                // The drawable is finished before its callback is told; without a callback only
                // finish runs.
                animatedDrawable.finish();
                DrawableCallback callback = animatedDrawable.callback;
                if (callback != null) {
                    callback.onDrawableInvalidated(animatedDrawable.drawable);
                    return;
                }
                return;
            case 3:
            // Kind 3 and any unknown kind do nothing at end beyond the adapter default.
            default:
                super.onAnimationEnd(animator);
                return;
            case 4:
                // A zero-duration animator is ignored; a null animator is still handled.
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
                    smartRefreshLayout.a1 = null;
                    // With e at 0 and a state that is neither None, opening nor dragging, the
                    // layout is returned to None.
                    if (smartRefreshLayout.e == 0 && smartRefreshLayout.O0 != RefreshState.None && !smartRefreshLayout.O0.isOpening && !smartRefreshLayout.O0.isDragging) {
                        smartRefreshLayout.r(RefreshState.None);
                        return;
                    }
                    RefreshState refreshState = smartRefreshLayout.O0;
                    // Otherwise O0 is pushed as the vice state only when it differs from P0.
                    if (refreshState != smartRefreshLayout.P0) {
                        smartRefreshLayout.setViceState(refreshState);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((ShowHideListener) target).onShow();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 5:
                ((ShowHideListener) target).onHide();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        if (kind != 3) {
            super.onAnimationRepeat(animator);
            return;
        }
        super.onAnimationRepeat(animator);
        RepeatCounter counter = (RepeatCounter) target;
        // The count is incremented before the call, so the first repeat reports 1, the second 2.
        counter.listener.onRepeat(++counter.count);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 5:
                ((ShowHideListener) target).onCancel();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * General constructor; i must match target's type as listed for the target field.
     */
    public MultiModeAnimatorListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
