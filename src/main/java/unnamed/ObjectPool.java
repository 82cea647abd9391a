/*
 * Stores one Object in data and one int in size, and each group of methods reads them as a
 * different type. The groups are: an Object array pool with a count, a growable int array of
 * three- or four-int entries with a length, a PendingRequest with a tag, a Paint with its last
 * blend mode, or a ConnectionResult with an error code. Which group may be used depends on how the
 * instance was built, because every method casts data to the type it needs and a mismatch throws
 * ClassCastException. The int-array methods push entries and sort them in place through
 * swapEntries.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class ObjectPool implements Pool, AsyncCallable {
    public int size;
    public Object data;

    public ObjectPool() {
    }

    /**
     * objValue 3 makes an Object array pool that needs a positive capacity; any other value makes
     * an int array buffer of that length.
     */
    public ObjectPool(int initialCapacity, int objValue) {
        switch (objValue) {
            case 3:
                if (initialCapacity <= 0) {
                    MiscHelper.illegalArgument("The max pool size must be > 0");
                    throw null;
                }

                this.data = new Object[initialCapacity];
                break;
            default:
                this.data = new int[initialCapacity];
        }

    }

    @Override
    public boolean release(Object instance) {
        Object[] temp = (Object[])this.data;
        int count = this.size;

        for(int i = 0; i < count; ++i) {
            if (temp[i] == instance) {
                ErrorUtils.illegalState("Already in the pool!");
                return false;
            }
        }

        int currentSize = this.size;
        if (currentSize < temp.length) {
            temp[currentSize] = instance;
            this.size = currentSize + 1;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object acquire() {
        Object[] temp = (Object[])this.data;
        int lastIndex = this.size;
        if (lastIndex > 0) {
            --lastIndex;
            Object instance = temp[lastIndex];
            temp[lastIndex] = null;
            --this.size;
            return instance;
        } else {
            return null;
        }
    }

    /**
     * Stores indexA and indexB offset by charIndex, then charIndex itself. Example: size 6 and
     * length 8 give newSize 9, which is at least 8, so the array doubles to 16 before slots 6 to 8
     * are written.
     */
    public void pushTriple(int indexA, int indexB, int charIndex) {
        int currentSize = this.size;
        int[] data = (int[])this.data;
        int newSize = currentSize + 3;
        int[] newData = data;
        if (newSize >= data.length) {
            newData = Arrays.copyOf(data, data.length * 2);
            this.data = newData;
        }

        newData[currentSize] = indexA + charIndex;
        newData[currentSize + 1] = indexB + charIndex;
        newData[currentSize + 2] = charIndex;
        this.size = newSize;
    }

    @Override
    public ListenableFuture call() {
        // Forwards size as the tag argument to the PendingRequest kept in data.
        PendingRequest pendingRequest = (PendingRequest)this.data;
        int tag = this.size;
        return pendingRequest.request(tag);
    }

    /**
     * Same growth rule as pushTriple, with the four values stored as given.
     */
    public void pushQuad(int indexA, int indexB, int indexC, int indexD) {
        int currentSize = this.size;
        int[] data = (int[])this.data;
        int newSize = currentSize + 4;
        int[] newData = data;
        if (newSize >= data.length) {
            newData = Arrays.copyOf(data, data.length * 2);
            this.data = newData;
        }

        newData[currentSize] = indexA;
        newData[currentSize + 1] = indexB;
        newData[currentSize + 2] = indexC;
        newData[currentSize + 3] = indexD;
        this.size = newSize;
    }

    // Quicksort over entries of three ints, ordered by the first and then the second value.
    public void sortRange(int start, int end) {
        // start and end are offsets of the first and last entries, and the last entry is the
        // pivot; pivot tracks the final slot of entries no greater than it. Example with first
        // values 5, 2, 7 at offsets 0, 3, 6: the pivot 7 leaves all of them in place, then
        // sortRange(0, 3) moves 2 before 5.
        if (start < end) {
            int pivot = start - 3;
            for (int index = start; index < end; index += 3) {
                int[] entries = (int[]) this.data;
                int value = entries[index];
                int pivotValue = entries[end];
                if (value < pivotValue || value == pivotValue && entries[index + 1] <= entries[end + 1]) {
                    pivot += 3;
                    swapEntries(pivot, index);
                }
            }

            // Puts the pivot right after the smaller entries, then sorts the ranges on each side
            // of it.
            swapEntries(pivot + 3, end);
            sortRange(start, pivot);
            sortRange(pivot + 6, end);
        }

    }

    public void setBlendMode(int mode) {
        // size caches the last mode, so a repeated value skips the Paint update.
        if (size == mode) return;
        size = mode;
        Paint paint = (Paint) data;

        // Paint.setBlendMode exists from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(BlendModeMapper.toBlendMode(mode));
        } else {
            // Older APIs only support Porter-Duff transfer modes.
            paint.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(mode)));
        }
    }

    /**
     * Ordinal 1 selects STROKE; any other value selects FILL.
     */
    public void setStyle2(int ordinal) {
        ((Paint) data).setStyle(ordinal == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * Each entry spans three ints, so all three are swapped to keep an entry together.
     */
    public void swapEntries(int i1, int i2) {
        int[] temp = (int[])this.data;
        int swap = temp[i1];
        temp[i1] = temp[i2];
        temp[i2] = swap;
        int first = i1 + 1;
        int second = i2 + 1;
        swap = temp[first];
        temp[first] = temp[second];
        temp[second] = swap;
        first = i1 + 2;
        second = i2 + 2;
        swap = temp[first];
        temp[first] = temp[second];
        temp[second] = swap;
    }

    public ObjectPool(ConnectionResult connectionResult, int errorCode) {
        // Rejects a null result before storing it.
        Preconditions.checkNotNull(connectionResult);
        this.data = connectionResult;
        this.size = errorCode;
    }

}
