/*
 * Growable list of primitive floats, backed by an array plus a size count; values are boxed only
 * at the List interface. Each mutating method calls ensureIsMutable before it changes anything.
 * Array growth on single inserts goes through TransitionListener.scaleClamp. Equality and hashing
 * use float bit patterns.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtobufList implements RandomAccess, ProtobufListInterface {
    /**
     * Shared zero-length array for empty lists. A list on it grows on its first add, because its
     * size 0 equals its length 0.
     */
    public static final float[] EMPTY_ARRAY = new float[0];
    /**
     * The array may be longer than size; only indices below size hold elements.
     */
    public float[] values;
    public int size;

    public FloatArrayList(float[] array, int i, boolean z) {
        super(z);
        this.values = array;
        this.size = i;
    }

    @Override
    public final ProtobufList copyPrefix(int i) {
        // i is the capacity of the copy. The array is copied and padded with zeros to length i
        // while the size stays the same; for example, size 3 with i 10 gives a 10-slot array
        // holding the same 3 values. Any i below size fails.
        if (i >= this.size) {
            float[] copy = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.values, i);
            return new FloatArrayList(copy, this.size, true);
        }
        Failures.illegalArgument();
        return null;
    }

    @Override
    public final void add(int i, Object item) {
        float value = ((Float) item).floatValue();
        ensureIsMutable();
        // Valid positions run from 0 through size inclusive, so inserting at size appends.
        if (i >= 0 && i <= this.size) {
            int next = i + 1;
            float[] result = this.values;
            int length = result.length;
            int count = this.size;
            // With spare capacity, elements from i onward shift right by one in place. For
            // example, with size 4, inserting at 1 moves indices 1 to 3 into 2 to 4.
            if (count < length) {
                System.arraycopy(result, i, result, next, count - i);
            } else {
                // When the array is full, a larger one is sized from the old length by scaleClamp.
                // The old elements are copied around the gap at i in two pieces, so no second
                // shift is needed.
                float[] grown = new float[TransitionListener.scaleClamp(length, 3, 2, 1, 10)];
                System.arraycopy(this.values, 0, grown, 0, i);
                System.arraycopy(this.values, i, grown, next, this.size - i);
                this.values = grown;
            }
            this.values[i] = value;
            this.size++;
            modCount++;
            return;
        }
        // Positions below 0 or above size are reported as out of bounds, with the index and size
        // in the message.
        BundleUtils.indexOutOfBounds(IndexMessages.format(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    public final void addFloat(float f) {
        ensureIsMutable();
        int count = this.size;
        float[] array = this.values;
        // Appending when size equals capacity grows the array the same way add does, before the
        // value is written at index size.
        if (count == array.length) {
            float[] grown = new float[TransitionListener.scaleClamp(array.length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, grown, 0, this.size);
            this.values = grown;
        }
        float[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = f;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            // Any other list type falls back to the superclass comparison.
            return super.equals(o);
        }
        FloatArrayList floatArrayList = (FloatArrayList) o;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] array = floatArrayList.values;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal NaN and keeps 0.0f and -0.0f distinct.
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(array[i])) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            BundleUtils.indexOutOfBounds(IndexMessages.format(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Float.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int index = 0; index < this.size; index++) {
            // The 31-based fold of List.hashCode, applied to float bit patterns; a single element
            // gives 31 + floatToIntBits(value).
            i = (i * 31) + Float.floatToIntBits(this.values[index]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Float)) {
            return -1;
        }
        float value = ((Float) o).floatValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            // Matching uses ==, so NaN is never found and 0.0f matches -0.0f, unlike equals.
            if (this.values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        float f = this.values[i];
        int count = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < count - 1) {
            System.arraycopy(this.values, i + 1, this.values, i, (count - i) - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // Elements from i2 onward move down to i, and size drops by i2 - i. For example,
        // [0,1,2,3,4,5] with range 1 to 3 becomes [0,3,4,5].
        if (i2 >= i) {
            float[] result = this.values;
            System.arraycopy(result, i2, result, i, this.size - i2);
            this.size -= i2 - i;
            modCount++;
            return;
        }
        BundleUtils.indexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object item) {
        float value = ((Float) item).floatValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        float f = this.values[i];
        // The old value is returned, and modCount is left unchanged.
        this.values[i] = value;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        // Only another FloatArrayList takes the array-copy path; any other collection is added
        // through the superclass.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int added = floatArrayList.size;
        // Adding an empty list changes nothing and returns false.
        if (added == 0) {
            return false;
        }
        int count = this.size;
        // A total that would overflow int is rejected before any array is resized.
        if (Integer.MAX_VALUE - count < added) {
            throw new OutOfMemoryError();
        }
        int total = count + added;
        float[] result = this.values;
        // Here capacity grows to exactly the new total, not by scaleClamp.
        if (total > result.length) {
            this.values = Arrays.copyOf(result, total);
        }
        System.arraycopy(floatArrayList.values, 0, this.values, this.size, floatArrayList.size);
        this.size = total;
        modCount++;
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }

    static {
        // An immutable empty instance is built here but not kept.
        new FloatArrayList(EMPTY_ARRAY, 0, false);
    }

    /**
     * Starts empty on the shared empty array, passing true to the superclass.
     */
    public FloatArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }
}
