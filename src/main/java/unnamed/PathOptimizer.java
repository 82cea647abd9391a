/*
 * Matches each node of one list to a node of a second list by the squared distance between the
 * midpoints of their shapes' first and last points. The first node takes its nearest match
 * anywhere in list2. Each later node searches forward, in cyclic order, from the previous pick, so
 * the picks keep list2's circular order and never repeat within one cycle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathOptimizer {
    // For each node of the first list, picks the closest node of the second list, walking it in cyclic order
    public static final ArrayList optimizePath(List list, List list2) {
        Iterator it = ByteBufferEncoder.indicesOf(list2).iterator();
        RangeIterator rangeIterator = (RangeIterator) it;
        // An empty second list skips to throwEmpty.
        if (rangeIterator.hasNext) {
            IntCursor intCursor = (IntCursor) it;
            int bestIndex = intCursor.nextInt();
            if (rangeIterator.hasNext) {
                float bestDistance = centroidDistanceSquared(((Node) list.get(0)).shape, ((Node) list2.get(bestIndex)).shape);
                do {
                    int candidate = intCursor.nextInt();
                    float distance = centroidDistanceSquared(((Node) list.get(0)).shape, ((Node) list2.get(candidate)).shape);
                    if (Float.compare(bestDistance, distance) > 0) {
                        bestIndex = candidate;
                        bestDistance = distance;
                    }
                } while (rangeIterator.hasNext);
            }
            int size = list.size();
            int size2 = list2.size();
            ArrayList arrayListOfItems = ByteBufferEncoder.arrayListOfItems(new Node[]{(Node) list2.get(bestIndex)});
            int lastIndex = bestIndex;
            for (int i = 1; i < size; i++) {
                // The window ends early enough to leave one slot for each remaining node before
                // the scan wraps back to the first pick. With 3 nodes, 5 candidates and a first
                // pick of 2, node 1 scans 3 to 5; if it takes 4, node 2 scans 5 to 6, which are
                // indices 0 and 1.
                int end = bestIndex - (size - i);
                if (end <= lastIndex) {
                    end += size2;
                }
                Iterator rangeIt = new IntProgression(++lastIndex, end, 1).iterator();
                RangeIterator rangeIterator2 = (RangeIterator) rangeIt;
                // The window is empty when more nodes remain than candidates, and that case ends
                // in throwEmpty.
                if (!rangeIterator2.hasNext) {
                    TransitionListener.throwEmpty();
                    return null;
                }
                IntCursor intCursor2 = (IntCursor) rangeIt;
                lastIndex = intCursor2.nextInt();
                if (rangeIterator2.hasNext) {
                    float bestDistance = centroidDistanceSquared(((Node) list.get(i)).shape, ((Node) list2.get(lastIndex % size2)).shape);
                    do {
                        int candidate = intCursor2.nextInt();
                        float distance = centroidDistanceSquared(((Node) list.get(i)).shape, ((Node) list2.get(candidate % size2)).shape);
                        if (Float.compare(bestDistance, distance) > 0) {
                            lastIndex = candidate;
                            bestDistance = distance;
                        }
                    } while (rangeIterator2.hasNext);
                }
                // Indices past the end wrap with modulo so they stay within list2.
                arrayListOfItems.add(list2.get(lastIndex % size2));
            }
            return arrayListOfItems;
        }
        TransitionListener.throwEmpty();
        return null;
    }

    public static final float centroidDistanceSquared(PathShape shape1, PathShape shape2) {
        shape1.getClass();
        List<Vertex> list = shape1.points;
        shape2.getClass();
        List<Vertex> list2 = shape2.points;
        // Two closed shapes with different ids score Float.MAX_VALUE, so they rank behind any
        // finite distance.
        if ((shape1 instanceof PathShape.Closed) && (shape2 instanceof PathShape.Closed) && ((PathShape.Closed) shape1).id != ((PathShape.Closed) shape2).id) {
            return Float.MAX_VALUE;
        }
        float centerX = ((ListUtils.last(list).x() + ListUtils.first(list).coords[0]) / 2.0f) - ((ListUtils.last(list2).x() + ListUtils.first(list2).coords[0]) / 2.0f);
        float y = ((ListUtils.last(list).y() + ListUtils.first(list).coords[1]) / 2.0f) - ((ListUtils.last(list2).y() + ListUtils.first(list2).coords[1]) / 2.0f);
        // For example, midpoints (1, 1) and (4, 2) give 3 squared plus 1 squared, which is 10.
        return (y * y) + (centerX * centerX);
    }
}
