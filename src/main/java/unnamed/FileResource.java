/*
 * Wraps a non-null File as a single-count value provider: get returns that same File, the value
 * type is its runtime class, and reset has no effect.
 */
package unnamed;

import java.io.File;

public final class FileResource implements ValueProvider3 {
    public final File file;

    @Override
    public final void reset() {
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Class<File> getValueType() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    public FileResource(File file) {
        LegacyStrategy.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }
}
