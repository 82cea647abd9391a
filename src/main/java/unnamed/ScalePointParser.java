/*
 * Parses a scale value from JSON that is given either as an array or bare. It reads two values
 * through reader.N() and skips any further array entries. Each value is divided by 100 and
 * multiplied by scale, so 50 and 200 with scale 2 give 1.0 and 4.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ScalePointParser implements ValueParser {
    public static final ScalePointParser INSTANCE = new ScalePointParser();

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        boolean array = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (array) {
            reader.beginArray();
        }
        float points = (float) reader.N();
        float scalePoints = (float) reader.N();

        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (array) {
            reader.endArray();
        }

        return new ScalePoint((points / 100.0F) * scale, (scalePoints / 100.0F) * scale);
    }
}
