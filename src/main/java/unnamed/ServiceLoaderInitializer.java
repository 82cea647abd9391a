/*
 * Base for loaders with a single load step, plus static state shared by all of them: an
 * initialization flag and a reference to a loader. Loader registers each provider from its list
 * and lets only a SecurityException cause pass; NoOpLoader loads nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceLoaderInitializer {
    public static final AtomicBoolean initialized;
    public static final AtomicReference<ServiceLoaderInitializer> loaderRef;

    static {
        new NoOpLoader();
        // Both start empty: the flag false and the reference null.
        initialized = new AtomicBoolean(false);
        loaderRef = new AtomicReference<>();
    }

    public abstract void load();

    public static final class Loader extends ServiceLoaderInitializer {
        @Override
        public final void load() {
            Iterator iterator;
            try {
                // Any failure while building the provider iterator is rethrown as a
                // ServiceConfigurationError that keeps the original cause.
                iterator = Arrays.asList(new ServiceProvider[0]).iterator();
            } catch (Throwable th) {
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
            while (iterator.hasNext()) {
                ServiceProvider provider = (ServiceProvider) iterator.next();
                try {
                    ServiceProvider.register(provider);
                } catch (ServiceConfigurationError e) {
                    // Providers refused by a SecurityException are skipped
                    if (!(e.getCause() instanceof SecurityException)) {
                        // Any other configuration error ends the loop, so providers after it stay
                        // unregistered.
                        throw e;
                    }
                }
            }
        }
    }

    public static final class NoOpLoader extends ServiceLoaderInitializer {
        @Override
        public final void load() {
        }
    }
}
