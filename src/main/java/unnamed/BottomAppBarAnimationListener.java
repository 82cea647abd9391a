/*
 * Finishes a bottom app bar animation. If the animation was not canceled, it applies a menu
 * resource that is pending on the bar. It then calls the bar's K with the stored menu view, target
 * mode and animated flag, plus whether the menu changed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
   public boolean canceled;
   public final BottomAppBar bar;
   public final ActionMenuView menuView;
   public final int targetMode;
   public final boolean animated;


   public BottomAppBarAnimationListener(BottomAppBar bar, ActionMenuView menuView, int targetMode, boolean animated) {
      this.bar = bar;
      this.menuView = menuView;
      this.targetMode = targetMode;
      this.animated = animated;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Android calls onAnimationEnd after onAnimationCancel, so this flag is what keeps a
      // canceled run from applying its changes.
      this.canceled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (!this.canceled) {
         BottomAppBar bar = this.bar;
         int pendingMenu = bar.B0;
         boolean menuChanged;
         // A nonzero B0 marks a pending menu. It is reset to 0 before the menu is cleared and n
         // runs, so a later end does not apply it again.
         if (pendingMenu != 0) {
            menuChanged = true;
         } else {
            menuChanged = false;
         }

         if (menuChanged) {
            bar.B0 = 0;
            bar.getMenu().clear();
            bar.n(pendingMenu);
         }

         this.bar.K(this.menuView, this.targetMode, this.animated, menuChanged);
      }
   }
}
