/*
 * Holds a byte array and an offset, both fixed once built.
 */
package unnamed;

public final class ByteChunk {
    public final int offset;
    public final byte[] bytes;

    public ByteChunk(byte[] bytes, int offset) {
        this.offset = offset;
        this.bytes = bytes;
    }
}
