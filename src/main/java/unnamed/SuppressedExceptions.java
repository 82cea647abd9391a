/*
 * Reaches Throwable.addSuppressed and getSuppressed through reflection, so calls compile and run
 * whether or not the platform declares them. ReflectionHolder looks up both methods once, when
 * that nested class is first initialized. When a method is missing, addSuppressed does nothing and
 * getSuppressed returns an empty list. Anything invoke throws, including
 * InvocationTargetException, is rethrown as is rather than wrapped.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public class SuppressedExceptions {
    public static final class ReflectionHolder {

        public static final Method addSuppressedMethod;

        public static final Method getSuppressedMethod;

        // Either method stays null when Throwable does not declare it.
        static {
            // getMethods lists public methods, including inherited ones; the first addSuppressed
            // with exactly one Throwable parameter is chosen.
            Method[] methods = Throwable.class.getMethods();
            Method addSuppressed = null;
            for (Method it : methods) {
                if (Objects.equals(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    if (Objects.equals(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        addSuppressed = it;
                        break;
                    }
                }
            }
            addSuppressedMethod = addSuppressed;
            Method getSuppressed = null;
            // getSuppressed is matched by name alone.
            for (Method obj : methods) {
                if (Objects.equals(obj.getName(), "getSuppressed")) {
                    getSuppressed = obj;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;
        }
    }

    public void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            Method addSuppressed = ReflectionHolder.addSuppressedMethod;
            if (addSuppressed != null) {
                addSuppressed.invoke(throwable, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public List<Throwable> getSuppressed(Throwable throwable) {
        try {
            Method getSuppressed = ReflectionHolder.getSuppressedMethod;
            if (getSuppressed != null) {
                Object obj = getSuppressed.invoke(throwable, new Object[0]);
                if (obj != null) {
                    // The result is a fixed-size list backed by the returned array.
                    return Arrays.asList((Throwable[]) obj);
                }
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked throwable escape a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
