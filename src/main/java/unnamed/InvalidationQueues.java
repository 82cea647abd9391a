/*
 * Routes layout nodes into three sets according to the kind of invalidation, and reports whether
 * any set still holds work. Each kind adds the node to one or two sets, and nothing here removes
 * nodes.
 */
package unnamed;

import androidx.compose.ui.node.Invalidation;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SortedSet;

public final class InvalidationQueues {

    public final NetworkCacheHelper remeasureQueue;
    public final NetworkCacheHelper placementQueue;
    public final NetworkCacheHelper lookaheadQueue = new NetworkCacheHelper();

    public InvalidationQueues() {
        NetworkCacheHelper networkCacheHelper = new NetworkCacheHelper();
        this.remeasureQueue = networkCacheHelper;
        this.placementQueue = new NetworkCacheHelper();
    }

    /**
     * By ordinal, 0 adds to lookaheadQueue and remeasureQueue, and 1 adds to placementQueue and
     * remeasureQueue. 2 adds to remeasureQueue when the node's w is non-null, otherwise to
     * lookaheadQueue. 3 adds to remeasureQueue when w is non-null, otherwise to placementQueue.
     * Any other ordinal throws a no-branch-matched error.
     */
    public final void invalidate(LayoutNode layoutNode, Invalidation invalidation) {
        int ordinal = invalidation.ordinal();
        NetworkCacheHelper layoutNodeSet = this.lookaheadQueue;
        NetworkCacheHelper layoutNodeSet2 = this.remeasureQueue;
        if (ordinal != 0) {
            NetworkCacheHelper layoutNodeSet3 = this.placementQueue;
            if (ordinal == 1) {
                layoutNodeSet3.addNode(layoutNode);
                layoutNodeSet2.addNode(layoutNode);
                return;
            } else if (ordinal == 2) {
                if (layoutNode.w != null) {
                    layoutNodeSet2.addNode(layoutNode);
                    return;
                } else {
                    layoutNodeSet.addNode(layoutNode);
                    return;
                }
            } else if (ordinal != 3) {
                MiscHelper.throwNoWhenBranchMatched();
                return;
            } else {
                if (layoutNode.w != null) {
                    layoutNodeSet2.addNode(layoutNode);
                    return;
                } else {
                    layoutNodeSet3.addNode(layoutNode);
                    return;
                }
            }
        }
        // This line is reached only for ordinal 0, because every other branch returns or throws.
        layoutNodeSet.addNode(layoutNode);
        layoutNodeSet2.addNode(layoutNode);
    }

    public final boolean hasPending() {
        // The result is true when at least one of the three backing sets is non-empty. Each
        // helper's target is cast to SortedSet.
        return (((SortedSet) this.lookaheadQueue.target).isEmpty() && ((SortedSet) this.remeasureQueue.target).isEmpty() && ((SortedSet) this.placementQueue.target).isEmpty()) ? false : true;
    }
}
