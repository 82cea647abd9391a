/*
 * Wraps a Moshi adapter so that null is rejected in both directions with a JsonDataException
 * naming the JSON path; every other value goes to the wrapped adapter unchanged.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {

  public final JsonAdapter<T> delegate;

  public NonNullJsonAdapter(JsonAdapter<T> delegate) {
    this.delegate = delegate;
  }

  @Override public final T fromJson(JsonReader reader) throws IOException {
    if (reader.h0() == JsonReader.Token.NULL) {
      throw new JsonDataException("Unexpected null at " + reader.w());
    }
    return delegate.fromJson(reader);
  }

  /**
   * A null value is rejected before anything is written for it.
   */
  @Override public final void toJson(JsonWriter writer, T value) throws IOException {
    if (value == null) {
      throw new JsonDataException("Unexpected null at " + writer.getPath());
    }
    delegate.toJson(writer, value);
  }

  @Override public final String toString() {
    // Describes itself as the wrapped adapter followed by ".nonNull()".
    return delegate + ".nonNull()";
  }
}
