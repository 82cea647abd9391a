package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class LayoutNodeComparators {
    // Orders nodes by their D value and falls back to hash codes on ties.
    public static final Comparator COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            LayoutNode layoutNode = (LayoutNode) obj;
            LayoutNode layoutNode2 = (LayoutNode) obj2;
            int result = CompareUtils.compare(layoutNode.D, layoutNode2.D);
            // Distinct nodes with equal D and equal hash codes still compare as 0.
            return result != 0 ? result : CompareUtils.compare(layoutNode.hashCode(), layoutNode2.hashCode());
        }
    };
}
