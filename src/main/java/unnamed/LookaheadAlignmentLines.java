/*
 * Answers alignment-line queries from each coordinator's lookahead delegate instead of from the
 * coordinator itself: line values, the line map and the position in the parent.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

public final class LookaheadAlignmentLines extends AlignmentLines {
    public LookaheadAlignmentLines(LayoutNodeOwner layoutNodeOwner) {
        super(layoutNodeOwner);
    }

    @Override
    public final int getPositionFor(NodeCoordinator nodeCoordinator, AlignmentKey alignmentKey) {
        LookaheadCapablePlaceable lookaheadDelegate = nodeCoordinator.getLookaheadDelegate();
        // getClass() is only a null check: a coordinator with no lookahead delegate throws
        // NullPointerException here rather than further on.
        lookaheadDelegate.getClass();
        return lookaheadDelegate.get(alignmentKey);
    }

    @Override
    public final Map<AlignmentKey, Integer> getAlignmentLinesMap(NodeCoordinator nodeCoordinator) {
        LookaheadDelegate lookaheadDelegate = nodeCoordinator.getLookaheadDelegate();
        lookaheadDelegate.getClass();
        return lookaheadDelegate.getMeasureResult().getAlignmentLines();
    }

    @Override
    public final long calculatePositionInParent(NodeCoordinator nodeCoordinator, long j) {
        LookaheadDelegate lookaheadDelegate = nodeCoordinator.getLookaheadDelegate();
        lookaheadDelegate.getClass();
        long j2 = lookaheadDelegate.position;
        // integer position packed as a float offset (x in the high bits, y in the low bits)
        long x = Float.floatToRawIntBits((int) (j2 >> 32));
        // The low half is masked with 4294967295L so that a negative y, whose float has the sign
        // bit set, does not sign-extend into the x half. The sum with j is returned.
        return Offset.add(Float.floatToRawIntBits((int) (j2 & 4294967295L)) & 4294967295L | x << 32, j);
    }
}
