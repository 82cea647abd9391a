/*
 * Abstract byte destination written from a ByteBuffer or a byte array; both writes may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {

    public abstract void writeBuffer(ByteBuffer buffer) throws IOException;

    public abstract void writeBytes(byte[] bytes, int i, int i2) throws IOException;
}
