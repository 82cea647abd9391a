package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort.ItemMove;

import java.util.Collections;

/**
 * Drags the sort screen's rows up and down: the adapter's list follows each move, which is then
 * reported as an ItemMove; a lifted row is raised and slightly faded until it is dropped.
 */
public final class CategorySortTouchCallback extends ItemTouchHelper.Callback {
    public final CategorySortAdapter adapter;

    public CategorySortTouchCallback(CategorySortAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Up and down only, no swipe.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                @NonNull RecyclerView.ViewHolder to) {
        int fromPosition = from.getBindingAdapterPosition();
        int toPosition = to.getBindingAdapterPosition();
        // Adjacent swaps walk the item to its new place, so the rows between keep their order.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getItems(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getItems(), i, i - 1);
            }
        }
        adapter.getCallbackHolder().invoke(new ItemMove(fromPosition, toPosition));
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView.setTranslationZ(10.0f);
            viewHolder.itemView.setAlpha(0.95f);
        }
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setTranslationZ(0.0f);
        viewHolder.itemView.setAlpha(1.0f);
    }
}
