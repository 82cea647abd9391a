package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonUtf8Reader;

import java.io.IOException;

import okhttp3.ResponseBody;

import unnamed.BufferedSource;
import okio.ByteString;

/**
 * Parses a response body with the Moshi adapter. The body is closed on success and on failure.
 */
public final class JsonResponseBodyConverter<T> implements BodyConverter {
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    public JsonResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        BufferedSource source = responseBody.source();
        try {
            // Skip a leading UTF-8 byte order mark.
            if (source.rangeEquals(0L, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }
            JsonUtf8Reader reader = new JsonUtf8Reader(source);
            T fromJson = this.adapter.fromJson(reader);
            // Any content after the parsed value fails the whole conversion instead of being
            // ignored.
            JsonReader.Token nextToken = reader.peek();
            JsonReader.Token token = JsonReader.Token.END_DOCUMENT;
            if (nextToken != token) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return fromJson;
        } finally {
            responseBody.close();
        }
    }
}
