/*
 * A node of a layout tree that exposes its attachment, its LayoutNode, its layout info and its
 * children.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public interface LayoutNodeTree extends LayoutInfo{
    boolean isAttached();
    LayoutNode getLayoutNode();
    LayoutNodeInfo getLayoutInfo();
    List<LayoutNodeTree> getChildren();

}
