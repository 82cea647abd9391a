/*
 * Supports animating a view that the base class holds as target. The constructor reads two
 * dimension limits, and getCornerRadii works out per-corner radii that match the display's rounded
 * corners wherever the view's bounds reach the screen edges. createResetAnimator builds a set that
 * returns the view to unscaled, untranslated state and then shows a root view. The radii are
 * computed on the first call and cached, so later moves of the view do not change them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

public final class BackProgressAnimator extends BaseBackAnimator<View> {
   /**
    * Both limits are read once in the constructor through getDimension, so they are in pixels for
    * the current density.
    */
   public final float maxTranslationY;
   public final float minEdgeGap;
   public Rect mainContainerBounds;
   public Rect clipBounds;
   public float[] cornerRadii;
   public float backProgress;

   public BackProgressAnimator(View view) {
      super(view);
      Resources resources = view.getResources();
      this.minEdgeGap = resources.getDimension(Dimens.m3_back_progress_main_container_min_edge_gap);
      this.maxTranslationY = resources.getDimension(Dimens.m3_back_progress_main_container_max_translation_y);
   }

   /**
    * Below API 31, where WindowInsets has no rounded-corner data, all eight values are zero;
    * otherwise getCornerRadiiQ decides. A zero result is cached too and never recomputed,
    * including one caused by the view not yet being attached.
    */
   public final float[] getCornerRadii() {
      if (this.cornerRadii == null) {
         float[] radii = Build.VERSION.SDK_INT < 31 ? new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F} : getCornerRadiiQ();
         this.cornerRadii = radii;
      }

      return this.cornerRadii;
   }

   /**
    * Returns eight floats as x/y pairs in the order top-left, top-right, bottom-right,
    * bottom-left. A corner takes the display's radius only when the view's on-screen bounds reach
    * both screen edges that meet at that corner.
    */
   private float[] getCornerRadiiQ() {
      WindowInsets windowInsets = this.target.getRootWindowInsets();
      // getRootWindowInsets is null while the view is detached, so every radius falls back to
      // zero.
      if (windowInsets == null) {
         return new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      } else {
         DisplayMetrics displayMetrics = this.target.getResources().getDisplayMetrics();
         int screenWidth = displayMetrics.widthPixels;
         int screenHeight = displayMetrics.heightPixels;
         int[] v = new int[2];
         this.target.getLocationOnScreen(v);
         int topX = v[0];
         int topY = v[1];
         int width = this.target.getWidth();
         int height = this.target.getHeight();
         int upperLeftRadius = 0;
         RoundedCorner upperLeftCorner;
         // Position 0 is the top-left corner; a view offset even one pixel from the origin keeps a
         // square corner there.
         if (topX == 0 && topY == 0) {
            upperLeftCorner = windowInsets.getRoundedCorner(0);
            if (upperLeftCorner != null) {
               upperLeftRadius = upperLeftCorner.getRadius();
            }
         }

         // Example: a view at x=0 with width 1080 on a screen 1080 pixels wide gives 1080 + 0 >=
         // 1080, so its right corners qualify.
         boolean isAtRight = width + topX >= screenWidth;
         int upperRightRadius = 0;
         RoundedCorner upperRightCorner;
         if (isAtRight && topY == 0) {
            upperRightCorner = windowInsets.getRoundedCorner(1);
            if (upperRightCorner != null) {
               upperRightRadius = upperRightCorner.getRadius();
            }
         }

         // For a view at y=0 with height 1200 on a screen 2400 pixels tall, 0 + 1200 < 2400, so
         // both bottom corners stay at zero while the top ones may get radii.
         boolean isAtBottom = topY + height >= screenHeight;
         int lowerRightRadius = 0;
         RoundedCorner lowerRightCorner;
         if (isAtRight && isAtBottom) {
            lowerRightCorner = windowInsets.getRoundedCorner(2);
            if (lowerRightCorner != null) {
               lowerRightRadius = lowerRightCorner.getRadius();
            }
         }

         int lowerLeftRadius = 0;
         RoundedCorner lowerLeftCorner;
         if (topX == 0 && isAtBottom) {
            lowerLeftCorner = windowInsets.getRoundedCorner(3);
            if (lowerLeftCorner != null) {
               lowerLeftRadius = lowerLeftCorner.getRadius();
            }
         }

         float upperLeftRadiusFloat = (float)upperLeftRadius;
         float upperRightRadiusFloat = (float)upperRightRadius;
         float lowerRightRadiusFloat = (float)lowerRightRadius;
         float lowerLeftRadiusFloat = (float)lowerLeftRadius;
         // Each radius is written twice, so a corner's x and y radii are equal and the corner is
         // circular.
         return new float[]{upperLeftRadiusFloat, upperLeftRadiusFloat, upperRightRadiusFloat, upperRightRadiusFloat, lowerRightRadiusFloat, lowerRightRadiusFloat, lowerLeftRadiusFloat, lowerLeftRadiusFloat};
      }
   }

   /**
    * Animates scale X and Y back to 1 and translation X and Y back to 0 together, starting from
    * the current values; the caller must start the returned set.
    */
   public final AnimatorSet createResetAnimator(View root) {
      ObjectAnimator backScale = ObjectAnimator.ofFloat(this.target, View.SCALE_X, new float[]{1.0F});
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.target, View.SCALE_Y, new float[]{1.0F});
      ObjectAnimator resetX = ObjectAnimator.ofFloat(this.target, View.TRANSLATION_X, new float[]{0.0F});
      ObjectAnimator resetY = ObjectAnimator.ofFloat(this.target, View.TRANSLATION_Y, new float[]{0.0F});
      AnimatorSet animator = new AnimatorSet();
      animator.playTogether(new Animator[]{backScale, scaleY, resetX, resetY});
      // The root is made visible when the set ends, not the target; the listener ignores a null
      // root.
      VisibleOnEndListener visibleOnEndListener = new VisibleOnEndListener(root);
      animator.addListener(visibleOnEndListener);
      return animator;
   }
}
