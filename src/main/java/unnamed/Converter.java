/*
 * Converts a value from one type to another. Factory's two lookups return null for every type, so
 * a subclass overrides only the direction it handles.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    public abstract class Factory {
        public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations) {
            return null;
        }

        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, ApiClient retrofit) {
            return null;
        }
    }
}
