/*
 * Forwards each overridden callback of this node to every node in a singly linked delegate list,
 * starting at delegate and following each node's u link until it reaches null. N, S and U run this
 * node's own callback before the delegates. O and T run the delegates first and this node last, so
 * the two groups unwind in opposite order.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public abstract class DelegatingModifierNode extends androidx.compose.ui.a.c {
    /**
     * Computed once at construction from this instance through NodeKindSets.
     */
    public final int type = NodeKindSets.getNodeKindSet(this);

    /**
     * The head of the delegate chain; the other delegates follow through u.
     */
    public androidx.compose.ui.a.c delegate;

    @Override // androidx.compose.ui.a.c
    public final void N() {
        super.N();
        for (androidx.compose.ui.a.c node = this.delegate; node != null; node = node.u) {
            // Each delegate receives this node's w before N, and N is skipped for any delegate
            // whose C flag is already set.
            node.V(this.w);
            if (!node.C) {
                node.N();
            }
        }
    }

    @Override // androidx.compose.ui.a.c
    public final void O() {
        androidx.compose.ui.a.c node = this.delegate;
        while (node != null) {
            node.O();
            node = node.u;
        }
        super.O();
    }

    @Override // androidx.compose.ui.a.c
    public final void S() {
        super.S();
        for (androidx.compose.ui.a.c node = this.delegate; node != null; node = node.u) {
            node.S();
        }
    }

    @Override // androidx.compose.ui.a.c
    public final void T() {
        androidx.compose.ui.a.c node = this.delegate;
        while (node != null) {
            node.T();
            node = node.u;
        }
        super.T();
    }

    @Override // androidx.compose.ui.a.c
    public final void U() {
        super.U();
        for (androidx.compose.ui.a.c node = this.delegate; node != null; node = node.u) {
            node.U();
        }
    }

    @Override // androidx.compose.ui.a.c
    public final void V(NodeCoordinator nodeCoordinator) {
        this.w = nodeCoordinator;
        for (androidx.compose.ui.a.c node = this.delegate; node != null; node = node.u) {
            node.V(nodeCoordinator);
        }
    }
}
