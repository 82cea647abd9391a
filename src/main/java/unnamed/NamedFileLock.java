/*
 * Combines an in-process lock shared by name with an optional file lock. This serializes work
 * across threads and, when a lock directory is given, across processes. acquire takes the name's
 * ReentrantLock and then, if asked, locks the file. unlockFile releases both and must run on the
 * thread that called acquire.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
    public static final HashMap LOCKS = new HashMap();
    public FileChannel channel;
    public final File lockFile;
    public final Lock lock;
    public final boolean shared;

    public NamedFileLock(String str, File file, boolean z) {
        Lock lock;
        this.shared = z;
        // For name "db" and directory d the file is d/db.lck; a null directory leaves lockFile
        // null.
        this.lockFile = file != null ? new File(file, str.concat(".lck")) : null;
        HashMap hashMap = LOCKS;
        // One in-process lock per name, shared by all instances.
        synchronized (hashMap) {
            Lock lock2 = (Lock) hashMap.get(str);
            if (lock2 == null) {
                lock2 = new ReentrantLock();
                hashMap.put(str, lock2);
            }
            lock = lock2;
        }
        this.lock = lock;
    }

    public final void acquire(boolean z) {
        this.lock.lock();
        if (z) {
            File file = this.lockFile;
            // A missing directory or any I/O failure falls back to the in-process lock alone, with
            // channel left null.
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel2 = new FileOutputStream(file).getChannel();
                try {
                    // Blocks until this process holds an exclusive lock on the file; on failure
                    // the channel is closed before the error is rethrown.
                    channel2.lock();
                } catch (Throwable t) {
                    channel2.close();
                    throw t;
                }
                this.channel = channel2;
            } catch (IOException unused) {
                this.channel = null;
            }
        }
    }

    public final void unlockFile() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException unused) {
        }
        this.lock.unlock();
    }
}
