/*
 * Looks up the protobuf ExtensionRegistry class by name once, when the class loads, and keeps null
 * if it is not on the classpath.
 */
package unnamed;

public final class ExtensionRegistryLookup {
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class clazz_or_null;
        try {
            clazz_or_null = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        }
        catch (ClassNotFoundException unused) {
            clazz_or_null = null;
        }
        EXTENSION_REGISTRY_CLASS = clazz_or_null;
    }
}
