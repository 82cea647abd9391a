/*
 * Wraps a DispatchingCallback as a value callback, so onValue forwards each value to
 * callback.invoke. equals accepts only objects that are both ValueCallback2 and og1 and compares
 * their delegates through qr1.c. hashCode uses the delegate's hash, so it relies on the callback
 * being non-null.
 */
package unnamed;

public final class FunctionObserver implements ValueCallback2, og1 {
    public final DispatchingCallback callback;

    public FunctionObserver(DispatchingCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueCallback2 && other instanceof og1) {
            return qr1.c(this.getFunctionDelegate(), ((og1)other).getFunctionDelegate());
        }
        return false;
    }

    @Override
	public final fg1<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
	public final void onValue(Object object) {
        this.callback.invoke(object);
    }
}
