/*
 * Creates objects of a given class through whichever reflective hook the runtime offers, choosing
 * the strategy once when the class loads and exposing it as INSTANCE. The strategies are tried in
 * order: Unsafe.allocateInstance, then the private constructor-id and newInstance methods of
 * ObjectStreamClass, then the private newInstance of ObjectInputStream, and finally a fallback
 * when every lookup fails.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class Instantiator {

    public static final Instantiator INSTANCE;

    public abstract <T> T instantiate(final Class<T> clazz) throws Exception;

    static {
        Instantiator instantiator;
        try {
            // Any failure here, such as a missing class, field or method, moves on to the next
            // strategy.
            final Class<?> unsafe = Class.forName("sun.misc.Unsafe");
            final Field field = unsafe.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            final Object theUnsafe = field.get(null);
            final Method allocateInstance = unsafe.getMethod("allocateInstance", Class.class);
            instantiator = new UnsafeInstantiator(allocateInstance, theUnsafe);
        } catch (Exception e1) {
            try {
                final Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                getConstructorId.setAccessible(true);
                // The constructor id is looked up once, for Object, and the same id is then passed
                // along for every class created.
                final int constructorId = (int) getConstructorId.invoke(null, new Object[]{Object.class});
                final Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, int.class});
                newInstance.setAccessible(true);
                instantiator = new ObjectStreamInstantiator(constructorId, newInstance);
            } catch (Exception e2) {
                try {
                    final Method newInstance2 = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstance2.setAccessible(true);
                    instantiator = new ObjectInputStreamInstantiator(newInstance2);
                } catch (Exception e3) {
                    instantiator = new FallbackInstantiator();
                }
            }
        }
        // Assigned once, from whichever branch succeeded, so every caller shares one strategy.
        INSTANCE = instantiator;
    }
}
