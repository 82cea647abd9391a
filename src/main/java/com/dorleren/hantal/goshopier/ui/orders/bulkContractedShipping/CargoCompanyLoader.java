package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping;

import unnamed.BulkShippingBinding;
import unnamed.BulkShippingViewModel;
import unnamed.BundleFactory;
import unnamed.Function0;
import unnamed.NetworkFetcher;
import unnamed.Unit;

/**
 * Same cargo company reload as the close click in BulkShippingEventHandler, without an event to
 * inspect.
 */
public final class CargoCompanyLoader implements Function0 {
    public final BulkContractedShippingSelectionFragment fragment;

    public CargoCompanyLoader(BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment) {
        this.fragment = bulkContractedShippingSelectionFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        BulkShippingViewModel bulkShippingViewModel = ((BulkShippingBinding) this.fragment.getBinding()).viewModel;
        // Skipped silently when the binding holds no view model.
        if (bulkShippingViewModel != null) {
            BundleFactory.launch(NetworkFetcher.getViewModelScope(bulkShippingViewModel), null, null, new BulkContractedShippingSelectionViewModel$getCargoCompany$1(bulkShippingViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
