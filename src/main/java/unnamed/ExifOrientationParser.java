/*
 * Image header parser that only extracts the EXIF orientation. Type detection always answers
 * UNKNOWN and the two boolean queries always answer false. The stream method reads the Orientation
 * tag. The buffer method wraps its buffer as a stream and delegates to it, so both inputs follow
 * the same rules.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderParser {
    @Override
    public final ImageHeaderParser.ImageType a(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final boolean b(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        return false;
    }

    @Override
    public final ImageHeaderParser.ImageType c(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int d(InputStream inputStream, BufferPool bufferPool) throws IOException {
        // A missing tag and a value that fails to parse both fall back to 1. Only
        // NumberFormatException is caught, so any other exception from the reader reaches the
        // caller.
        ExifReader exifReader = new ExifReader(inputStream);
        ExifReader.Tag tag = exifReader.getAttribute("Orientation");
        int orientation;
        if (tag != null) {
            try {
                orientation = tag.getIntValue(exifReader.byteOrder);
            } catch (NumberFormatException e) {
                orientation = 1;
            }
        } else {
            orientation = 1;
        }
        // An undefined orientation is reported as -1.
        if (orientation == 0) {
            return -1;
        }
        // Any other value, for example 6, is returned as read, with no range check.
        return orientation;
    }

    @Override
    public final boolean e(InputStream inputStream, BufferPool bufferPool) throws IOException {
        return false;
    }

    @Override
    public final int f(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        AtomicReference bufferRef = ByteBufferStreams.bufferRef;
        // Delegating to the stream method keeps a single parsing path for both input kinds.
        return d(new ByteBufferStreams.ByteBufferStream(byteBuffer), bufferPool);
    }
}
