/*
 * An abstract ConcurrentMap that passes each atomic operation (putIfAbsent, conditional remove and
 * both replace forms) straight to the map returned by delegate(), which subclasses supply.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMapBase<K, V> implements ConcurrentMap<K, V> {
    public abstract ConcurrentMap<K, V> delegate();

    public V putIfAbsent(K key, V value) {
        return this.delegate().putIfAbsent(key, value);
    }

    public boolean remove(Object key, Object value) {
        return this.delegate().remove(key, value);
    }

    public boolean replace(K key, V oldValue, V newValue) {
        return this.delegate().replace(key, oldValue, newValue);
    }

    public V replace(K key, V value) {
        return this.delegate().replace(key, value);
    }
}
