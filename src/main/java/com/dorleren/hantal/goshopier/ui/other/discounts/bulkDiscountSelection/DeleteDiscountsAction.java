package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.BulkDiscountSelectionBinding;
import unnamed.BulkDiscountSelectionViewModel;
import unnamed.Callback4;
import unnamed.ExtensionUtils;
import unnamed.Unit;
import unnamed.ViewModelCoroutines;

/**
 * Confirm listener for bulk deletion. No selection is passed in; the coroutine gets only the view
 * model.
 */
public final class DeleteDiscountsAction implements Callback4 {

    public final BulkDiscountSelectionFragment fragment;

    public DeleteDiscountsAction(BulkDiscountSelectionFragment bulkDiscountSelectionFragment) {
        this.fragment = bulkDiscountSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((BaseEvent) obj).getClass();

        // A null event throws NullPointerException at the getClass() above. Only Confirm starts
        // deletion. A missing view model on the binding makes it a no-op.
        if (((BaseEvent) obj) instanceof InfoAction.Confirm) {
            BulkDiscountSelectionViewModel viewModel = ((BulkDiscountSelectionBinding) fragment.getBinding()).viewModel;
            if (viewModel != null)
                ExtensionUtils.launch(ViewModelCoroutines.getViewModelScope(viewModel), null, null,
                        new BulkDiscountSelectionViewModel$deleteDiscounts$1(viewModel, null),
                        3);
        }

        return Unit.INSTANCE;
    }
}
