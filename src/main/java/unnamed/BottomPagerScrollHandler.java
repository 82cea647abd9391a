/*
 * Reacts to bottom-pager events by action code: codes 1 and 2 step the pager's RecyclerView back
 * or forward one position, and code 3 forwards the item's app URI to the adapter's view callback.
 * For codes 1 and 2, layout suppression is lifted, the layout manager is moved, the callback is
 * told the action with no item, and suppression is restored, so the list stays suppressed between
 * events. Any other code does nothing and still returns Unit.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.domain.model.AppListItem;
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;
import com.dorleren.hantal.goshopier.ui.dashboard.bottomPager.BottomPagerAdapter;

public final class BottomPagerScrollHandler implements Function2 {
    public final BindingMapper binding;
    public final BottomPagerAdapter adapter;

    public BottomPagerScrollHandler(BindingMapper binding, BottomPagerAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallbackDispatcher4 viewCallback = adapter.viewCallback;
        String appUri;
        AppListItem appListItem = (AppListItem) obj;
        Integer action = (Integer) obj2;
        int intValue = action.intValue();
        if (intValue != 1) {
            if (intValue != 2) {
                if (intValue == 3) {
                    if (appListItem != null) {
                        appUri = appListItem.getAppUri();
                    } else {
                        appUri = null;
                    }
                    // Only the app URI and the action code come from the event; a null item yields
                    // a null URI rather than an exception.
                    viewCallback.invoke(new BottomPagerItem(null, null, null, null, null, appUri, 1, null, null, null, null, null, 3999, null), action);
                }
            } else {
                BottomPagerBinding pagerBinding = (BottomPagerBinding) binding;
                RecyclerView recyclerView = pagerBinding.recyclerView;
                // Suppression is lifted so the position change can take effect, and it is restored
                // only after the callback has run.
                recyclerView.suppressLayout(false);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    RecyclerView.LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
                    currentLayoutManager.getClass();
                    // Passes one past c1(); e.g. when c1() returns 4, F0 receives 5, while code 1
                    // below passes 3.
                    layoutManager.F0(((LinearLayoutManager) currentLayoutManager).c1() + 1);
                }
                viewCallback.invoke(null, action);
                recyclerView.suppressLayout(true);
            }
        } else {
            BottomPagerBinding pagerBinding = (BottomPagerBinding) binding;
            RecyclerView recyclerView = pagerBinding.recyclerView;
            recyclerView.suppressLayout(false);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                RecyclerView.LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
                currentLayoutManager.getClass();
                layoutManager.F0(((LinearLayoutManager) currentLayoutManager).c1() - 1);
            }
            viewCallback.invoke(null, action);
            recyclerView.suppressLayout(true);
        }
        return Unit.INSTANCE;
    }
}
