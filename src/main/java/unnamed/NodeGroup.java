/*
 * Holds child nodes, forwards pointer processing to each of them, and drops children that no
 * longer track any pointer ids.
 */
package unnamed;

public class NodeGroup {
    public final ElementStack<ChildNode> children = new ElementStack<>(new ChildNode[16]);
    public final GrowableList<NodeGroup> pool = new GrowableList<>(10);

    public boolean processChildren(SparseLongMap<PointerChangeData> sparseLongMap, AlignmentLinesOwner alignmentLinesOwner, IntValueBox intValueBox, boolean f) {
        ElementStack<ChildNode> elementStack = this.children;
        Object[] content = elementStack.content;
        int n = elementStack.size;
        boolean bl3 = false;
        // Every child is processed, since process runs before the flag is tested; the result is
        // true if any child returned true.
        for (int i = 0; i < n; ++i) {
            if (!((ChildNode) content[i]).process(sparseLongMap, alignmentLinesOwner, intValueBox, f) && !bl3) {
                bl3 = false;
            } else {
                bl3 = true;
            }
        }
        return bl3;
    }

    public void removeFinished(IntValueBox intValueBox) {
        ElementStack elementStack = this.children;
        // Walks backwards so removeAt does not shift children not yet visited.
        for (int n = elementStack.size - 1; -1 < n; --n) {
            if (((ChildNode) elementStack.content[n]).pointerIds.size == 0) {
                elementStack.removeAt(n);
            }
        }
    }
}
