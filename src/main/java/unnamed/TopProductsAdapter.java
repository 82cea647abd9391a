package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.TopProductsItem;

public final class TopProductsAdapter extends ListAdapterBase<TopProductsItem> {
    public final ItemClickListener listener;

    public TopProductsAdapter(ItemClickListener listener) {
        // Item changes are diffed through TopProductsDiffCallback.
        super(new TopProductsDiffCallback());
        this.listener = listener;
    }

    @Override
    public final BindingMapper onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own state object, attached once when the holder is created.
        TopProductsItemState model = new TopProductsItemState();
        ItemTopProductsBinding binding = (ItemTopProductsBinding) DataBindingUtils.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_top_products, parent, false, null);
        binding.setModel(model);
        return binding;
    }

    @Override
    public final void onBindViewHolder(BindingMapper holder, int position) {
        ItemTopProductsBinding binding = (ItemTopProductsBinding) holder;
        TopProductsItemState model = binding.model;
        if (model != null) {
            ObservableField<TopProductsItem> observableItem = model.item;
            if (observableItem != null) {
                // The item is pushed through the observable. Binding is skipped if the model or
                // the field is null.
                observableItem.set(getItem(position));
            }
        }

        // A new listener each bind carries that bind's position.
        binding.itemRoot.setOnClickListener(new TopProductClickListener(this, position));

        // Applies bindings now, so a recycled row does not briefly show its previous item.
        holder.executePendingBindings();
    }

}
