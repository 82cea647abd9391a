/*
 * Base for decoders whose input must have a size of exactly 60: any other size throws
 * NotFoundException, and otherwise the text is a compressed GTIN followed by a compressed weight.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class FieldDecoder extends AbstractDecoder {

    public FieldDecoder(DecoderState generalDecoder) {
        super(generalDecoder);
    }

    @Override
    public final String parseInformation() throws NotFoundException {

        DecoderState info = ((DecoderState) decoderState);
        if (info.size != 60)
            throw NotFoundException.getNotFoundInstance();
        StringBuilder builder = new StringBuilder();
        appendCompressedGtin(5, builder);

        appendCompressedWeight(builder, 45, 15);
        return builder.toString();
    }
}
