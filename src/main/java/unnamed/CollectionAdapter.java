/*
 * Shows a list of Collection items in which at most one row is expanded at a time. createBinding
 * inflates each row and gives it its own CollectionItemHandler. bindItem pushes the row's
 * Collection into that handler, sets the divider, arrow and content state from selectedPosition,
 * and installs a click listener. A tap changes selectedPosition and rebinds every row, which is
 * how the previously expanded row collapses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Collection;

public final class CollectionAdapter extends ListAdapterBase<Collection> {

    /** Position of the currently expanded item. */
    public int selectedPosition;

    public CollectionAdapter(DiffUtil.ItemCallback<Collection> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        CollectionItemHandler handler = new CollectionItemHandler();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CollectionViewHolder holder = DataBindingUtil.inflate(inflater, R.layout.item_collection, parent, false, null);
        holder.setHandler(handler);
        return holder;
    }

    @Override
    public final void bindItem(ViewDataBinding holder, int position) {
        CollectionViewHolder itemHolder = (CollectionViewHolder) holder;
        View content = itemHolder.expandableContent;
        View arrow = itemHolder.arrowIcon;

        Collection collection = getItemAt(position);
        CollectionItemHandler handler = itemHolder.handler;
        if (handler != null) {
            ObservableField<Collection> collectionField = handler.collection;
            if (collectionField != null) {
                collectionField.set(collection);
            }
        }
        View divider = itemHolder.bottomDivider;

        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden divider takes no space.
        divider.setVisibility(collection.getShowBottomDivider() ? 0 : 8);

        // Only the selected item is expanded, with its arrow turned over.
        if (position != this.selectedPosition) {
            if (arrow.getRotation() == 180.0f) {
                arrow.setRotation(0.0f);
            }
            content.setVisibility(8);
        } else {
            if (arrow.getRotation() == 0.0f) {
                arrow.setRotation(180.0f);
            }
            content.setVisibility(0);
        }

        ConstraintLayout itemCollection = itemHolder.itemLayout;
        // Clicks are throttled to one per 500 ms, and the listener reads the row's current position
        // at tap time. A tap expands this row, or folds it when it is the expanded one.
        ViewUtils.setDebouncedClick(itemCollection, 500L, view -> {
            View root = itemHolder.getRoot();
            // Reads the adapter position at tap time instead of the bound one, because rows can
            // move after binding; the bound position is used only when the row is not attached to
            // a RecyclerView.
            int current = root.getParent() instanceof RecyclerView
                    ? ((RecyclerView) root.getParent()).getChildAdapterPosition(root) : position;
            // The row is being removed or is not yet laid out, so the tap is ignored.
            if (current == RecyclerView.NO_POSITION) {
                return kotlin.Unit.INSTANCE;
            }
            // Toggle example: with selectedPosition 2, tapping row 2 sets -1 and folds it, and
            // tapping row 4 sets 4 and expands it.
            selectedPosition = current == selectedPosition ? -1 : current;
            // Rebinds all rows so the old expanded row runs the collapse branch above.
            notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
        });
        // Applies the handler's new Collection now rather than on the next frame, so a recycled
        // row does not show the previous item.
        itemHolder.executePendingBindings();
    }

}
