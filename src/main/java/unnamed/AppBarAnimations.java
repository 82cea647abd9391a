/*
 * Builds a state-driven elevation animator for an app bar and installs it, so the bar's elevation
 * animates between zero and a given value as its drawable state changes. The animation length
 * comes from an integer resource.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarAnimations
{
    public static final int[] STATE_LIFT_ATTRS;

    static {
        STATE_LIFT_ATTRS = new int[] { android.R.attr.stateListAnimator };
    }

    public static void applyElevationAnimator(final AppBarLayout appBarLayout, final float elevation) {
        final int integer = appBarLayout.getResources().getInteger(IntegerIds.app_bar_elevation_anim_duration);
        final StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in the order they are added, so this entry wins when the bar is
        // enabled and liftable but not lifted, and animates elevation to zero. A minus sign on a
        // state id means that state must be absent.
        stateListAnimator.addState(new int[] { android.R.attr.state_enabled, AttrIds2.state_liftable, -AttrIds2.state_lifted }, ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[] { 0.0f }).setDuration((long)integer));
        // Any other enabled state, for example liftable and lifted, reaches this entry and
        // animates to the given elevation.
        stateListAnimator.addState(new int[] { android.R.attr.state_enabled }, ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[] { elevation }).setDuration((long)integer));
        // The empty state set matches whatever is left, such as a disabled bar, which drops to
        // zero elevation at once with no duration.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[] { 0.0f }).setDuration(0L));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
