/*
 * Checks that all four arguments are non-null and reads the scope's full name and the property
 * name as strings. It stops early for the no-op listener and otherwise reads the location.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LookupRecorder {
    public static final void recordLookup(LookupListener lookupListener, NoLookupLocation noLookupLocation, ScopeOwner scopeOwner, PropertyName propertyName) {
        // Each getClass call throws NullPointerException on a null argument before anything else
        // runs.
        lookupListener.getClass();
        noLookupLocation.getClass();
        scopeOwner.getClass();
        propertyName.getClass();
        scopeOwner.getFqName().asString();
        propertyName.asString().getClass();
        // Nothing is recorded when lookups are disabled.
        if (lookupListener == LookupListener.NoOp.INSTANCE) {
            return;
        }
        noLookupLocation.getLocation();
    }
}
