/*
 * Node in a layout tree: it visits its children, reaches its parent, reports attachment, exposes
 * alignment lines, and can be invalidated, marked dirty or asked to relayout.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;

public interface LayoutNodeOwner extends LayoutMeasurable {
    void forEachChild(Callback4<? super LayoutNodeOwner, Unit> callback4);

    AlignmentLines getAlignmentLines();

    androidx.compose.ui.node.a getLayoutState();

    LayoutNodeOwner getParentNode();

    void invalidate();

    boolean isAttached();

    void markDirty();

    void requestLayout();
}
