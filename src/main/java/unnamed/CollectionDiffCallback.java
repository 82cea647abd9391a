package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.Collection;

public final class CollectionDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Collection oldCollection = (Collection) oldItem;
        Collection newCollection = (Collection) newItem;
        // Two rows are the same entry when their order ids match.
        return Intrinsics.areEqual(oldCollection.getOrderId(), newCollection.getOrderId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Collection oldCollection = (Collection) oldItem;
        Collection newCollection = (Collection) newItem;
        // Any field that differs under equals makes the row rebind.
        return oldCollection.equals(newCollection);
    }
}
