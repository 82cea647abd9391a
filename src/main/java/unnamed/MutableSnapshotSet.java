/*
 * Set that adds elements and observers, each call returning a SnapshotSetResult.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import java.util.Collection;
import java.util.Set;

public interface MutableSnapshotSet<E> extends Set, Collection, IteratorMarker {
    SnapshotSetResult addElement(Object element);

    SnapshotSetResult addObserver(Recomposer.c observer);
}
