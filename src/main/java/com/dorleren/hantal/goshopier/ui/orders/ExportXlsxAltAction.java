/*
 * Calls the static BaseFragment.runOnActivityDelayed on the fragment with null and 3. Then, if a
 * view model is bound, it launches OrdersViewModel$downloadXLSX$1 in that view model's scope
 * rather than calling downloadXLSX directly.
 */
package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.core.BaseFragment;

import unnamed.BundleFactory;
import unnamed.Function0;
import unnamed.NetworkFetcher;
import unnamed.OrdersBinding;
import unnamed.Unit;

public final class ExportXlsxAltAction implements Function0 {
    public final OrdersFragment fragment;

    public ExportXlsxAltAction(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment.runOnActivityDelayed(this.fragment, null, 3);
        OrdersViewModel viewModel = ((OrdersBinding) this.fragment.getBinding()).viewModel;
        // Without a bound view model, only the first step runs.
        if (viewModel != null) {
            BundleFactory.launch(NetworkFetcher.getViewModelScope(viewModel), null, null, new OrdersViewModel$downloadXLSX$1(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
