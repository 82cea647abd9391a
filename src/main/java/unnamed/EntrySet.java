/*
 * Set view of a PersistentHashMap's entries. Size is read from the map's size field, membership is
 * checked by looking up the entry's key, and iteration walks the map's trie from its root node.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet<K, V> extends AbstractSetView<Map.Entry<? extends K, ? extends V>> {
    public final PersistentHashMap<K, V> map;

    public EntrySet(PersistentHashMap<K, V> persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        V value = this.map.get(entry.getKey());
        // A missing key and a null value both give null from get. So a null entry value matches
        // only if containsKey confirms the key; a non-null value must be equal.
        return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final Iterator<Map.Entry<? extends K, ? extends V>> iterator() {
        TrieNode<K, V> node = this.map.node;
        // One MapEntryIterator is built for each of the 8 slots handed to
        // PersistentEntriesIterator, before iteration starts at the root node.
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new MapEntryIterator<>();
        }
        return (Iterator) new PersistentEntriesIterator<>(node, iterators);
    }
}
