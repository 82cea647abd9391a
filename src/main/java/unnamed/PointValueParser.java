/*
 * Parses a JSON point into a PointF scaled by the given factor. Arrays and objects go to
 * JsonPoints.read, while a bare number starts a pair that is read here. INSTANCE is a shared
 * instance with no state.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointValueParser implements ValueParser {
    public static final PointValueParser INSTANCE = new PointValueParser();

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.W();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonPoints.read(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonPoints.read(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // The first number is x and the next is y, both multiplied by scale: numbers 3 and 4
            // with scale 2 give (6, 8). The loop then calls q0 while y() returns true.
            float x = (float) reader.N();
            PointF point = new PointF(x * scale, (float) reader.N() * scale);

            while (reader.y()) {
                reader.q0();
            }
            return point;
        } else {
            Failures.failWithValue(token, "Cannot convert json to point. Next token is ");
            return null;
        }
    }
}
