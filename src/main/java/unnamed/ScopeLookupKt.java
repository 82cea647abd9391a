/*
 * Finds the scope registered for a menu item wrapper, or creates one through ScopeFactory when
 * none is registered.
 */
package unnamed;

public final class ScopeLookupKt {

    public static final ScopeHandle findScope(MenuItemWrapper menuItemWrapper) {
        // A null wrapper throws here, before the lookup.
        menuItemWrapper.getClass();
        ScopeHandle scopeHandle = (ScopeHandle) ScopeRegistry.scopes.get(menuItemWrapper);
        return scopeHandle == null ? ScopeFactory.create(menuItemWrapper) : scopeHandle;
    }
}
