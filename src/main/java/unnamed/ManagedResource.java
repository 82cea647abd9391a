package unnamed;

import java.io.Closeable;

/**
 * A Closeable whose close does nothing by default; release is separate and is not called by close.
 */
public interface ManagedResource extends Closeable {
   void release();

   @Override
   default void close() {
   }
}
