/*
 * Answers membership and removal by looking entries up in the backing map of the MapEntrySet this
 * object is cast to, so each call costs one key lookup instead of a scan over the entries.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends BaseSet<E> {
    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        MapEntrySet ofTypes = (MapEntrySet)this;
        // A null here means either a missing key or a key mapped to null, so the fallback below
        // tells the two apart with containsKey.
        Object object2 = ofTypes.map.get(entry.getKey());
        if (object2 != null) {
            return object2.equals(entry.getValue());
        }
        return entry.getValue() == null && ofTypes.map.containsKey(entry.getKey());
    }

    @Override
    public final boolean remove(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        MapEntrySet ofTypes = (MapEntrySet)this;
        // The two-argument remove deletes only while the key still maps to an equal value, so an
        // entry holding a stale value leaves the map unchanged.
        return ofTypes.map.remove(entry.getKey(), entry.getValue());
    }
}
