/*
 * Couples a ContextValue environment with a PropertyName returned as its callbacks, under a given
 * ScopeKind.
 */
package unnamed;

public final class ScopedContext extends BarcodeDecoderBase implements ContextHolder {
    public final ContextValue environment;
    public final PropertyName callbacks;

    public ScopedContext(ContextValue contextValue, ScopeKind scopeKind, PropertyName callbacks) {
        super(scopeKind, null);
        this.environment = contextValue;
        this.callbacks = callbacks;
    }

    @Override
    public final PropertyName getCallbacks() {
        return this.callbacks;
    }

    @Override
    public final String toString() {
        // With label "L" and an environment printing as "E", this gives "L: Ctx { E }".
        return label() + ": Ctx { " + this.environment + " }";
    }
}
