/*
 * Binary min-heap of long keys where each inserted key gets a stable handle. keys and handles sit
 * side by side by heap slot, and indices maps a handle back to its slot. insert places the key at
 * the end and sifts it up with swap, which keeps indices in step with every move.
 */
package unnamed;

public final class IndexedHeap {
    public int size;
    public long[] keys;
    public int[] handles;
    public int[] indices;
    /**
     * Head of the free-handle chain: for an unused handle, indices holds the next free handle
     * instead of a slot.
     */
    public int freeList;

    public final int insert(long key) {
        int newSize = this.size + 1;
        long[] currentKeys = this.keys;
        int length = currentKeys.length;
        // Growth doubles the length, so keys must start with a nonzero length, since twice zero
        // stays zero.
        if (newSize > length) {
            int newLength = length * 2;
            long[] newKeys = new long[newLength];
            int[] newHandles = new int[newLength];
            ArrayUtils.copy(currentKeys, newKeys, 0, 0, currentKeys.length);
            ArrayUtils.copyInto(0, 0, 14, this.handles, newHandles);
            this.keys = newKeys;
            this.handles = newHandles;
        }
        int index = this.size;
        this.size = index + 1;
        int indicesLength = this.indices.length;
        if (this.freeList >= indicesLength) {
            int newLength = indicesLength * 2;
            int[] newIndices = new int[newLength];
            // Fresh entries chain each handle i to i+1 before the old prefix is copied over them,
            // so the new tail extends the free chain.
            for (int i = 0; i < newLength; i++) {
                newIndices[i] = i + 1;
            }
            ArrayUtils.copyInto(0, 0, 14, this.indices, newIndices);
            this.indices = newIndices;
        }
        int handle = this.freeList;
        int[] indexArray = this.indices;
        this.freeList = indexArray[handle];
        long[] keyArray = this.keys;
        keyArray[index] = key;
        this.handles[index] = handle;
        indexArray[handle] = index;
        // Sift the new key up towards the root
        while (index > 0) {
            // Gives the parent slot, equal to (index - 1) / 2; for example, slot 4 gives (5 >> 1)
            // - 1 = 1.
            int parent = ((index + 1) >> 1) - 1;
            // Only a strictly larger parent is swapped, so an equal key stops the climb.
            if (Intrinsics.compare(keyArray[parent], key) > 0) {
                swap(parent, index);
                index = parent;
            } else {
                return handle;
            }
        }
        return handle;
    }

    public final void swap(int i, int i2) {
        long[] keyArray = this.keys;
        int[] handleArray = this.handles;
        int[] indexArray = this.indices;
        long key = keyArray[i];
        keyArray[i] = keyArray[i2];
        keyArray[i2] = key;
        int handle = handleArray[i];
        int otherHandle = handleArray[i] = handleArray[i2];
        handleArray[i2] = handle;
        // After the exchange, the index entry of each moved handle is pointed at its new slot.
        indexArray[otherHandle] = i;
        indexArray[handle] = i2;
    }
}
