/*
 * Wraps a TaggedAdapter, adding nothing beyond what ContextWrapperBase does.
 */
package unnamed;

public final class ForwardingContext extends ContextWrapperBase {
    public ForwardingContext(TaggedAdapter taggedAdapter) {
        super(taggedAdapter);
    }
}
