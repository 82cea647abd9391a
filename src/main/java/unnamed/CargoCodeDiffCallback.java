/*
 * Tells DiffUtil that two cargo-code items are the same row when their order ids match, two null
 * ids included, and that the row is unchanged only when the whole items are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItem;

import java.util.Objects;

public final class CargoCodeDiffCallback extends DiffUtil.ItemCallback<MultipleCargoCodeItem> {
    @Override
    public final boolean areItemsTheSame(MultipleCargoCodeItem oldCargoItem, MultipleCargoCodeItem newCargoItem) {
        return Objects.equals(oldCargoItem.getOrderID(), newCargoItem.getOrderID());
    }

    @Override
    public final boolean areContentsTheSame(MultipleCargoCodeItem oldCargoItem, MultipleCargoCodeItem newCargoItem) {
        return oldCargoItem.equals(newCargoItem);
    }
}
