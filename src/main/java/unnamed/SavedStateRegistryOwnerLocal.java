/*
 * Resolves a Compose local for the saved-state registry owner once, at class initialization. It
 * reflectively calls the platform's no-argument getLocalSavedStateRegistryOwner accessor. If
 * anything fails, the accessor carries MarkerAnnotation, or the result has another type, it falls
 * back to a LocalWithDefault built from ValueProvider(7).
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class SavedStateRegistryOwnerLocal {

    public static final androidx.compose.runtime.d<SavedStateOwner> savedStateRegistryOwnerLocal;

    static {
        androidx.compose.runtime.d result;
        try {
            ClassLoader classLoader = SavedStateOwner.class.getClassLoader();
            // Passing null as the parameter types selects the overload with no parameters.
            final Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalSavedStateRegistryOwner", (Class<?>[]) null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i2 = 0;
            boolean marked = false;
            while (i2 < length) {
                if (annotations[i2] instanceof MarkerAnnotation) {
                    marked = true;
                    break;
                }
                ++i2;
            }
            // A marked accessor is not used
            Object obj = null;
            if (!marked) {
                // The accessor is static, so it is invoked with a null receiver and no arguments.
                Object local = method.invoke((Object) null, (Object[]) null);
                if (local instanceof androidx.compose.runtime.d) {
                    obj = local;
                }
            }
            result = (androidx.compose.runtime.d) obj;
        }
        catch (final Throwable t) {
            result = null;
        }
        if (result == null) {
            result = new LocalWithDefault<>(new ValueProvider(7));
        }
        savedStateRegistryOwnerLocal = result;
    }
}
