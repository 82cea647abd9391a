package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.WeeklyCollectionItem;
import com.dorleren.hantal.goshopier.ui.collections.WeeklyItemHandler;

/**
 * Adapter for weekly collection rows; each row's binding doubles as its view holder. Clicks reach
 * the listener only while clickEnabled is true.
 */
public final class WeeklyCollectionAdapter extends ListAdapterBase<WeeklyCollectionItem> {

    public boolean clickEnabled;

    public final WeeklyItemHandler listener;

    public WeeklyCollectionAdapter(WeeklyItemHandler listener) {
        super(new WeeklyCollectionDiffCallback());
        this.listener = listener;
        clickEnabled = true;
    }

    @Override
    public final void onBindViewHolder(BindingMapper holder, int position) {
        ItemState state = ((WeeklyCollectionItemBinding) holder).itemState;
        if (state != null) {
            ObservableField item = state.item;
            if (item != null) {
                // Bound through an observable field, so the layout updates from it. Rows whose
                // binding has no state or field are left unchanged.
                item.set(getItem(position));
            }
        }
        // Applies the new item now rather than on the next frame, so a reused row doesn't briefly
        // show its previous item.
        holder.executePendingBindings();
    }

    @Override
    public final BindingMapper onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemState state = new ItemState();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WeeklyCollectionItemBinding binding = (WeeklyCollectionItemBinding) BindingInflater.inflate(inflater, R.layout.item_weekly_collection, parent, false, null);
        binding.setItemState(state);
        ConstraintLayout layout = binding.itemLayout;
        // Clicks within 500 ms of a handled one are dropped. The listener receives the binding,
        // not an adapter position.
        ViewUtils.debounce(layout, 500L, () -> {
            if (clickEnabled) {
                listener.onClick(binding);
            }
            return null;
        });
        return binding;
    }
}
