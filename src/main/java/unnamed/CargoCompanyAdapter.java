package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.google.android.material.button.MaterialButton;

public final class CargoCompanyAdapter extends ListAdapterBase<CargoCompany> {

    public final SwitchLambda2 onItemClick;

    public CargoCompanyAdapter(SwitchLambda2 onItemClick) {
        super(new CargoCompanyDiffCallback());
        this.onItemClick = onItemClick;
    }

    @Override
    public final BindingMapper createBinding(ViewGroup parent, int viewType) {

            // Each created row gets its own view model, and bindItem reuses it for every item
            // shown there.
            ContractedShippingItemViewModel viewModel = new ContractedShippingItemViewModel();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int bindingId = ItemOrderDetailMoreContractedShippingBinding.BINDING_ID;
            ItemOrderDetailMoreContractedShippingBinding binding = (ItemOrderDetailMoreContractedShippingBinding) DataBindingInflater.inflate(
                    inflater, R.layout.item_order_detail_more_contracted_shipping, parent, false, null);
            binding.setItemViewModel(viewModel);
            MaterialButton button = binding.selectButton;
            // Clicks on the select button go through a 500 ms throttle.
            ViewUtils.setThrottledClickListener(button, 500L, new SwitchClickAction(2, binding, this));

        return binding;
    }

    @Override
    public final void bindItem(BindingMapper a, int position) {
        ItemOrderDetailMoreContractedShippingBinding binding = (ItemOrderDetailMoreContractedShippingBinding) a;

        CargoCompany item = getItemAt(position);
        ContractedShippingItemViewModel viewModel = binding.itemViewModel;
        // With no view model or company field the item is skipped, but pending bindings still
        // execute.
        if (viewModel != null) {
            ObservableField<CargoCompany> companyField = viewModel.company;
            if (companyField != null) {
                companyField.set(item);
            }
        }
        // Applies the new item now, not on the next frame, so a recycled row never shows the
        // previous company.
        binding.executePendingBindings();
    }


}
