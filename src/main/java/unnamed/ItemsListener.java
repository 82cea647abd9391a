/*
 * Callback contract notified when a list of items changes or refreshes.
 */
package unnamed;

import java.util.List;

public interface ItemsListener {
    void onItemsChanged(List list);

    void onRefresh();
}
