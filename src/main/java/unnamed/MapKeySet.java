/*
 * Exposes the keys of a HashTrieMapBuilder as a set whose reads, removals and clearing act on that
 * map directly; adding is unsupported.
 */
package unnamed;

import java.util.Iterator;

/**
 * A mutable set view of the keys of a {@link HashTrieMapBuilder}.
 */
public final class MapKeySet<K,V> extends MutableSetBase<K> {
  /**
   * The backing map.
   */
  public final HashTrieMapBuilder<K,V> map;

  public MapKeySet(HashTrieMapBuilder<K,V> map){
    this.map = map;
  }

  @Override
  public final int getSize() {
    return map.getEntryCount();
  }

  @Override
  public final void clear() {
    map.clear();
  }

  @Override
  public final boolean contains(Object k) {
    return map.containsKey(k);
  }

  @Override
  public final boolean add(K k) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object k) {
    // Returns true only when the key was present; a missing key leaves the map unchanged and gives
    // false.
    if(map.containsKey(k)){
      map.remove(k);
      return true;
    }
    return false;
  }

  @Override
  public final Iterator<K> iterator() {
    // Iteration walks the map through RoomDatabase3 with eight fresh KeyTrieNodeIterator
    // instances.
    TrieNodeIterator[] inspection = new TrieNodeIterator[8];

    for (int i = 0; i < 8; i++) {
      inspection[i] = new KeyTrieNodeIterator<>();
    }

    return new RoomDatabase3<>(map, inspection);
  }

}
