package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Resets the target whenever the system reports a configuration change or
 * memory pressure.
 */
public final class TrimCallbacks implements ComponentCallbacks2 {
   public final ValuePool target;

   public TrimCallbacks(ValuePool target) {
      this.target = target;
   }
   
   @Override
   public final void onConfigurationChanged(Configuration c) {
      // A configuration change resets the pool, so values are not carried across configurations.
      target.reset();
   }
   @MarkerAnnotation
   @Override
   public final void onLowMemory() {
      target.reset();
   }
   @Override
   public final void onTrimMemory(int level) {
      // The level is not checked; every trim level resets the pool.
      target.reset();
   }
}
