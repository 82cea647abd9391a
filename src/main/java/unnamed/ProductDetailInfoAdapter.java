package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AppData;

/**
 * Each row owns its own AppDataViewModel, created with the row. Binding only updates that model's
 * data field.
 */
public final class ProductDetailInfoAdapter extends ListAdapterBase<AppData> {

    public final ActionDispatcher3 clickHandler;

    public ProductDetailInfoAdapter(ActionDispatcher3 clickHandler) {
        super(new AppDataDiffCallback());
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onBindViewHolder(BindingMapper holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates ImageCardBinding, so this
        // cast holds.
        ImageCardBinding binding = (ImageCardBinding) holder;
        AppData data = (AppData) getItem(position);
        AppDataViewModel viewModel = binding.model;
        // If the model or its field is null, the row keeps its previous data but pending bindings
        // still run.
        if (viewModel != null) {
            ObservableField<AppData> itemData = viewModel.data;
            if (itemData != null) {
                itemData.set(data);
            }
        }
        // Running bindings now keeps a recycled row from briefly showing the item it held before.
        binding.executePendingBindings();
    }

    @Override
    public final BindingMapper onCreateViewHolder(ViewGroup parent, int viewType) {
        final AppDataViewModel viewModel = new AppDataViewModel();
        ImageCardBinding binding = (ImageCardBinding) DataBindingInflater.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_product_detail_info, parent, false, null);
        binding.setModel(viewModel);

        // Taps are throttled to one per 500 ms. The container and the image send different action
        // codes, 3 and 7.
        ViewUtils.setThrottledClickListener(binding.container, 500L,
                new FragmentActionTask(3, binding, this));

        ViewUtils.setThrottledClickListener(binding.imageView, 500L, new ActionTask(7, binding, this));
        return binding;
    }
}
