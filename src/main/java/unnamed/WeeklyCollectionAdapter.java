/*
 * Shows WeeklyCollectionItem rows in a ListAdapterBase that diffs them with
 * WeeklyCollectionDiffCallback. createBinding inflates item_weekly_collection with its own
 * WeeklyCollectionItemViewModel and attaches a debounced click to the root layout. bindItem later
 * pushes the item at a position into that view model's observable field. The click handler reads
 * that field at click time, so it reports the item last bound to the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem;
import com.dorleren.hantal.goshopier.ui.collections.WeeklyItemHandler;

import java.util.List;

/**
 * Adapter for weekly collection rows; each row's binding doubles as its view holder. Clicks reach
 * the listener only while onClickEnabled is true.
 */
public final class WeeklyCollectionAdapter extends ListAdapterBase<WeeklyCollectionItem> {

    public boolean onClickEnabled;

    public final WeeklyItemHandler listener;

    public WeeklyCollectionAdapter(WeeklyItemHandler listener) {
        super(new WeeklyCollectionDiffCallback());
        this.listener = listener;
        // Clicks start enabled; clearing the flag silences the listener without detaching the
        // click handler.
        onClickEnabled = true;
    }

    /** The weeks shown. */
    public final List<WeeklyCollectionItem> getCollections() {
        return getCurrentList();
    }

    public final void setCollections(List<WeeklyCollectionItem> collections) {
        submitList(collections);
    }

    @Override
    public final void bindItem(ViewDataBinding holder, int position) {
        // A missing view model or item field skips the update, but pending bindings still execute.
        WeeklyCollectionItemViewModel state = ((ItemWeeklyCollectionBinding) holder).viewModel;
        if (state != null) {
            ObservableField<WeeklyCollectionItem> item = state.item;
            if (item != null) {
                item.set(getItem(position));
            }
        }
        // Applies the new item immediately instead of on the next frame, so the row shows the
        // right data before it is drawn.
        holder.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        WeeklyCollectionItemViewModel state = new WeeklyCollectionItemViewModel();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemWeeklyCollectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_weekly_collection, parent, false, null);
        binding.setViewModel(state);
        ConstraintLayout layout = binding.rootLayout;
        // Clicks within 500 ms of a handled one are dropped. The listener receives the row's week.
        ViewUtils.setDebouncedClick(layout, 500L, view -> {
            if (onClickEnabled) {
                // The item is read when the click happens, so a recycled holder reports its newly
                // bound week.
                listener.invoke(state.item.get());
            }
            return kotlin.Unit.INSTANCE;
        });
        return binding;
    }
}
