/*
 * Wraps a file output stream by passing it to StreamWrapper, and keeps the File it writes to so
 * that getFile can return it.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileOutputHolder extends StreamWrapper implements FileAccess {

    public final FileOutputStream stream;

    public final File file;

    public FileOutputHolder(final FileOutputStream stream, final File file) {
        super(stream);
        this.stream = stream;
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
