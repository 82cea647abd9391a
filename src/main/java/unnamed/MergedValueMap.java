/*
 * Merges the items of two writers into one read-only map that keeps insertion order, keyed by
 * Identifier. For a nullable identifier, every item from both sources is gathered into a list. For
 * any other identifier, only the last item is kept, so a value from the second writer replaces one
 * from the first. writeTo hands each entry to a visitor: lists through visitAll, single values
 * through visit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergedValueMap extends AbstractValueMap {
    public final Map values;

    public MergedValueMap(AbstractValueWriter service, AbstractValueWriter other) {
        LinkedHashMap serviceMap = new LinkedHashMap();
        // The order matters. Example: if service gives A=1 and other gives A=2, a non-nullable A
        // ends up as 2, and a nullable A ends up as [1, 2].
        fillMap(serviceMap, service);
        fillMap(serviceMap, other);
        Iterator iter = serviceMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (((Identifier) entry.getKey()).nullable) {
                // Lists are wrapped only after both fills are done, because fillMap still adds to
                // them. Replacing an entry's value through setValue is allowed while iterating.
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        this.values = Collections.unmodifiableMap(serviceMap);
    }

    public static void fillMap(LinkedHashMap map, AbstractValueWriter logger) {
        for (int i = 0; i < logger.getCount(); i++) {
            Identifier service = logger.getServiceAt(i);
            Object obj = map.get(service);
            boolean nullable = service.nullable;
            Class type = service.type;
            if (nullable) {
                List services = (List) obj;
                if (services == null) {
                    services = new ArrayList<>();
                    map.put(service, services);
                }
                // type.cast throws ClassCastException if an item does not match its identifier's
                // type.
                services.add(type.cast(logger.getItemAt(i)));
            } else {
                map.put(service, type.cast(logger.getItemAt(i)));
            }
        }
    }

    @Override
    public final void writeTo(ExecutionContext visitor, ValueVisitor userData) {
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            Identifier service = (Identifier) entry.getKey();
            Object obj = entry.getValue();
            if (service.nullable) {
                // Nullable entries always hold a list, so the cast to List holds.
                visitor.visitAll(service, ((List) obj).iterator(), userData);
            } else {
                visitor.visit(service, obj, userData);
            }
        }
    }

    @Override
    public final int size() {
        return this.values.size();
    }

    @Override
    public final Set keys() {
        // The map is unmodifiable, so this key view rejects changes too.
        return this.values.keySet();
    }
}
