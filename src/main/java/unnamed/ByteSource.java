/*
 * Closable byte stream that reads into a Buffer and exposes its Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    long read(Buffer buffer, long byteCount) throws IOException;

    Timeout timeout();
}
