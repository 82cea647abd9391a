/*
 * Wraps a stream that should hold a known number of bytes and counts every byte read through it.
 * Each read passes its result to onBytesRead. An end of stream reached before the expected count
 * throws an IOException that reports the expected and actual totals.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitInputStream extends FilterInputStream {

    public final long expectedLength;
    public int bytesRead;

    public LengthLimitInputStream(InputStream in, long length) {

        super(in);

        this.expectedLength = length;
    }

    @Override
    public final synchronized int available() throws IOException {

        // Reports the larger of the bytes still expected and the wrapped stream's own figure; for
        // example, expected 100, read 40 and in.available() 10 gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public final synchronized int read() throws IOException {

        int value = super.read();

        // One byte counts as 1, and end of stream is passed on as -1 so that completion is
        // checked.
        onBytesRead(value >= 0 ? 1 : -1);

        return value;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {

        // Routes through the three-argument read so the counting happens in one place.
        return read(buffer, /* byteOffset= */ 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {

        int read = super.read(buffer, byteOffset, byteCount);

        onBytesRead(read);

        return read;
    }

    public final void onBytesRead(int numberOfBytes) throws IOException {

        // A negative count means end of stream. It throws only if fewer bytes than expected have
        // been seen, so ending exactly at or past the expected length returns quietly.
        if (numberOfBytes < 0) {

            if (expectedLength - bytesRead > 0) {

                throw new IOException(

                        "Failed to read all expected data"

                                + ", expected: "

                                + expectedLength

                                + ", but read: "

                                + bytesRead);
            }

            return;
        }

        bytesRead += numberOfBytes;
    }
}
