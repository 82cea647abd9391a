/*
 * Keeps sorted long keys with parallel values in arrays that are not changed in place. search
 * finds a key by binary search, and withEntry builds a new instance with one more entry. Entries
 * whose value is null count as absent and are dropped whenever a new instance is built.
 */
package unnamed;

public final class LongObjectArray {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int search(long key) {
        int lo = 0x0;
        int hi = size - 1;

        if (hi == -1) return -1;

        // Size 1 case: a match gives 0, -1 means insert before keys[0], and -2 means insert after
        // it.
        if (hi == 0) {
            long potentialKey = keys[0];
            if (potentialKey == key) return 0;
            else if (potentialKey > key) return -1;
            else return -2;
        }

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = keys[mid];

            long cmp = midVal - key;

            if (cmp < 0) lo = mid + 1;
            else if (cmp > 0) hi = mid - 1;
            else return mid;
        }
        // A miss returns -(insertion point + 1). Example: keys [10,20,30] and key 25: mid 1 (20)
        // moves lo to 2, mid 2 (30) moves hi to 1, and the result is -3, meaning insert at 2.
        return -(lo + 1);
    }

    public final LongObjectArray withEntry(long newKey, Object entry) {
        // Live values are counted over the whole values array, then one slot is added for the new
        // entry.
        int size = 0;
        for (Object value : values)
            if (value != null)
                size++;

        size++;
        long[] keys = new long[size];
        Object[] values = new Object[size];

        if (size > 1) {
            int target = 0;
            int source = 0;
            while (target < size && source < this.size) {
                long k = this.keys[source];
                Object v = this.values[source];
                // Only a strictly larger key triggers the insert, so an existing entry for newKey
                // is kept and the new one goes after it. The break skips source++, so the tail
                // loop copies the triggering key.
                if (k > newKey) {
                    keys[target] = newKey;
                    values[target] = entry;
                    target++;
                    break;
                }
                if (v != null) {
                    keys[target] = k;
                    values[target] = v;
                    target++;
                }
                source++;
            }

            // Reaching the end means no larger key was found, so the new entry takes the last
            // slot. Example: for keys [10,30] and newKey 20, 10 is copied, 30 triggers the insert
            // at index 1, and the tail loop moves 30 to index 2.
            if (source == this.size) {
                keys[size - 1] = newKey;
                values[size - 1] = entry;
            } else {
                while (target < size) {
                    long k = this.keys[source];
                    Object v = this.values[source];
                    if (v != null) {
                        keys[target] = k;
                        values[target] = v;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            keys[0] = newKey;
            values[0] = entry;
        }

        return new LongObjectArray(size, keys, values);
    }
}
