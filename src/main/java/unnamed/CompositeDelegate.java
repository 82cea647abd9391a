/*
 * Lets one object stand where a single PartDelegate is expected while the work is done by a list
 * of them. The void methods pass the same accumulator to each delegate in list order, so later
 * delegates add after earlier ones. The list-returning methods build a fresh ArrayList on each
 * call and add each delegate's result through CollectionUtils.addAll. If the list is empty, the
 * void methods change nothing and the other methods return an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

/**
 * Combines several delegates: every call is forwarded to each of them in order,
 * list results are concatenated.
 */
public final class CompositeDelegate implements PartDelegate {
    /**
     * Every method iterates this list in order. The constructor stores the list object it is
     * given, not a copy.
     */
    public final List<PartDelegate> delegates;

    public CompositeDelegate(EmptyList delegates) {
        this.delegates = delegates;
    }

    @Override
    public final void accumulateInto(NodeContext root, QueryContext query, PropertyName propName, ListBuilder accum) {
        for (PartDelegate delegate : this.delegates) {
            delegate.accumulateInto(root, query, propName, accum);
        }
    }

    @Override
    public final void collectInto(NodeContext root, QueryContext query, ArrayList list) {
        for (PartDelegate delegate : this.delegates) {
            delegate.collectInto(root, query, list);
        }
    }

    @Override
    public final ArrayList collectTokens(NodeContext root, QueryContext query) {
        // Each call creates a new list, so results from repeated calls share no state and the
        // caller owns the returned list.
        ArrayList list = new ArrayList();
        for (PartDelegate delegate : this.delegates) {
            CollectionUtils.addAll(list, (delegate.collectTokens(root, query)));
        }
        return list;
    }

    @Override
    public final ArrayList collectNodes(NodeContext root, QueryContext query) {
        ArrayList list = new ArrayList();
        for (PartDelegate delegate : this.delegates) {
            CollectionUtils.addAll(list, (delegate.collectNodes(root, query)));
        }
        return list;
    }

    @Override
    public final void appendInto(NodeContext root, QueryContext query, PropertyName propName, ArrayList accum) {
        for (PartDelegate delegate : this.delegates) {
            delegate.appendInto(root, query, propName, accum);
        }
    }

    @Override
    public final ArrayList gather(NodeContext root, QueryContext query) {
        ArrayList accum = new ArrayList();
        for (PartDelegate delegate : this.delegates) {
            CollectionUtils.addAll(accum, (delegate.gather(root, query)));
        }
        return accum;
    }

    @Override
    public final void appendTo(NodeContext root, QueryContext query, PropertyName propName, ArrayList list) {
        for (PartDelegate delegate : this.delegates) {
            delegate.appendTo(root, query, propName, list);
        }
    }
}
