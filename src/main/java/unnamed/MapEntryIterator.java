/*
 * Iterates a flat array of alternating keys and values, yielding each pair as an immutable entry.
 */
package unnamed;

public final class MapEntryIterator<K, V> extends AbstractMapIterator {
   @Override
   public final Object next() {
      // Reads the pair at index and index + 1, then advances by two: index 0 gives entries[0] and
      // entries[1], and the next call gives entries[2] and entries[3].
      int i = this.index;
      this.index = i + 2;
      return new ImmutableEntry<>(this.entries[i], this.entries[i + 1]);
   }
}
