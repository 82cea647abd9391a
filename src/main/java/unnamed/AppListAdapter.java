/*
 * Recycler adapter for app items, built on `ListAdapterBase` with `AppListDiffCallback` deciding
 * item changes. `createBinding` inflates the item layout once per holder, attaches a new
 * `AppItemViewModel` and wires taps to the injected handler. `bindItem` then pushes the positioned
 * item into the view model's observable field. It also tints and enables the action icon by
 * position and forces the binding to apply immediately.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AppListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppListAdapter extends ListAdapterBase<AppListItem> {
    public final Function0<Unit> handler;

    public AppListAdapter(Function0<Unit> bottomPagerScrollHandler) {
        super(AppListDiffCallback.INSTANCE);
        this.handler = bottomPagerScrollHandler;
    }

    @Override
    public final void bindItem(ViewDataBinding holder, int i) {
        holder.getClass();
        ItemDashboardAppBinding appItemBinding = (ItemDashboardAppBinding) holder;
        View root = appItemBinding.getRoot();
        ImageView imageView = appItemBinding.actionIcon;
        AppItemViewModel appItemViewModel = appItemBinding.viewModel;
        // Without a view model or field the item is simply not set, but the icon styling below
        // still runs.
        if (appItemViewModel != null) {
            ObservableField observableField = appItemViewModel.item;
            if (observableField != null) {
                observableField.set(getItem(i));
            }
        }
        // Colors are resolved from the root's context on every bind, so they follow the current
        // theme resources.
        int color = root.getContext().getColor(R.color.manatee);
        int color2 = root.getContext().getColor(R.color.shopierPurple);
        // The action icon is greyed out and disabled for the first item.
        if (i == 0) {
            imageView.setColorFilter(color);
            imageView.setEnabled(false);
        } else {
            imageView.setColorFilter(color2);
            imageView.setEnabled(true);
        }
        // `invalidateAll` marks every binding dirty and `executePendingBindings` applies them now,
        // so a recycled row shows the new item rather than waiting for a scheduled rebind.
        holder.invalidateAll();
        holder.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // `attachToParent` is false because the RecyclerView adds the item view itself.
        ItemDashboardAppBinding appItemBinding = (ItemDashboardAppBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_dashboard_app, viewGroup, false, null);
        appItemBinding.getClass();
        appItemBinding.setViewModel(new AppItemViewModel());
        // Click listeners are set once per holder here, not in bindItem: the row and its action
        // icon both hand the tap to the dashboard.
        appItemBinding.getRoot().setOnClickListener(v -> handler.invoke());
        appItemBinding.actionIcon.setOnClickListener(v -> handler.invoke());
        return appItemBinding;
    }
}
