/*
 * Sink adapter that drains bytes from a segmented Buffer into an OutputStream; flush and close go
 * straight to the stream, and the timeout is the one supplied.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream output;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream outputStream, Timeout timeout) {
        outputStream.getClass();
        this.output = outputStream;
        this.timeout = timeout;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) throws IOException {
        buffer.getClass();
        Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
        // Each pass writes at most one segment's readable bytes: asking for 10 with 6 in the head
        // writes 6 and recycles that segment, then writes 4 from the next.
        while (byteCount > 0) {
            // The deadline is checked between chunks, not during a blocking write.
            this.timeout.throwIfReached();
            BufferSegment bufferSegment = buffer.head;
            bufferSegment.getClass();
            int min = (int) Math.min(byteCount, bufferSegment.limit - bufferSegment.pos);
            this.output.write(bufferSegment.data, bufferSegment.pos, min);
            int newPos = bufferSegment.pos + min;
            bufferSegment.pos = newPos;
            long written = min;
            byteCount -= written;
            buffer.size -= written;
            // A fully read segment is unlinked from the buffer and returned to the pool.
            if (newPos == bufferSegment.limit) {
                buffer.head = bufferSegment.unlink();
                SegmentPool.recycle(bufferSegment);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        this.output.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.output.close();
    }

    public final String toString() {
        return "sink(" + this.output + ")";
    }
}
