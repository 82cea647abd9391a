/*
 * Asks the view model bound to the fragment's binding to fetch cargo companies. When no view model
 * is bound, the call does nothing and still returns Unit.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CargoCompanyLoader implements Function0<Unit> {
    public final BulkContractedShippingSelectionFragment fragment;

    public CargoCompanyLoader(BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment) {
        this.fragment = bulkContractedShippingSelectionFragment;
    }

    @Override
    public final Unit invoke() {
        BulkContractedShippingSelectionViewModel bulkShippingViewModel = this.fragment.getBinding().viewModel;
        if (bulkShippingViewModel != null) {
            bulkShippingViewModel.fetchCargoCompanies();
        }
        return Unit.INSTANCE;
    }
}
