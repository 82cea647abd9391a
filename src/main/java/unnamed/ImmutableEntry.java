/*
 * Read-only map entry whose key and value are set once in the constructor. setValue throws
 * UnsupportedOperationException on every call instead of changing the entry.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntry<K, V> implements Map.Entry<K, V>, IteratorMarker {
    public final K key;
    public final V value;

    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
