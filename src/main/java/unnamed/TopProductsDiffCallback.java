package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.TopProductsItem;

public final class TopProductsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TopProductsItem oldProduct = (TopProductsItem) oldItem;
        TopProductsItem newProduct = (TopProductsItem) newItem;
        return oldProduct.equals(newProduct);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TopProductsItem oldProduct = (TopProductsItem) oldItem;
        TopProductsItem newProduct = (TopProductsItem) newItem;
        return oldProduct.equals(newProduct);
    }
}
