package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.NetworkFetcher;
import unnamed.Unit;
import unnamed.VariationSettingsBinding;
import unnamed.VariationSettingsViewModel;

public final class DeleteMainVariationListener implements Callback4 {
    public final VariationSettingsFragment fragment;
    public final Variation variation;

    public DeleteMainVariationListener(VariationSettingsFragment fragment, Variation variation) {
        this.fragment = fragment;
        this.variation = variation;
    }

    @Override // unnamed.Callback4
    public final Object invoke(Object obj) {
        // The busy flag is cleared for every result, including a dismissal, before the confirm
        // check runs.
        BaseEvent result = (BaseEvent) obj;
        VariationSettingsFragment variationSettingsFragment = this.fragment;
        VariationSettingsViewModel variationSettingsViewModel = ((VariationSettingsBinding) variationSettingsFragment.getBinding()).viewModel;
        if (variationSettingsViewModel != null) {
            AtomicBoolean atomicBoolean = variationSettingsViewModel.busy;
            if (atomicBoolean != null) {
                atomicBoolean.set(false);
            }
        }
        if ((result instanceof InfoAction.Confirm)) {
            // Deletion starts only on Confirm and only when the variation has an id. Any other
            // result is just acknowledged.
            Number id = this.variation.getId();
            if (id != null) {
                // intValue truncates ids that lie outside the int range.
                int intValue = id.intValue();
                // The view model is read from the binding again. If none is bound by now, nothing
                // is launched.
                VariationSettingsViewModel variationSettingsViewModel2 = ((VariationSettingsBinding) variationSettingsFragment.getBinding()).viewModel;
                if (variationSettingsViewModel2 != null) {
                    BundleFactory.launch(NetworkFetcher.getViewModelScope(variationSettingsViewModel2), null, null, new VariationSettingsViewModel$setDeleteMainVariationParams$1(variationSettingsViewModel2, intValue, null), 3);
                }
            }
        }
        return Unit.a;
    }
}
