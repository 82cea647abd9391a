package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItem;

public final class CargoCodeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MultipleCargoCodeItem oldCargoItem = (MultipleCargoCodeItem) oldItem;
        MultipleCargoCodeItem newCargoItem = (MultipleCargoCodeItem) newItem;
        // getClass() throws NullPointerException on a null item before anything is compared.
        oldCargoItem.getClass();
        newCargoItem.getClass();
        // Rows count as the same item when their order IDs match, whatever else differs.
        return ErrorUtils.areEqual(oldCargoItem.getOrderID(), newCargoItem.getOrderID());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        MultipleCargoCodeItem oldCargoItem = (MultipleCargoCodeItem) oldItem;
        MultipleCargoCodeItem newCargoItem = (MultipleCargoCodeItem) newItem;
        oldCargoItem.getClass();
        newCargoItem.getClass();
        // Contents compare through the item's full equals.
        return oldCargoItem.equals(newCargoItem);
    }
}
