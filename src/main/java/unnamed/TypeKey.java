/*
 * Key type whose toString is the class name from ReflectionHelper.factory and whose hashCode is
 * that name's hash, so instances of one subclass hash alike; Primary and Secondary each offer one
 * shared INSTANCE.
 */
package unnamed;

public abstract class TypeKey {
    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        String name = ReflectionHelper.factory.classOf(getClass()).getName();
        name.getClass();
        return name;
    }

    public static final class Primary extends TypeKey {
        public static final Primary INSTANCE = new Primary();
    }

    public static final class Secondary extends TypeKey {
        public static final Secondary INSTANCE = new Secondary();
    }
}
