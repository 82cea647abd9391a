/*
 * An abstract file that reads bytes at any offset and hands out FileSource streams, each starting
 * at its own position. Subclasses supply fileLength, readAt and release, and the rest of the class
 * decides when release runs. A shared lock guards the closed flag and the count of open sources.
 * The file can close while sources are still open, and whichever close sees no open source with
 * the file closed calls release. After close, size and newSource throw.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ChunkedFile implements Closeable {
    /**
     * Guards closed and openCount, both here and in FileSource.close.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public boolean closed;
    /**
     * Number of FileSources created by newSource and not yet closed.
     */
    public int openCount;

    public abstract long fileLength() throws IOException;

    /**
     * Returns the number of bytes placed in buffer from offset, or -1 at the end of the file;
     * FileSource.read stops on -1.
     */
    public abstract int readAt(long position, byte[] buffer, int offset, int count) throws IOException;

    /**
     * Runs outside the lock, from close or from the last FileSource.close.
     */
    public abstract void release() throws IOException;

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        // The length is read after the lock is dropped, so the closed check and the read are not
        // atomic.
        return fileLength();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A second close returns here, so only the first can reach release.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // Open sources release the file when the last of them closes.
            if (this.openCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Reached only when no source was open at close; otherwise the last FileSource.close
        // releases.
        release();
    }

    public final FileSource newSource(long position) throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Counted under the lock, so a close that runs after this defers release to the new
            // source.
            this.openCount++;
            reentrantLock.unlock();
            return new FileSource(this, position);
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    /**
     * A Source that streams the file from position, moving position forward by each read.
     */
    public static final class FileSource implements Source {
        public final ChunkedFile file;
        public boolean closed;
        public long position;

        public FileSource(ChunkedFile file, long position) {
            this.file = file;
            this.position = position;
        }

        @Override // java.io.Closeable, java.lang.AutoCloseable
        public final void close() throws IOException {
            // The early return keeps openCount from being decremented twice for one source.
            if (this.closed) {
                return;
            }
            this.closed = true;
            ChunkedFile chunkedFile = this.file;
            ReentrantLock reentrantLock = chunkedFile.lock;
            reentrantLock.lock();
            try {
                // Stays open unless this was the last open source and the file itself has closed.
                if (--chunkedFile.openCount != 0 || !chunkedFile.closed) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            chunkedFile.release();
        }

        @Override // unnamed.Source
        public final long read(Buffer sink, long byteCount) throws IOException {
            // A null sink throws NullPointerException here.
            sink.getClass();
            if (!this.closed) {
                long start = this.position;
                if (byteCount >= 0) {
                    long end = start + byteCount;
                    long current = start;
                    long bytesRead;
                    while (true) {
                        if (current < end) {
                            Segment segment = sink.writableSegment(1);
                            byte[] data = segment.data;
                            int limit = segment.limit;
                            // Bounded by the bytes still wanted and the room left in the 8192-byte
                            // segment; with limit 8000 and 1000 bytes wanted, 192 are read now and
                            // the loop takes a new segment for the rest.
                            int toRead = (int) Math.min(end - current, 8192 - limit);
                            int readCount = this.file.readAt(current, data, limit, toRead);
                            if (readCount != -1) {
                                segment.limit += readCount;
                                long readLength = readCount;
                                current += readLength;
                                sink.size += readLength;
                                continue;
                            }
                            // A segment taken for this read but left empty is popped and recycled,
                            // so the sink keeps no empty segment.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            // Nothing was read before the end of the file.
                            if (start == current) {
                                bytesRead = -1L;
                                break;
                            }
                        }
                        // A partial read returns what it got, and the next call returns -1.
                        bytesRead = current - start;
                        break;
                    }
                    if (bytesRead != -1L) {
                        this.position += bytesRead;
                    }
                    return bytesRead;
                }
                // A negative byteCount goes to illegalArgument before anything is read.
                MiscHelper.illegalArgument(BundleUtils.concat("byteCount < 0: ", byteCount));
                return 0L;
            }
            StringFormatter.illegalState("closed");
            return 0L;
        }

        @Override // unnamed.Source
        public final Timeout timeout() {
            // Reads are never subject to a timeout.
            return Timeout.NONE;
        }
    }
}
