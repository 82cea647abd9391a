/*
 * Forwards array writes to the wrapped stream in one call, instead of FilterOutputStream's default
 * of writing the array one byte at a time through write(int).
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PassthroughOutputStream extends FilterOutputStream {
    public PassthroughOutputStream(OutputStream stream) {
        super(stream);
    }

    @Override
    public void write(byte[] data) throws IOException {
        out.write(data);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        out.write(data, offset, length);
    }
}
