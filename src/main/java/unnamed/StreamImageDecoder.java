/*
 * Decodes an InputStream source: reads it into a ByteBuffer, wraps that in an ImageDecoder source
 * and hands it, with the requested size and options, to BitmapImageDecoder. handles accepts every
 * source.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageDecoder implements ResourceDecoder {
    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override
    public final boolean handles(Object source, Options3 options3) throws IOException {
        return true;
    }

    @Override
    public final ValueProvider3 decode(Object source, int width, int height, Options3 options3) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtils.fromStream((InputStream) source));
        return this.decoder.decodeSource(imageSource, width, height, options3);
    }
}
