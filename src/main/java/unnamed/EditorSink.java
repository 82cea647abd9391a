/*
 * Wraps a ByteStream that writes into a FileCache edit and, on close, gives up that stream's hold
 * on the FileCache.Editor so the cache can finish the edit.
 */
package unnamed;

import java.io.IOException;

public final class EditorSink extends ForwardingStream {
    public boolean closed;
    public final FileCache cache;
    public final FileCache.Editor editor;

    public EditorSink(ByteStream stream, FileCache cache, FileCache.Editor editor) {
        super(stream);
        this.cache = cache;
        this.editor = editor;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // Only the first close lowers pendingCount; later calls still run super.close() but leave
        // the count alone.
        if (!this.closed) {
            this.closed = true;
            FileCache fileCache = this.cache;
            FileCache.Editor editor = this.editor;
            synchronized (fileCache) {
                // Closing the last open stream completes an entry that is waiting for it
                if (--editor.pendingCount == 0 && editor.readyToClose) {
                    fileCache.completeEdit(editor);
                }
            }
        }
    }
}
