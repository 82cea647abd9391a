/*
 * Concrete AbstractEntryMap whose last two type parameters are both V; it only forwards segment
 * and path.
 */
package unnamed;

public final class EntryMap<K, V> extends AbstractEntryMap<K, V, V> {
    public EntryMap(Segment segment, SegmentCursor[] path) {
        super(segment, path);
    }
}
