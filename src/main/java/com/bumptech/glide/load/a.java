/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first answer that is not the unknown value (-1 or UNKNOWN). Stream input is made rewindable
 * by wrapping it in a pooled buffered stream when mark is unsupported. It is then marked and reset
 * around each parser so every parser reads from the same start. ByteBuffer input is rewound after
 * each parser instead.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.BufferPool;
import unnamed.BufferUtils;

public final class a {

    public static int a(List<ImageHeaderParser> list, InputStream inputStream, BufferPool pool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // Without mark support the reset after each parser would throw, so the stream is
            // wrapped using a buffer from the pool.
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        // Each parser reads from the mark and the stream is reset afterwards
        inputStream.mark(5242880);
        int size = list.size();
        int i = -1;
        for (int i2 = 0; i2 < size; i2++) {
            ImageHeaderParser imageHeaderParser = list.get(i2);
            int orientation;
            try {
                orientation = imageHeaderParser.d(inputStream, pool);
            } finally {
                // Runs in finally so the stream returns to the mark even when a parser throws.
                inputStream.reset();
            }
            // For example, parsers answering -1 and then 6 give 6, and any later parsers are not
            // asked.
            if (orientation != -1) {
                i = orientation;
                break;
            }
        }
        return i;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, BufferPool pool) throws IOException {
        ImageHeaderParser.ImageType imageType;
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = imageHeaderParser.c(inputStream);
            } finally {
                inputStream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        // Reached for an empty list or when every parser answers UNKNOWN.
        imageType = ImageHeaderParser.ImageType.UNKNOWN;
        return imageType;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType imageType;
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = imageHeaderParser.a(byteBuffer);
            } finally {
                // Rewinding after each parser, even on a throw, lets the next parser start from
                // the same buffer state.
                BufferUtils.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        imageType = ImageHeaderParser.ImageType.UNKNOWN;
        return imageType;
    }

}
