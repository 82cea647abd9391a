package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view and variable of layout/item_app_list_root (the dashboard's app list page): one
 * RecyclerView as the root and the shared bottom pager view model.
 */
public abstract class AnimatedViewHolderBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    // The same view under the name the dashboard adapter uses.
    public final RecyclerView appRecycler;
    public BottomPagerItemViewModel viewModel;

    protected AnimatedViewHolderBase(DataBindingComponent component, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.appRecycler = recyclerView;
    }

    public abstract void bindModel(BottomPagerItemViewModel viewModel);
}
