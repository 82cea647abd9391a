/*
 * Helpers for a list of Blob records sorted by position, and for a packed int array that stores
 * five ints per node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class SortedSearchKt {
    /**
     * Binary search on each Blob's position, comparing through qr1.d; a negative stored position
     * is first shifted by currentOffset. It returns the found index or -(insertion point + 1). For
     * example, positions 2, 5, 9 searched for 6 end with low at 2 and return -3.
     */
    public static final int binarySearch(ArrayList<Blob> arrayList, int compareValue, int currentOffset) {
        int i2 = 0;
        int size = arrayList.size() - 1;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            int iCompare = arrayList.get(i3).position;
            if (iCompare < 0) {
                iCompare += currentOffset;
            }
            int iCompare2 = qr1.d(iCompare, compareValue);
            if (iCompare2 < 0) {
                i2 = i3 + 1;
            } else if (iCompare2 <= 0) {
                return i3;
            } else {
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    public static final int insertionIndex(ArrayList arrayList, int capturedPosition, int position) {
        int iBinarySearch = binarySearch(arrayList, capturedPosition, position);
        if (iBinarySearch >= 0) {
            return iBinarySearch;
        }
        // Turns a miss back into its insertion point, so -3 becomes 2; a hit returns its own
        // index.
        return -(iBinarySearch + 1);
    }

    public static final int nodeChildCount(int[] nodesArr, int i) {
        // Node i starts at i*5. The result is the set-bit count of slot 1 shifted right by 28,
        // plus the value in slot 4.
        return Integer.bitCount(nodesArr[(i * 5) + 1] >> 28) + nodesArr[(i * 5) + 4];
    }

    public static final void setValueIndex(int i, int i2, int[] nodesArr) {
        int i3 = (i * 5) + 1;
        // -67108864 masks the top six bits, so slot 1 keeps those bits and its low 26 bits become
        // i2. i2 must fit in 26 bits, or it mixes into the kept bits.
        nodesArr[i3] = (nodesArr[i3] & (-67108864)) | i2;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
