/*
 * Holds a registration source, an index and a handler, all set once at construction and never
 * changed.
 */
package unnamed;

public final class SourceBundle {
    public final FeatureRegistrationMethod source;
    public final int index;
    public final BundleHandler handler;

    public SourceBundle(FeatureRegistrationMethod source, int index, BundleHandler handler) {
        this.source = source;
        this.index = index;
        this.handler = handler;
    }
}
