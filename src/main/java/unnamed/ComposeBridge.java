/*
 * Abstract hooks that connect composition targets with instance nodes. Subclasses attach, detach
 * and fill targets, start and dispose nodes, and expose their coroutine context and active flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeBridge {
    /**
     * Returns null for every node by default; only subclasses that keep content state give it a
     * value.
     */
    public ContentState resolveHandle(InstanceNode instanceNode) {
        return null;
    }

    public abstract void attach(ComposeTarget target);

    public abstract void detach(ComposeTarget target);

    public abstract void dispose(InstanceNode instanceNode);

    public abstract kotlin.coroutines.d getContext();

    public abstract boolean isActive();

    public abstract void setContent(ComposeTarget target, ComposableLambdaImpl composableLambdaImpl);

    public abstract void start(InstanceNode instanceNode, ContentState contentState, ValueHolder5<?> valueHolder5);
}
