/*
 * Version-gated helpers for EdgeEffect pull distance. On API 31 and up they call the platform
 * methods through Api31Impl, which catches any Throwable and falls back. Below API 31, getDistance
 * reports 0, and onPullDistance calls onPull and returns the whole delta.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
   public static float getDistance(EdgeEffect effect) {
      if (Build.VERSION.SDK_INT >= 31) {
         return Api31Impl.getDistance(effect);
      } else {
         return 0.0F;
      }
   }

   public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 31) {
         return Api31Impl.onPullDistance(effect, deltaDistance, displacement);
      } else {
         effect.onPull(deltaDistance, displacement);
         return deltaDistance;
      }
   }

   public static final class Api31Impl {
      public static EdgeEffect create(Context context, AttributeSet attrs) {
         try {
            return new EdgeEffect(context, attrs);
         } catch (Throwable e) {
            // Retries without attributes if the two-argument constructor throws.
            return new EdgeEffect(context);
         }
      }

      public static float getDistance(EdgeEffect effect) {
         try {
            return effect.getDistance();
         } catch (Throwable e) {
            return 0.0F;
         }
      }

      public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
         try {
            return effect.onPullDistance(deltaDistance, displacement);
         } catch (Throwable e) {
            // On failure it still pulls, but returns 0 rather than the delta that the path below
            // API 31 returns.
            effect.onPull(deltaDistance, displacement);
            return 0.0F;
         }
      }
   }
}
