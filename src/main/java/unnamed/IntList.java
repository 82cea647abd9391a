/*
 * Growable list of primitive ints: elements is the backing array and size counts the slots in use,
 * so slots from size onward are spare capacity. add grows the array by half when it is full. get,
 * set and removeAt check the index against size, not the array length, and report bad indexes
 * through BundleUtils.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
   public int[] elements;
   public int size;

   public IntList(int capacity) {
      // A capacity of 0 shares EMPTY_INTS; the first add then grows it to length max(1, 0) = 1.
      this.elements = capacity == 0 ? EmptyArrays.EMPTY_INTS : new int[capacity];
   }

   public IntList() {
      this(16);
   }

    public final void add(int element) {
        int required = this.size + 1;
        int[] elements = this.elements;
        int length = elements.length;
        if (length < required) {
            // Growth example: length 16 and size 16 need 17, and 16*3/2 = 24 wins, so the array
            // becomes 24 long; from length 1 it goes to max(2, 1) = 2.
            required = Math.max(required, length * 3 / 2);
            this.elements = Arrays.copyOf(elements, required);
        }

        // Read again because the copy above may have replaced this.elements.
        elements = this.elements;
        int size = this.size;
        elements[size] = element;
        this.size = size + 1;
    }

   public final int get(int index) {
      if (index >= 0 && index < this.size) {
         return this.elements[index];
      }
      BundleUtils.reportIndexOutOfBounds("Index must be between 0 and size");
      // 0 is returned only if the report call returns normally.
      return 0;
   }

    public final void removeAt(int index) {
        if (index >= 0) {
            int size = this.size;
            if (index < size) {
                int[] elements = this.elements;
                int removed = elements[index];
                if (index != size - 1) {
                    // Not needed for the last element, because lowering size alone drops it.
                    ArrayUtils.copyInto(index, index + 1, size, elements, elements);
                }

                // The old value stays in the slot past the new size; equals, hashCode and toString
                // only read indexes below size.
                this.size--;
                return;
            }
        }

        BundleUtils.reportIndexOutOfBounds("Index must be between 0 and size");
    }

   public final void set(int index, int element) {
      if (index >= 0 && index < this.size) {
         int[] elements = this.elements;
         int previous = elements[index];
         elements[index] = element;
      } else {
         BundleUtils.reportIndexOutOfBounds("Index must be between 0 and size");
      }
   }

   @Override
   public final boolean equals(Object other) {
        // Only the first size entries are compared, so lists with different spare capacity can
        // still be equal.
        if (other instanceof IntList) {
            IntList list = (IntList) other;
            if (list.size == this.size) {
                int[] elements = this.elements;
                int[] otherElements = list.elements;
                int index = 0;

                for (IndexRange range = Ranges.until(0, this.size); index <= range.last; ++index) {
                    if (elements[index] != otherElements[index]) {
                        return false;
                    }

                    if (index == range.last) {
                        break;
                    }
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int[] elements = this.elements;
        int size = this.size;
        int hash = 0;

        for (int index = 0; index < size; ++index) {
            int element = elements[index];
            // Integer.hashCode(x) is x, so the hash is 31 times the sum and ignores order: [1, 2]
            // and [2, 1] both give 93.
            hash += Integer.hashCode(element) * 31;
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence)"[");
        int[] elements = this.elements;
        int size = this.size;
        int index = 0;

        // For elements 3 and 5 this builds "[3, 5]".
        while (true) {
            if (index < size) {
                int element = elements[index];
                // index is never -1, so every element is written
                if (index != -1) {
                    if (index != 0) {
                        builder.append((CharSequence)", ");
                    }

                    builder.append(element);
                    ++index;
                    continue;
                }

                builder.append((CharSequence)"...");
            } else {
                builder.append((CharSequence)"]");
            }
            return builder.toString();
        }
    }
}
