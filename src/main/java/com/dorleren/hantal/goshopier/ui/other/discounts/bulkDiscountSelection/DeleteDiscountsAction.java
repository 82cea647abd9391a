/*
 * Turns a confirmation sheet's Confirm event into a bulk delete on the bulk discount selection
 * screen; every other event type does nothing.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.BulkDiscountSelectionBinding;

/**
 * Confirm listener for bulk deletion. No selection is passed in; the view model deletes its
 * selected coupons.
 */
public final class DeleteDiscountsAction implements Function1<BaseEvent, Unit> {

    public final BulkDiscountSelectionFragment fragment;

    public DeleteDiscountsAction(BulkDiscountSelectionFragment bulkDiscountSelectionFragment) {
        this.fragment = bulkDiscountSelectionFragment;
    }

    @Override
    public final Unit invoke(BaseEvent obj) {
        // A null event throws NullPointerException here.
        obj.getClass();

        if (obj instanceof InfoAction.Confirm) {
            // Read from the binding at event time; when the binding has no view model, the
            // confirmation is dropped.
            BulkDiscountSelectionViewModel viewModel = fragment.getBinding().viewModel;
            if (viewModel != null)
                viewModel.deleteSelectedDiscounts();
        }

        return Unit.INSTANCE;
    }
}
