/*
 * Opener that opens a File as a FileInputStream and closes it again, reporting InputStream as its
 * stream type. close casts its argument, so it expects an object returned by open.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamFactory implements FileDataLoader.Opener {
    @Override
	public Class<InputStream> getStreamClass() {
        return InputStream.class;
    }

    @Override
	public void close(Object inputStream) throws IOException {
        ((InputStream)inputStream).close();
    }

    @Override
	public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
