/*
 * Pairs a key with a mutable reference count and value, all set at construction.
 */
package unnamed;

public final class RefCountedEntry {
    public final EntryKey key;
    public int refCount;
    public Object value;

    public RefCountedEntry(EntryKey entryKey, int n, Object object) {
        this.key = entryKey;
        this.refCount = n;
        this.value = object;
    }
}
