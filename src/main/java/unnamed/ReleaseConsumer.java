/*
 * Calls release on each item after casting it to Releasable; any other type fails the cast.
 */
package unnamed;

import java.util.function.Consumer;

public final class ReleaseConsumer implements Consumer {
   @Override
   public final void accept(Object item) {
      ((Releasable) item).release();
   }
}
