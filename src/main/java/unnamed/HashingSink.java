/*
 * Fluent input sink for hashing: every put method returns a HashingSink for chaining, and hash()
 * produces a HashCode.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;

public interface HashingSink extends PrimitiveWriter {
    HashingSink putBytes(byte[] bytes);

    HashingSink putBytesRange(byte[] bytes, int offset, int length);

    HashingSink putByteBuffer(ByteBuffer buffer);

    HashingSink self();

    HashingSink putInt(int value);

    HashingSink putLong(long value);

    HashCode hash();
}
