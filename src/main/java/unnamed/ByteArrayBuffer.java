/*
 * Growable byte array with a logical size, whose getArray returns a copy trimmed to size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends SizedArrayHolder<byte[]> {
    public byte[] buffer;
    public int size;

    @Override
    public final Object getArray() {
        byte[] data = this.buffer;
        int i = this.size;
        return Arrays.copyOf(data, i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] data = this.buffer;
        if (data.length < i) {
            int length = data.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(data, i);
        }
    }
}
