/*
 * Stores and looks up files in an LruDiskStore under keys hashed by Sha256KeyComputer, opening the
 * store lazily on first use. put serialises writers of the same key through a counted lock from
 * KeyLockPool, skips keys already present, lets the value's encoder write into the editor's file
 * and commits only when encoding reports success. get returns the first file of a stored entry,
 * and both methods turn an IOException from the store into a quiet miss.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DiskCacheWrapper
implements FileCache {
    public LruDiskStore diskCache;
    public final File directory;
    public final KeyLockPool keyLocker = new KeyLockPool();
    public final long maxSize;
    public final Sha256KeyComputer safeKeyGenerator;

    @Deprecated
    public DiskCacheWrapper(File file) {
        this.directory = file;
        // 262144000 bytes is 250 × 1024 × 1024, passed as the store's size bound.
        this.maxSize = 262144000L;
        this.safeKeyGenerator = new Sha256KeyComputer();
    }

    @Override
    public final void put(CharsetUtils key, LazyValue lazyValue) {
        String safeKey = this.safeKeyGenerator.computeKey(key);
        KeyLockPool keyLocker = this.keyLocker;
        KeyLockPool.Entry entry;
        // Under the pool's monitor, finds or creates this key's entry, reusing one from the pool
        // queue, and counts this caller so release can tell when the entry is free.
        synchronized (keyLocker) {
            entry = (KeyLockPool.Entry) keyLocker.locks.get(safeKey);
            if (entry == null) {
                KeyLockPool.EntryPool pool = keyLocker.pool;
                synchronized (pool.queue) {
                    entry = (KeyLockPool.Entry) pool.queue.poll();
                }
                if (entry == null) {
                    entry = new KeyLockPool.Entry();
                }
                keyLocker.locks.put(safeKey, entry);
            }
            entry.count++;
        }
        // Taken before the try, so the finally releases only a lock that was acquired.
        entry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            LruDiskStore.Editor editor;
            try {
                LruDiskStore cache = this.getDiskCache();
                // An entry already stored under the key is left as it is.
                if (cache.get(safeKey) != null) {
                    return;
                }
                editor = cache.edit(safeKey);
                if (editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = editor.getFile();
                    if (((DataEncoder) lazyValue.encoder).encode(lazyValue.data, file, (EncodeOptions) lazyValue.options)) {
                        LruDiskStore.completeEdit(cache, editor, true);
                        editor.committed = true;
                    }
                } catch (Throwable throwable) {
                    if (!editor.committed) {
                        try {
                            editor.abort();
                        } catch (IOException ignored) {
                            // Aborting is best effort.
                        }
                    }
                    throw throwable;
                }
                if (editor.committed) {
                    return;
                }
            } catch (IOException iOException) {
                Log.isLoggable("DiskLruCacheWrapper", 5);
                return;
            }
            // Reached when the encoder returned false: the uncommitted edit is aborted.
            try {
                editor.abort();
            } catch (IOException ignored) {
                // Aborting is best effort.
            }
        } finally {
            // Runs on every exit, including the early returns.
            this.keyLocker.release(safeKey);
        }
    }

    @Override
    public final File get(CharsetUtils key) {
        String safeKey = this.safeKeyGenerator.computeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        try {
            LruDiskStore.Value value = this.getDiskCache().get(safeKey);
            if (value != null) {
                return value.files[0];
            }
            return null;
        } catch (IOException iOException) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
            return null;
        }
    }

    /**
     * Synchronized so concurrent first calls open the store once; a failed open leaves diskCache
     * null and the next call tries again.
     */
    public final synchronized LruDiskStore getDiskCache() throws IOException {
        if (this.diskCache == null) {
            this.diskCache = LruDiskStore.open(this.directory, this.maxSize);
        }
        return this.diskCache;
    }
}
