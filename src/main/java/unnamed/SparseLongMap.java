/*
 * Map from long keys to values, kept as two parallel arrays sorted by key up to size. remove only
 * marks a slot with the DELETED sentinel and sets dirty. The same compaction loop later squeezes
 * out the marked slots: it runs in indexOfKey, keyAt, valueAt and size(), and in put when the
 * arrays are full. Lookups binary-search the first size keys, and put treats a negative search
 * result as the bitwise complement of the insertion point.
 */
package unnamed;

import java.util.Arrays;

public final class SparseLongMap<E> implements Cloneable {
    public boolean dirty;
    public int size;
    public long[] keys;
    public Object[] values;

    public SparseLongMap() {
        this(null);
    }

    /**
     * The argument is ignored, so both this and the no-argument constructor start with capacity
     * 10.
     */
    public SparseLongMap(Object capacity) {
        this(10);
    }

    public SparseLongMap( int initialCapacity) {
        long[] xkeys;
        Object[] xvalues;
        // Capacity 0 shares the empty arrays from BundleFactory; the first put finds size >=
        // length and grows them.
        if (initialCapacity == 0) {
            xkeys = BundleFactory.EMPTY_LONGS;
            xvalues = BundleFactory.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to the next allocation-friendly size.
            int bytes = initialCapacity * 8;
            // Picks the first (1 << shift) - 12 at least as large as the byte count. Example: 10
            // entries need 80 bytes; candidates 4, 20, 52 are too small and 116 fits, giving 116 /
            // 8 = 14 slots.
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            initialCapacity = bytes / 8;
            xkeys = new long[initialCapacity];
            xvalues = new Object[initialCapacity];
        }
        keys = xkeys;
        values = xvalues;
    }

    public void clear() {
        int count = size;
        Object[] array = values;
        // Only the first size value slots are nulled to release references; stale keys stay
        // because size bounds every search.
        for (int i = 0; i < count; i = i + 1) {
            array[i] = null;
        }
        size = 0;
        dirty = false;
    }

    public E get(long key) {
        // No compaction here: a deleted slot keeps its key, so the order stays sorted and the
        // search still works. A key that is found but marked DELETED yields null, the same as a
        // missing key.
        int index = BundleFactory.binarySearch(keys, size, key);
        if (index >= 0) {
            Object value = values[index];
            if (value != BundleFactory.DELETED) {
                return (E) value;
            }
        }
        return null;
    }

    public int indexOfKey(long key) {
        // Compaction first, so the returned index counts only live entries and matches the
        // positions keyAt and valueAt use.
        if (dirty) {
            int count = size;
            long[] keyArray = keys;
            Object[] valueArray = values;
            int i = 0;

            for (int k = 0; k < count; k = k + 1) {
                Object obj = valueArray[k];
                if (obj != BundleFactory.DELETED) {
                    if (k != i) {
                        keyArray[i] = keyArray[k];
                        valueArray[i] = obj;
                        valueArray[k] = null;
                    }

                    i = i + 1;
                }
            }

            dirty = false;
            size = i;
        }

        return BundleFactory.binarySearch(keys, size, key);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies size and dirty; both arrays are then cloned so changes to either map
        // do not reach the other, while the stored values themselves are shared.
        SparseLongMap<E> clone = (SparseLongMap<E>) super.clone();
        clone.keys = (long[]) this.keys.clone();
        clone.values = (Object[]) this.values.clone();
        return clone;
    }

    public boolean isEmpty() {
        // Goes through size() so deleted slots are squeezed out before the test.
        return size() == 0;
    }

    public long keyAt(int index) {
        if (index >= 0 && index < size) {
            if (dirty) {
                int count = size;
                long[] keyArray = keys;
                Object[] valueArray = values;
                int live = 0;
                for (int k = 0; k < count; k++) {
                    Object obj = valueArray[k];
                    if (obj != BundleFactory.DELETED) {
                        // Live entries move down to close gaps, and each vacated value slot is
                        // nulled so it no longer holds a reference.
                        if (k != live) {
                            keyArray[live] = keyArray[k];
                            valueArray[live] = obj;
                            valueArray[k] = null;
                        }
                        live++;
                    }
                }
                dirty = false;
                size = live;
            }
            return keys[index];
        }
        MiscHelper.outOfBounds(StringFormatter.concat(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    public void put(long key, E value) {
        Object deleted = BundleFactory.DELETED;
        int i = BundleFactory.binarySearch(keys, size, key);
        // A found key is overwritten even if it was marked DELETED, which brings that entry back.
        if (i >= 0) {
            values[i] = value;
            return;
        }

        int i2 = ~i;

        // A deleted slot at the insertion point can be reused in place: its old key lay between
        // the same neighbours, so writing the new key there keeps the order sorted.
        if (i2 < size && values[i2] == deleted) {
            keys[i2] = key;
            values[i2] = value;
            return;
        }

        // When full and holding deleted slots, compaction may free room before any growth, and the
        // insertion point is searched again because entries have shifted.
        if (dirty && size >= keys.length) {
            int count = size;
            long[] keyArray = keys;
            Object[] valueArray = values;
            int live = 0;
            for (int k = 0; k < count; k++) {
                Object obj = valueArray[k];
                if (obj != deleted) {
                    if (k != live) {
                        keyArray[live] = keyArray[k];
                        valueArray[live] = obj;
                        valueArray[k] = null;
                    }
                    live++;
                }
            }
            dirty = false;
            size = live;
            i2 = ~BundleFactory.binarySearch(keys, live, key);
        }

        if (size >= keys.length) {
            // Round the byte size up to the next allocation-friendly size.
            int newSize = (size + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (newSize <= candidate) {
                    newSize = candidate;
                    break;
                }
            }
            newSize = newSize / 8;
            keys = Arrays.copyOf(keys, newSize);
            values = Arrays.copyOf(values, newSize);
        }

        // Entries from i2 to the end are shifted one place right to open slot i2; appending at the
        // end needs no shift.
        if (size - i2 != 0) {
            int end = size;
            long[] keyArray = keys;
            ArrayUtils.copyLongs(keyArray, keyArray, i2 + 1, i2, end);
            Object[] valueArray = values;
            ArrayUtils.copyObjects(valueArray, i2 + 1, valueArray, i2, size);
        }

        keys[i2] = key;
        values[i2] = value;
        size++;
    }

    public void remove(long key) {
        int i = BundleFactory.binarySearch(keys, size, key);
        if (i >= 0) {
            // Removal is lazy: the key stays in place so searches stay valid, and dirty defers the
            // compaction. A missing key or an entry already deleted changes nothing.
            if (values[i] != BundleFactory.DELETED) {
                values[i] = BundleFactory.DELETED;
                dirty = true;
            }
        }
    }

    public int size() {
        // Compaction keeps the count to live entries only.
        if (dirty) {
            int i = this.size;
            long[] keys2 = this.keys;
            Object[] values2 = this.values;

            int length = 0;
            for (int i2 = 0; i2 < i; i2++) {
                Object obj = values2[i2];
                if (obj != BundleFactory.DELETED) {
                    if (i2 != length) {
                        keys2[length] = keys2[i2];
                        values2[length] = obj;
                        values2[i2] = null;
                    }

                    length++;
                }
            }

            dirty = false;
            size = length;
        }

        return size;
    }

    public E valueAt(int index) {
        if (index >= 0 && index < size) {
            if (dirty) {
                int count = size;
                long[] keyArray = keys;
                Object[] valueArray = values;
                int live = 0;
                for (int k = 0; k < count; k++) {
                    Object obj = valueArray[k];
                    if (obj != BundleFactory.DELETED) {
                        if (k != live) {
                            keyArray[live] = keyArray[k];
                            valueArray[live] = obj;
                            valueArray[k] = null;
                        }
                        live++;
                    }
                }
                dirty = false;
                size = live;
            }
            return (E) values[index];
        }

        MiscHelper.outOfBounds(StringFormatter.concat(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public String toString() {
        // size() runs first so the loop below sees a compacted map, and empty maps print as "{}".
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);

            buffer.append('=');
            E value = valueAt(i);
            // A value that is this map itself is printed as a label, which keeps toString from
            // recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }
}
