/*
 * Fixes MapEntryBase's entry type to Map.Entry and forwards the key field and value fields to it.
 */
package unnamed;

import java.util.Map;

public final class MapFieldEntries<K, V> extends MapEntryBase<K, V, Map.Entry<? extends K, ? extends V>>  {

    public MapFieldEntries(KeyField keyField, ValueField[] valueFields) {
        super(keyField, valueFields);
    }
}
