/*
 * Handles the answer from the delete confirmation sheet for one variation captured at
 * construction. It resets the view model's delete-dialog flag, then, for an InfoAction.Confirm
 * only, hands the variation's id as an int to setDeleteMainVariationParams. Each step reaches the
 * view model through the fragment's binding and is skipped when that view model or the flag is
 * null.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FragmentVariationSettingsBinding;

public final class DeleteMainVariationListener implements Function1<BaseEvent, Unit> {
    public final VariationSettingsFragment fragment;
    public final Variation variation;

    public DeleteMainVariationListener(VariationSettingsFragment fragment, Variation variation) {
        this.fragment = fragment;
        this.variation = variation;
    }

    @Override
    public final Unit invoke(BaseEvent obj) {
        // The open-question flag is cleared for every result, including a dismissal, before the
        // confirm check runs.
        BaseEvent result = (BaseEvent) obj;
        VariationSettingsFragment variationSettingsFragment = this.fragment;
        VariationSettingsViewModel variationSettingsViewModel = variationSettingsFragment.getBinding().viewModel;
        if (variationSettingsViewModel != null) {
            AtomicBoolean atomicBoolean = variationSettingsViewModel.isDeleteDialogShowing();
            if (atomicBoolean != null) {
                atomicBoolean.set(false);
            }
        }
        if ((result instanceof InfoAction.Confirm)) {
            // A variation whose id is null is never passed on, so confirming it only resets the
            // flag.
            Number id = this.variation.getId();
            if (id != null) {
                // intValue narrows whatever Number the id holds; for example a Long id of 42
                // becomes the int 42.
                int intValue = id.intValue();
                VariationSettingsViewModel variationSettingsViewModel2 = variationSettingsFragment.getBinding().viewModel;
                if (variationSettingsViewModel2 != null) {
                    variationSettingsViewModel2.setDeleteMainVariationParams(intValue);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
