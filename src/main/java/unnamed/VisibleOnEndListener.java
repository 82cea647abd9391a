/*
 * Animator listener that makes the given view visible once an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibleOnEndListener extends AnimatorListenerAdapter {
   public final View view;

   public VisibleOnEndListener(View view) {
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Android also calls onAnimationEnd after cancel, so the view is shown even when the
      // animation is cancelled; a null view makes this a no-op.
      if (this.view != null) {
         this.view.setVisibility(View.VISIBLE);
      }
   }
}
