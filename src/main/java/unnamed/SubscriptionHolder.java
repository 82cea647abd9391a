/*
 * Ties a disposable subscription to lifecycle callbacks: onRelease creates it from the factory
 * with the default effect scope, and onStop disposes it and drops the reference.
 */
package unnamed;

public final class SubscriptionHolder implements Callback {
    public final Callback4<EffectScope, DisposeHandle> factory;

    public DisposeHandle subscription;

    public SubscriptionHolder(Callback4<? super EffectScope, ? extends DisposeHandle> callback4) {
        this.factory = (Callback4<EffectScope, DisposeHandle>) callback4;
    }

    @Override
    public void onRelease() {
        this.subscription = this.factory.invoke(EffectScopes.DEFAULT);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        DisposeHandle handle = this.subscription;
        if (handle != null) {
            handle.dispose();
        }
        // Clearing the field makes a repeated onStop do nothing.
        this.subscription = null;
    }
}
