/*
 * Subclass of the Compose runtime's d whose a wraps each value in a Step with the shared
 * NetworkFetcher.DEFAULT equality, passing whether the value is null.
 */
package unnamed;

public final class ComposeStateHolder<T> extends androidx.compose.runtime.d<T> {
    public final Equality<T> state = NetworkFetcher.DEFAULT;

    public ComposeStateHolder(DefaultFactory defaultFactory) {
        super(defaultFactory);
    }

    @Override // androidx.compose.runtime.d
    public final Step<T> a(T t) {
        return new Step<>(this, t, t == null, this.state, true);
    }
}
