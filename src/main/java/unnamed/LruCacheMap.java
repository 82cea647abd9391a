/*
 * Linked node map indexed by a HashMap from key to node; getNode reads only this index, and remove
 * drops the key from it after the parent's removal.
 */
package unnamed;

import java.util.HashMap;

public final class LruCacheMap<K, V> extends LinkedNodeMap<K, V>
{
    public final HashMap<K, LinkedNodeMap.Node<K, V>> nodeMap = new HashMap<>();
    
    @Override
    public final LinkedNodeMap.Node<K, V> getNode(final K key) {
        return this.nodeMap.get(key);
    }
    
    @Override
    public final V remove(final K key) {
        final V value = super.remove(key);
        this.nodeMap.remove(key);
        return value;
    }
}
