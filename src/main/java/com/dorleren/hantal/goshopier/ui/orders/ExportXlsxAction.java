package com.dorleren.hantal.goshopier.ui.orders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.OrdersBinding;

/**
 * Calls the fragment's runOnActivityDelayed with null, then calls downloadXLSX on the bound orders
 * view model. When no view model is bound, only the first call happens.
 */
public final class ExportXlsxAction implements Function0<Unit> {
    public final OrdersFragment fragment;

    public ExportXlsxAction(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.runOnActivityDelayed(null);
        OrdersViewModel viewModel = this.fragment.getBinding().viewModel;
        if (viewModel != null) {
            viewModel.downloadXLSX();
        }
        return Unit.INSTANCE;
    }
}
