/*
 * Resolves one named setting. An override wins, and with no ConfigState instance the default is
 * used. On the main thread it returns the cached value or the default without calling any
 * provider. Otherwise it first refreshes the cache of every registered ConfigValue, then asks this
 * provider again.
 */
package unnamed;

import java.util.List;

public final class ConfigValue {

    public static final Object sGlobalLock = new Object();
    public final String name;
    public final ValueProvider provider;
    public final Object defaultValue;
    public final Object lock = new Object();
    /**
     * Volatile so that reads see values written by the refreshing thread.
     */
    public volatile Object cachedValue = null;

    public ConfigValue(String name, Object defaultValue, ValueProvider provider) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object getValueLocked(Object override) {
        Object defaultValue = this.defaultValue;

        synchronized (this.lock) {
        }

        if (override != null) {
            return override;
        } else if (ConfigState.instance == null) {
            return defaultValue;
        }

        synchronized (sGlobalLock) {
            if (ThreadUtils.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        // A SecurityException from any provider stops the refresh, so later configs keep their old
        // caches.
        try {
            for (ConfigValue config : (List<ConfigValue>) ConfigRegistry.configs) {
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException(
                            "Refreshing flag cache must be done on a worker thread.");
                }

                // Having no provider, or a provider that throws IllegalStateException, caches
                // null.
                Object newValue = null;
                try {
                    ValueProvider provider = config.provider;
                    if (provider != null) {
                        newValue = provider.provide();
                    }
                } catch (IllegalStateException e) {
                }

                synchronized (sGlobalLock) {
                    config.cachedValue = newValue;
                }
            }
        } catch (SecurityException e) {
        }

        ValueProvider provider = this.provider;
        if (provider != null) {
            try {
                // The provider is called again instead of reading the cache; if it throws, the
                // default is returned.
                return provider.provide();
            } catch (SecurityException | IllegalStateException e) {

            }
        }

        return defaultValue;
    }
}
