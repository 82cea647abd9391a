/*
 * List adapter for top-products rows that inflates item_top_products bindings and feeds each row
 * its item through an observable field. createBinding gives each new binding its own
 * TopProductsItemState. bindItem later sets that state's item from the list position, so a
 * recycled row gets the new value without a new binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.TopProductsItem;

public final class TopProductsAdapter extends ListAdapterBase<TopProductsItem> {

    public TopProductsAdapter() {
        super(new TopProductsDiffCallback());
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        TopProductsItemState model = new TopProductsItemState();
        TopProductsItemBinding binding = (TopProductsItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_top_products, parent, false, null);
        binding.bind(model);
        return binding;
    }

    @Override
    public final void bindItem(ViewDataBinding holder, int position) {
        TopProductsItemBinding binding = (TopProductsItemBinding) holder;
        TopProductsItemState model = binding.model;
        if (model != null) {
            ObservableField<TopProductsItem> observableItem = model.item;
            if (observableItem != null) {
                observableItem.set(getItemAt(position));
            }
        }

        // Runs the pending binding now, so the row shows its new item before it is drawn.
        holder.executePendingBindings();
    }

}
