/*
 * An abstract source of a ProviderResult that can be reset.
 */
package unnamed;

public abstract class ResultProvider {
    public abstract void reset();

    public abstract ProviderResult getResult();
}
