package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.core.BaseFragment;

import unnamed.BundleFactory;
import unnamed.Function0;
import unnamed.NetworkFetcher;
import unnamed.OrdersBinding;
import unnamed.Unit;

/**
 * Calls runOnActivityDelayed first, then starts the XLSX download. With no view model bound, only
 * the first step happens.
 */
public final class ExportXlsxAction implements Function0 {
    public final OrdersFragment fragment;

    public ExportXlsxAction(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment.runOnActivityDelayed(this.fragment, null, 3);
        OrdersViewModel viewModel = ((OrdersBinding) this.fragment.getBinding()).viewModel;
        if (viewModel != null) {
            BundleFactory.launch(NetworkFetcher.getViewModelScope(viewModel), null, null, new OrdersViewModel$downloadXLSX$1(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
