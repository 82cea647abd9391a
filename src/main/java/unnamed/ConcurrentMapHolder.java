/*
 * Wraps a single thread-safe map with Object keys and values, created empty for each holder.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap<Object, Object> entries;
    
    public ConcurrentMapHolder() {
        this.entries = new ConcurrentHashMap();
    }
}
