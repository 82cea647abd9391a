/*
 * Opens a file as a ParcelFileDescriptor for a local file loader and closes that descriptor in
 * cleanup.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFetcher implements LocalFileLoader.FileHandleOpener {
    @Override
    public final void cleanup(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final Object loadResource(File file) throws FileNotFoundException {
        // Passes a fixed mode flag to ParcelFileDescriptor.open; a missing file makes the call
        // throw FileNotFoundException.
        return ParcelFileDescriptor.open(file, 268435456);
    }
}
