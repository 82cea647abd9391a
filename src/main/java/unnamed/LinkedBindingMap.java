/*
 * Chain of binding tables in which each map layers its own LruCache of BindingKey entries over a
 * frozen parent. hasBinding walks from a map up through its parents. merge flattens two chains
 * into one new frozen map and reports any key that appears twice. freeze seals a map and may hand
 * back the parent when the map adds nothing of its own.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class LinkedBindingMap {
    public static final BindingKey EMPTY_KEY = new BindingKey();
    public final LinkedBindingMap parent;
    public boolean frozen = false;
    public final LruCache bindings;

    public LinkedBindingMap(LinkedBindingMap bindingMap, LruCache bindings) {
        if (bindingMap != null) {
            // Rejects a parent that has not been frozen.
            Bits.checkArgument(bindingMap.frozen);
        }
        this.parent = bindingMap;
        this.bindings = bindings;
    }

    public static LinkedBindingMap merge(LinkedBindingMap bindingMap, LinkedBindingMap bindingMap2) {
        bindingMap.getClass();
        LinkedBindingMap bindingMap3 = BindingMaps.EMPTY;
        // When either side is the shared EMPTY map, the other is returned unchanged, without
        // copying.
        if (bindingMap == bindingMap3) {
            return bindingMap2;
        }
        bindingMap2.getClass();
        if (bindingMap2 == bindingMap3) {
            return bindingMap;
        }
        // Passing the same map twice collapses to one element, so merge(m, m) returns m itself.
        Set of = ImmutableSet.of(bindingMap, bindingMap2);
        if (of.isEmpty()) {
            return bindingMap3;
        }
        if (of.size() == 1) {
            return (LinkedBindingMap) of.iterator().next();
        }
        int i = 0;
        for (LinkedBindingMap bindingMap4 : (Set<LinkedBindingMap>) of) {
            while (true) {
                // Sums the entry counts along each chain to size the merged cache; a map of 2 over
                // a parent of 3, plus a map of 1, gives 6.
                i += bindingMap4.bindings.size;
                bindingMap4 = bindingMap4.parent;
                if (bindingMap4 == null) {
                    break;
                }
            }
        }
        if (i == 0) {
            return bindingMap3;
        }
        LruCache lruCache = new LruCache(i);
        for (LinkedBindingMap bindingMap5 : (Set<LinkedBindingMap>) of) {
            while (true) {
                for (int i2 = 0; i2 < bindingMap5.bindings.size; i2++) {
                    // Any key that appears twice across both chains, including a child repeating
                    // its parent's key, is reported with that key in the message.
                    Bits.checkArgument(lruCache.put((BindingKey) bindingMap5.bindings.keyAt(i2), bindingMap5.bindings.valueAt(i2)) == null, "Duplicate bindings: %s", bindingMap5.bindings.keyAt(i2));
                }
                bindingMap5 = bindingMap5.parent;
                if (bindingMap5 == null) {
                    break;
                }
            }
        }
        // The flattened result has no parent.
        return new BindingMaps(null, lruCache).freeze();
    }

    public final LinkedBindingMap freeze() {
        if (!this.frozen) {
            this.frozen = true;
            LinkedBindingMap linkedBindingMap = this.parent;
            // A map with no entries of its own but a parent returns that parent, so callers must
            // keep the returned map.
            return (linkedBindingMap == null || !this.bindings.isEmpty()) ? this : linkedBindingMap;
        }
        // Freezing a map a second time is reported as an error.
        StringFormatter.fail("Already frozen");
        return null;
    }

    public final boolean hasBinding(BindingKey bindingKey) {
        // Checks this map's own entries first, then recurses up the parent chain.
        return this.bindings.containsKey(bindingKey) || (this.parent != null && this.parent.hasBinding(bindingKey));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanExtras<");
        LinkedBindingMap bindingMap = this;
        do {
            for (int i = 0; i < bindingMap.bindings.size; i++) {
                sb.append("[");
                sb.append(bindingMap.bindings.valueAt(i));
                sb.append("], ");
            }
            bindingMap = bindingMap.parent;
        } while (bindingMap != null);
        return sb.append(">").toString();
    }
}
