/*
 * Holds a one-element set with the default registry entry. At class load, it copies the keyed
 * fragments and state bundles of a store built from that set into two new maps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class PreferenceRegistry {

    public static final Set allowedSet = Collections.singleton(RegistryDefaults.DEFAULT_ENTRY);

    static {
        FragmentStore store = BundleFactory.fromSet(allowedSet);
        HashMap keyedFragments = new HashMap();
        HashMap stateBundles = new HashMap();
        keyedFragments.putAll((HashMap) store.keyedFragments);
        stateBundles.putAll((HashMap) store.stateBundles);
    }
}
