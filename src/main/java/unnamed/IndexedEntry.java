/*
 * A BaseEntry built from two ints, with a fixed EntryType and a mutable index.
 */
package unnamed;

public final class IndexedEntry extends BaseEntry {
    public int index;
    public final EntryType type;

    public IndexedEntry(int first, int second, EntryType entryType) {
        super(first, second);
        this.type = entryType;
    }
}
