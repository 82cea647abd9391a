/*
 * Builds Retrofit converters backed by a Moshi instance. For each request or response type, it
 * keeps only the annotations marked as JSON qualifiers and gets a com.squareup.moshi.f from
 * moshi.b for that type and those qualifiers. It then wraps the adapter in a request-body or
 * response-body converter. Both directions share qualifierAnnotations, so the same annotations
 * select the same adapter either way.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ResponseBody;

public final class MoshiConverterFactory extends Converter.Factory {
    public final com.squareup.moshi.k moshi;

    public MoshiConverterFactory(com.squareup.moshi.k moshi) {
        this.moshi = moshi;
    }

    // Collects the annotations whose own type is marked as a JSON qualifier
    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        // The set is created only when the first qualifier is found. A LinkedHashSet keeps the
        // annotations in declaration order.
        Set<Annotation> qualifiers = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (qualifiers == null) {
                    qualifiers = new LinkedHashSet<>();
                }
                qualifiers.add(annotation);
            }
        }
        if (qualifiers != null) {
            // Callers get a read-only view. An array with no qualifiers, including an empty one,
            // yields the shared empty set.
            return Collections.unmodifiableSet(qualifiers);
        }
        return Collections.EMPTY_SET;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] annotations) {
        Set<? extends Annotation> qualifierAnnotations2 = qualifierAnnotations(annotations);
        com.squareup.moshi.k moshi2 = this.moshi;
        // The same lookup is repeated for each converter requested; the factory itself caches
        // nothing.
        com.squareup.moshi.f adapter = moshi2.b(type, qualifierAnnotations2, null);
        return new JsonRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Set<? extends Annotation> qualifierAnnotations2 = qualifierAnnotations(annotations);
        com.squareup.moshi.k moshi2 = this.moshi;
        com.squareup.moshi.f adapter = moshi2.b(type, qualifierAnnotations2, null);
        return new JsonResponseBodyConverter<>(adapter);
    }
}
