/*
 * Holds a filter callback and a concurrent store of value lists, copied from a LinkedHashMap at
 * construction.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedValues implements Callbacks {
    public final Callback4<Object, Boolean> filter;

    public final ConcurrentStore<String, List<Object>> valuesByKey;

    public GroupedValues(LinkedHashMap linkedHashMap, Callback4 callback4) {
        this.filter = callback4;
        ConcurrentStore concurrentStore = null;
        // A null or empty map leaves valuesByKey null rather than empty, so readers must check for
        // null. Otherwise the store is sized to the entry count and filled in the map's iteration
        // order.
        if (linkedHashMap != null && !linkedHashMap.isEmpty()) {
            concurrentStore = new ConcurrentStore<>(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                concurrentStore.set(entry.getKey(), entry.getValue());
            }
        }
        this.valuesByKey = concurrentStore;
    }
}
