package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * A resizable array backed by an AtomicReferenceArray. Setting an index past the end
 * replaces the backing array with a larger copy.
 */
public final class GrowableArray<T> {
    /**
     * volatile so that readers see the replacement array after the array grows.
     */
    private volatile AtomicReferenceArray<T> _consts;

    public GrowableArray(int initialSize) {
        this._consts = new AtomicReferenceArray<>(initialSize);
    }

    // The length of the internal array.
    public final int size(){
        return _consts.length();
    }

    /**
     * An index past the end reads as null instead of throwing.
     */
    public final T get(int index){
        var consts = _consts;
        if(index < consts.length()) {
            return consts.get(index);
        }else {
            return null;
        }
    }

    /**
     * Setting past the end replaces the backing array with a larger copy.
     */
    public final void set(int index, CoroutineScheduler.Worker worker){
        var consts = _consts;
        int size = consts.length();
        if(index < size){
            consts.set(index, (T)worker);
        }else {
            // Grows to at least double: size 4 and index 5 give max(6, 8) = 8, while size 4 and
            // index 10 give 11.
            int newSize = Math.max(index + 1, 2 * size);
            AtomicReferenceArray<T> newConsts = new AtomicReferenceArray<T>(newSize);
            for(int i = 0; i < size; i++){
                newConsts.set(i, consts.get(i));
            }
            newConsts.set(index, (T)worker);
            // The new array is published only after the old slots and the new slot are filled.
            _consts = newConsts;
        }
    }

}
