/*
 * Holds one thread-safe map created with initial capacity 16, plus an empty generic key class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap(16);

    public final static class TypeKey<T> {
    }
}
