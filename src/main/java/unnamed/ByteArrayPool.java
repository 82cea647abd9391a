/*
 * Describes plain byte arrays to a TypedArrayFactory. Each element takes one byte, the length is
 * read by casting, and new arrays are zero-filled.
 */
package unnamed;

public final class ByteArrayPool implements TypedArrayFactory<byte[]> {
    @Override
    public final int getElementSize() {
        return 1;
    }

    @Override
    public final String getTypeName() {
        return "ByteArrayPool";
    }

    @Override
    public final int getLength(Object obj) {
        // Throws ClassCastException for anything that is not a byte[].
        return ((byte[]) obj).length;
    }

    @Override
    public final Object newArray(int i) {
        return new byte[i];
    }
}
