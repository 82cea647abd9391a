/*
 * Compares top-product items by equals for both identity and contents. A changed item therefore
 * counts as a different one, and DiffUtil treats it as a removal plus an insertion rather than an
 * update.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.TopProductsItem;

public final class TopProductsDiffCallback extends DiffUtil.ItemCallback<TopProductsItem> {
    @Override
    public final boolean areContentsTheSame(TopProductsItem oldProduct, TopProductsItem newProduct) {
        return oldProduct.equals(newProduct);
    }

    @Override
    public final boolean areItemsTheSame(TopProductsItem oldProduct, TopProductsItem newProduct) {
        return oldProduct.equals(newProduct);
    }
}
