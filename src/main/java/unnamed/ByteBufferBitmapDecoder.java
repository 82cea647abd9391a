/*
 * Glide resource decoder that treats each input as a ByteBuffer, wraps it together with two values
 * taken from the wrapped decoder, and decodes it at the requested width and height.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements ResourceDecoder {
    public final com.bumptech.glide.load.resource.bitmap.a decoder;

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        // Claims every input, so a source that is not a ByteBuffer fails with ClassCastException
        // in decode instead of being skipped.
        return true;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        com.bumptech.glide.load.resource.bitmap.a bitmapDecoder = this.decoder;
        return bitmapDecoder.a(new com.bumptech.glide.load.resource.bitmap.b.a(byteBuffer, bitmapDecoder.d, bitmapDecoder.c), i, i2, options, com.bumptech.glide.load.resource.bitmap.a.k);
    }

    public ByteBufferBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a bitmapDecoder) {
        this.decoder = bitmapDecoder;
    }
}
