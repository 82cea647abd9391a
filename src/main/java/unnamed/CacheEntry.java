/*
 * Holds one cache record: a source, an enabled flag and an option set fixed at construction, plus
 * a volatile key that starts null.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class CacheEntry {
    public volatile String cachedKey = null;

    public final EntrySource source;

    public final boolean enabled;

    public final ImmutableSet options;

    public CacheEntry(EntrySource datasource, boolean memoryCache, ImmutableSet userCallbacks) {
        this.source = datasource;
        this.enabled = memoryCache;
        this.options = userCallbacks;
    }
}
