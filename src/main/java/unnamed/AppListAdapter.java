package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AppListItem;

import java.util.Collection;

/**
 * Lists dashboard apps. The first row's action icon is shown disabled.
 */
public final class AppListAdapter extends BindingListAdapter<AppListItem> {
    public final BottomPagerScrollHandler handler;

    public AppListAdapter(BottomPagerScrollHandler bottomPagerScrollHandler) {
        super(AppListDiffCallback.INSTANCE);
        this.handler = bottomPagerScrollHandler;
    }

    @Override
    public final void bindItem(ViewHolder holder, int i) {
        // Throws NullPointerException on a null holder.
        holder.getClass();
        AppItemBinding appItemBinding = (AppItemBinding) holder;
        View root = appItemBinding.root;
        ImageView imageView = appItemBinding.actionIcon;
        AppItemViewModel appItemViewModel = appItemBinding.viewModel;
        // Without a view model the item is not set, but the icon state is still updated below.
        if (appItemViewModel != null) {
            ObservableField observableField = appItemViewModel.item;
            if (observableField != null) {
                observableField.set(getItem(i));
            }
        }
        int color = root.getContext().getColor(R.color.manatee);
        int color2 = root.getContext().getColor(R.color.shopierPurple);
        // The action icon is greyed out and disabled for the first item.
        if (i == 0) {
            imageView.setColorFilter(color);
            // Both branches set the enabled state because holders are recycled. A holder reused
            // after showing row 0 would otherwise stay disabled.
            imageView.setEnabled(false);
        } else {
            imageView.setColorFilter(color2);
            imageView.setEnabled(true);
        }
        // Binds now rather than on the next frame, so a recycled row does not briefly show the
        // previous item.
        holder.executePendingBindings();
    }

    @Override
    public final ViewHolder createBinding(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        int marker = AppItemBinding.MARKER;
        // attachToParent is false because RecyclerView attaches item views itself.
        AppItemBinding appItemBinding = (AppItemBinding) DataBindingInflater.inflate(layoutInflaterFrom, R.layout.item_dashboard_app, viewGroup, false, null);
        appItemBinding.getClass();
        // Each holder gets one view model at creation, and bindItem reuses it for every item.
        appItemBinding.setViewModel(new AppItemViewModel());
        Collection collection = DispatchAction.entries;
        collection.getClass();
        collection.size();
        // Click listeners are set once per holder here, not in bindItem. They receive the binding
        // and adapter, not a position.
        ItemPrimaryClickListener primaryClickListener = new ItemPrimaryClickListener(0, appItemBinding, this);
        appItemBinding.mainView.setOnClickListener(primaryClickListener);
        ItemSecondaryClickListener secondaryClickListener = new ItemSecondaryClickListener(appItemBinding, this, 0);
        appItemBinding.secondaryView.setOnClickListener(secondaryClickListener);
        ClickListener2 clickListener2 = new ClickListener2(1, appItemBinding, this);
        appItemBinding.actionIcon.setOnClickListener(clickListener2);
        return appItemBinding;
    }
}
