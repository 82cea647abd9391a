/*
 * Filter stream that passes whole-array reads straight to the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PassthroughInputStream extends FilterInputStream {
    public PassthroughInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Calls the wrapped stream's read(byte[]) directly, rather than FilterInputStream's route
        // through read(buffer, 0, length).
        return this.in.read(buffer);
    }
}
