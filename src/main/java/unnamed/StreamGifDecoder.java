/*
 * Decodes GIF data that arrives as an InputStream for the image loading pipeline. handles accepts
 * a stream only when the DISABLE_ANIMATION option is off and the header parsers report a GIF.
 * decode reads the whole stream into a byte array and passes it, wrapped in a ByteBuffer, to
 * gifDecoder.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayList<ImageHeaderParser> parsers;
    public final GifBufferDecoder gifDecoder;
    public final ByteArrayPool arrayPool;
    public StreamGifDecoder(ArrayList<ImageHeaderParser> parsers, GifBufferDecoder gifDecoder, ByteArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, Options3 options) throws IOException {
        InputStream stream = (InputStream)source;
        // The option is checked first, so no header parsing happens when animation is disabled.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && ImageHeaderParserUtils.getType(this.parsers, stream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final ValueProvider3 decode(Object source, int width, int height, Options3 options) throws IOException {
        InputStream stream = (InputStream)source;
        byte[] data;
        try {
            // Copies in 16 KB chunks until read returns -1 at end of stream, so the whole GIF is
            // held in memory.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
            byte[] buf = new byte[16384];

            int read;
            while((read = stream.read(buf)) != -1) {
                outputStream.write(buf, 0, read);
            }

            outputStream.flush();
            data = outputStream.toByteArray();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", 5);
            data = null;
        }

        // A read failure yields null instead of an exception, so the caller gets no result.
        if (data == null) {
            return null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            return this.gifDecoder.decode(byteBuffer, width, height, options);
        }
    }


}
