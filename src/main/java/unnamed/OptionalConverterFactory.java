/*
 * Converts response bodies for Optional<T> types by finding the registry's converter for T and
 * wrapping its result in an Optional; needs API 24, where java.util.Optional exists.
 */
package unnamed;

import android.annotation.TargetApi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
@TargetApi(24)
public final class OptionalConverterFactory extends fc0.a {
    @Override
    public final fc0<ResponseBody, ?> b(Type type, Annotation[] annotationArr, ConverterRegistry registry) {
        // Any other raw type gets null.
        if (TypeUtils.rawType(type) != Optional.class) {
            return null;
        }
        // A bare Optional with no type argument is a Class, not a ParameterizedType, so this cast
        // throws.
        return new OptionalConverter<>(registry.findConverter(TypeUtils.typeArgument(0, (ParameterizedType) type), annotationArr));
    }

    @IgnoreJRERequirement
    public static final class OptionalConverter<T> implements fc0 {
        public final fc0<ResponseBody, T> delegate;

        public OptionalConverter(fc0<ResponseBody, T> converter) {
            this.delegate = converter;
        }

        @Override
        public final Object a(Object obj) throws IOException {
            ResponseBody responseBody = (ResponseBody) obj;
            // A null from the delegate becomes Optional.empty().
            return Optional.ofNullable(this.delegate.a(responseBody));
        }
    }
}
