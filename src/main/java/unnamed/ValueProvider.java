/*
 * Holds a provider; the no-argument constructor always throws NullPointerException through throw
 * null.
 */
package unnamed;

public abstract class ValueProvider<T> {
    public final of1<T> provider;

    public ValueProvider(of1 provider) {
        this.provider = provider;
    }

    public ValueProvider() {
        throw null;
    }
}
