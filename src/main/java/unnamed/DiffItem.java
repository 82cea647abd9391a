/*
 * Items that compare themselves against new and updated lists, and report a name.
 */
package unnamed;

import java.util.List;

public interface DiffItem {

    void computeDiff(List<DiffItem> newItems, List<DiffItem> updatedItems);
    String getName();
}
