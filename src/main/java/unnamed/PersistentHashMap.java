/*
 * Immutable hash map backed by a trie of TrieNode objects plus a stored entry count; EMPTY is the
 * shared empty instance. Lookup, containment and removal hash the key, using 0 for a null key, and
 * call the root node with 0 as the starting argument. Removal never changes this map and returns
 * either this map or a new one.
 */
package unnamed;

public class PersistentHashMap<K, V> extends BaseMap<K, V> {
    public static final PersistentHashMap EMPTY;
    public final TrieNode<K, V> root;
    public final int size;

    public PersistentHashMap(TrieNode<K, V> root, int size) {
        this.root = root;
        this.size = size;
    }

    static {
        EMPTY = new PersistentHashMap<>(TrieNode.EMPTY, 0);
    }

    public final PersistentHashMap remove(Object key, MutationOwner owner) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }

        // A null result means the trie was not changed, so the same map is returned. Otherwise a
        // new map wraps the returned node with its size adjusted by sizeDelta; size 5 with delta
        // -1 gives 4.
        TrieNode.ModificationResult result = this.root.remove(hashCode, 0, key, owner);
        if (result == null) {
            return this;
        } else {
            return new PersistentHashMap<>(result.node, this.size + result.sizeDelta);
        }
    }

    @Override
    public boolean containsKey(Object key) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }

        return this.root.containsKey(key, hashCode, 0);
    }

    @Override
    public V get(Object key) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }

        return (V) this.root.get(key, hashCode, 0);
    }
}
