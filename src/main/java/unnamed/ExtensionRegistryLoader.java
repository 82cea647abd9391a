/*
 * Builds an ExtensionRegistryLite by first trying a generated loader class looked up by name. If
 * that class is absent, it asks each loader in a list for a registry instead. Subclasses supply
 * createRegistry, and load instantiates the generated one reflectively through its public
 * no-argument constructor. The collected registries are reduced to one result: the single
 * registry, null when there are none, or a combination built by ExtensionRegistryLite's static
 * combine method.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ExtensionRegistryLoader {

    public abstract ExtensionRegistryLite createRegistry();

    public static ExtensionRegistryLite load() {

        ClassLoader classLoader = ExtensionRegistryLoader.class.getClassLoader();

        if (ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
            try {
                // Class.forName with true runs the class's static initializers while loading. Only
                // ClassNotFoundException leads to the fallback; any other reflective failure is
                // rethrown as IllegalStateException.
                Class<?> generatedRegistryLoaderClass = Class
                        .forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true,
                                classLoader);
                return ExtensionRegistryLite.class.cast(((ExtensionRegistryLoader) generatedRegistryLoaderClass
                        .getConstructor()
                        .newInstance())
                        .createRegistry());
            } catch (ClassNotFoundException e) {
                // No generated loader available; fall back to the loader list below.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Iterator<ExtensionRegistryLoader> iterator;
        try {
            iterator = Arrays.asList(new ExtensionRegistryLoader[0]).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        List<ExtensionRegistryLite> registries = new ArrayList<>();
        while (iterator.hasNext()) {
            try {
                // A ServiceConfigurationError from one loader is logged at SEVERE and that loader
                // is skipped, so the remaining ones still contribute.
                registries.add(ExtensionRegistryLite.class.cast(iterator.next().createRegistry()));
            } catch (ServiceConfigurationError e) {
                Logger.getLogger(GeneratedRegistryLoader.class.getName())
                        .logp(
                                Level.SEVERE,
                                "com.google.protobuf.GeneratedExtensionRegistryLoader",
                                "load",
                                "Unable to load " + ExtensionRegistryLite.class.getSimpleName(),
                                e);
            }
        }
        if (registries.size() == 1) {
            return registries.get(0);
        } else if (registries.size() == 0) {
            return null;
        } else {
            try {
                // combine is looked up by reflection and invoked as a static method, with null as
                // the receiver.
                Method combine = ExtensionRegistryLite.class.getMethod("combine", Collection.class);
                return (ExtensionRegistryLite) combine.invoke(null, registries);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
