/*
 * Wraps an array-backed map so each call locks; iterating it still needs manual synchronization.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SynchronizedCache {
    public final Map map = Collections.synchronizedMap(new ArrayBackedMap<>());
}
