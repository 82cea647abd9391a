/*
 * Subclass of AlignmentLines built on a LayoutNodeOwner. Each override hands its query to the
 * passed NodeCoordinator, except c, whose map comes from a call that does not take the
 * coordinator.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

public final class NodeAlignmentLines extends AlignmentLines {
  public NodeAlignmentLines(LayoutNodeOwner nodeOwner) {
    super(nodeOwner);
  }

  @Override
  public final long b(
      NodeCoordinator nodeCoordinator, long position) {
    OneArgCallback<NodeCoordinator, UnitValue> coordinatorCallback = NodeCoordinator.a0;
    return nodeCoordinator.G0(position);
  }

  @Override
  public final Map<AlignmentKey, Integer> c(NodeCoordinator nodeCoordinator) {
    return com.dorleren.hantal.goshopier.R().a();
  }

  @Override
  public final int d(NodeCoordinator nodeCoordinator, AlignmentKey alignmentLine) {
    return nodeCoordinator.N(alignmentLine);
  }
}
