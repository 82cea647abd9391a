/*
 * Loads a configuration snapshot once and caches it for all later callers, using an app key
 * resolved from the options. getConfiguration loads under the instance lock with disk writes
 * allowed, and may queue follow-up tasks on the settings executor before caching.
 * refreshConfiguration chains an asynchronous fetch for the same key and hands the result to a
 * completion runnable bound to this manager.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.common.collect.ImmutableSet;

public final class ConfigManager {

    public static final CacheEntry defaultOptions;

    public static final ConcurrentMapHolder defaultFlags = new ConcurrentMapHolder();


    public final com.google.android.gms.internal.measurement.d1 settings;

    public final String overrideKey;

    public final String appKey;

    public final boolean forceRefresh;

    public final ImmutableSet allowedIds;

    /**
     * Written only inside the synchronized block but read first without the lock; volatile makes a
     * published snapshot visible to every thread.
     */
    public volatile ConfigSnapshot cachedConfig;

    public final ObserverList observers;

    public final ConfigLoader configLoader;


    static {
        defaultOptions = new CacheEntry(PackageNameFunction.INSTANCE, false, ImmutableSet.of());
    }

    public ConfigManager(com.google.android.gms.internal.measurement.d1 settings, CacheEntry options) {
        this.settings = settings;
        Context context = settings.b;
        String appId = options.cachedKey;
        // The key is computed once through the options' source function and stored back in the
        // options, so later managers built from the same options reuse it.
        if (appId == null) {
            appId = (String) options.source.apply(context);
            options.cachedKey = appId;
        }
        this.appKey = appId;
        this.overrideKey = "";
        this.forceRefresh = options.enabled;
        this.allowedIds = options.options;
        this.cachedConfig = null;
        this.observers = new ObserverList();
        this.configLoader = new ConfigLoader(this.settings, this.appKey);
    }


    public final ConfigSnapshot getConfiguration() {
        ConfigSnapshot result = this.cachedConfig;
        if (result != null) {
            return result;
        }
        // Second check under the lock, since another thread may have cached a snapshot while this
        // one waited.
        synchronized (this) {
            result = this.cachedConfig;
            if (result != null) {
                return result;
            }
            // The load may write to disk; the previous StrictMode policy is restored in finally
            // even if load throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
            try {
                result = this.configLoader.load();
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
            // Status codes 17 and 18 map to 15 and 16, skip all follow-up work and keep the loaded
            // snapshot as it is.
            int statusCode = result.status.code - 2;
            if (statusCode != 15 && statusCode != 16) {
                com.google.android.gms.internal.measurement.d1 configSettings = this.settings;
                configSettings.g.a();
                boolean flagsEmpty = result.flags.isEmpty();
                if (this.forceRefresh || this.configLoader.needsRefresh() || !flagsEmpty) {
                    configSettings.a().execute(new DataStoreInitTask(this, 1));
                    configSettings.a.a(result.values, this.allowedIds, this.appKey);
                    if (!this.overrideKey.equals("")) {
                        configSettings.a().execute(new DataStoreInitTask(this, 0));
                    }
                    if (this.configLoader.needsRefresh()) {
                        configSettings.a().execute(new TaskRunnable(this, 4));
                    }
                } else {
                    // With no forced refresh, no refresh needed and no flags, the snapshot is
                    // replaced by one with empty values but the same status.
                    configSettings.a().execute(new CallbackRunnable(this, 8));
                    com.google.android.gms.internal.measurement.v1 emptyFlags = com.google.android.gms.internal.measurement.v1.D();
                    ConfigStatus status = result.status;
                    result = new ConfigSnapshot(emptyFlags, status);
                }
            }
            // Caching is skipped only when forceRefresh is set and the status code is 17, so that
            // result is reloaded on the next call; code 17 without forceRefresh is still cached.
            if (!this.forceRefresh || result.status.code != 17) {
                this.cachedConfig = result;
            }
        }
        return result;
    }


    public final void refreshConfiguration() {
        ConfigLoader loader = this.configLoader;
        com.google.android.gms.internal.measurement.d1 configSettings = loader.settings;
        com.google.common.util.concurrent.b.b_2 fetched = com.google.common.util.concurrent.g.B0(
                ((SessionTaskSource) configSettings.d.get()).getTaskByKey(loader.appKey),
                ConfigMapper.FLAG_MAPPER,
                configSettings.a());
        TaskAsyncFunction transform = new TaskAsyncFunction(loader, 0);
        com.google.android.gms.internal.measurement.d1 ownSettings = this.settings;
        com.google.common.util.concurrent.g.C0(fetched, transform, ownSettings.a())
                .addListener(new FutureCompletionRunnable(this, fetched, 1), ownSettings.a());
    }

}
