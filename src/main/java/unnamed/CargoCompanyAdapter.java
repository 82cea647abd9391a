/*
 * Turns a list of CargoCompany items into rows of the contracted-shipping layout. Each row binding
 * gets its own item view model when it is created. Binding a position only swaps the company in
 * that view model's observable field. Button taps read the company back from the view model and
 * pass it to the callback given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CargoCompanyAdapter extends ListAdapterBase<CargoCompany> {

    /**
     * Receives one ContractedShippingCompanyChanged event per accepted tap; the Unit it returns is
     * ignored.
     */
    public final Function1<BaseEvent, Unit> onItemClick;

    public CargoCompanyAdapter(Function1<BaseEvent, Unit> onItemClick) {
        super(new CargoCompanyDiffCallback());
        this.onItemClick = onItemClick;
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {

            ContractedShippingItemViewModel viewModel = new ContractedShippingItemViewModel();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemOrderDetailMoreContractedShippingBinding binding = (ItemOrderDetailMoreContractedShippingBinding) DataBindingUtil.inflate(
                    inflater, R.layout.item_order_detail_more_contracted_shipping, parent, false, null);
            binding.setItemViewModel(viewModel);
            MaterialButton button = binding.button;
            // Clicks on the select button go through a 500 ms throttle; the row's company is
            // reported as ContractedShippingCompanyChanged.
            ViewUtils.setDebouncedClick(button, 500L, view -> {
                // The company is read at tap time rather than captured here because the same
                // binding is rebound to other positions. A row that was never bound has a null
                // company, so its tap is dropped.
                CargoCompany company = binding.itemViewModel != null ? binding.itemViewModel.getCompany().get() : null;
                if (company != null) {
                    onItemClick.invoke(new Navigation.ContractedShippingCompanyChanged(company));
                }
                return Unit.INSTANCE;
            });

        return binding;
    }

    @Override
    public final void bindItem(ViewDataBinding a, int position) {
        ItemOrderDetailMoreContractedShippingBinding binding = (ItemOrderDetailMoreContractedShippingBinding) a;

        CargoCompany item = getItemAt(position);
        ContractedShippingItemViewModel viewModel = binding.itemViewModel;
        if (viewModel != null) {
            ObservableField<CargoCompany> companyField = viewModel.getCompany();
            if (companyField != null) {
                companyField.set(item);
            }
        }
        // Applies the updated company to the views immediately instead of waiting for the next
        // frame.
        binding.executePendingBindings();
    }


}
