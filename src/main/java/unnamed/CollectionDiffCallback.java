/*
 * Tells DiffUtil that two Collection entries are the same row when their order ids match, and that
 * a row is unchanged only when the two objects are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.Collection;

public final class CollectionDiffCallback extends DiffUtil.ItemCallback<Collection> {

    @Override
    public final boolean areItemsTheSame(Collection oldCollection, Collection newCollection) {
        // Objects.equals treats two null order ids as matching.
        return java.util.Objects.equals(oldCollection.getOrderId(), newCollection.getOrderId());
    }

    @Override
    public final boolean areContentsTheSame(Collection oldCollection, Collection newCollection) {
        return oldCollection.equals(newCollection);
    }
}
