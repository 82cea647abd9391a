/*
 * Resolves once, at class load, the composition local that supplies the lifecycle owner. It finds
 * the toolkit's getLocalLifecycleOwner by reflection and uses the value it returns. It falls back
 * to a locally built provider when the class or method is absent, a marker annotation is present,
 * the call throws, or the result has another type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;

public final class CompositionLocalHolder {
    public static final androidx.compose.runtime.d<LifecycleOwner2> LocalLifecycleOwnerProvider;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner2.class.getClassLoader();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            androidx.compose.runtime.d dVar = null;
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    // A marker annotation stops the scan without invoking the method, so dVar
                    // stays null and the fallback is used.
                    if (annotations[i] instanceof AnnotationMarker) {
                        break;
                    }
                    i++;
                } else {
                    Object invoke = method.invoke(null, new Object[0]);
                    if (invoke instanceof androidx.compose.runtime.d) {
                        dVar = (androidx.compose.runtime.d) invoke;
                    }
                    break;
                }
            }
            result = Result.constructor_impl(dVar);
        } catch (Throwable th) {
            // Any reflection error becomes a failure result, which is read as null just below.
            result = Result.constructor_impl(new Result.Failure(th));
        }
        androidx.compose.runtime.d dVar2 = (androidx.compose.runtime.d) (Result.isFailure_impl(result) ? null : result);
        if (dVar2 == null) {
            ProviderLambda defaultFactory = new ProviderLambda(4);
            dVar2 = new Cache2(defaultFactory);
        }
        LocalLifecycleOwnerProvider = dVar2;
    }
}
