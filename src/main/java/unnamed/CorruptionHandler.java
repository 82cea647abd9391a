/*
 * Declares one callback that receives a datastore CorruptionException and returns an untyped
 * Object.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler<T> {
    Object handleCorruption(CorruptionException ex);
}
