/*
 * Appends non-null elements to an Object[] kept in the elements field, tracking the filled length
 * in size; when copyOnWrite is set, the next add writes into a fresh copy and clears the flag.
 */
package unnamed;

import java.util.Arrays;

public final class CopyOnWriteArrayBuilder {
    public int size;
    public Object elements;
    public boolean copyOnWrite;

    // Grows the backing array by about half when full and copies it once after it was shared.
    public void add(Object element) {
        element.getClass();
        int currentCapacity = ((Object[]) this.elements).length;
        int size2 = this.size + 1;
        // size + 1 wraps negative once size is Integer.MAX_VALUE, which ends in MiscHelper.fail.
        if (size2 >= 0) {
            int capacity = currentCapacity;
            if (size2 > capacity) {
                // For example, a full array of 4 grows to 4 + 2 + 1 = 7; a negative result from
                // overflow is raised to Integer.MAX_VALUE below.
                capacity = (capacity >> 1) + capacity + 1;
                if (capacity < size2) {
                    int i = this.size;
                    capacity = Integer.highestOneBit(i) + Integer.highestOneBit(i);
                }
                if (capacity < 0) {
                    capacity = Integer.MAX_VALUE;
                }
            }
            if (capacity > currentCapacity || this.copyOnWrite) {
                this.elements = Arrays.copyOf((Object[]) this.elements, capacity);
                this.copyOnWrite = false;
            }
            Object[] objArr = (Object[]) this.elements;
            int i2 = this.size;
            this.size = i2 + 1;
            objArr[i2] = element;
            return;
        }
        MiscHelper.fail("cannot store more than Integer.MAX_VALUE elements");
    }
}
