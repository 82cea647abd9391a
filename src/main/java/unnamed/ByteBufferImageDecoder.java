/*
 * Image decoder for ByteBuffer sources that accepts every source. It decodes by wrapping the
 * buffer in a platform ImageDecoder.Source and handing that to a BitmapImageDecoder with the
 * requested size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements SourceDecoder {
    public final BitmapImageDecoder imageDecoder = new BitmapImageDecoder();


    @Override
    public final boolean canHandle(Object source, Options3 options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        return true;
    }

    @Override
    public final ValueProvider3 decode(Object source, int outWidth, int outHeight, Options3 options) throws IOException {
        // The cast throws ClassCastException if the source is not a ByteBuffer.
        ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) source);
        return this.imageDecoder.decodeSource(imageSource, outWidth, outHeight, options);
    }
}
