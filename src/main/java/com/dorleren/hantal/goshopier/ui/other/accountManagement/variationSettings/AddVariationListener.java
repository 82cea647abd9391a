package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputAction.TextInput;

import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.NetworkFetcher;
import unnamed.Unit;
import unnamed.VariationSettingsBinding;
import unnamed.VariationSettingsViewModel;

public final class AddVariationListener implements Callback4 {
    public final VariationSettingsFragment fragment;

    public AddVariationListener(VariationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.Callback4
    public final Object invoke(Object obj) {
        BaseEvent result = (BaseEvent) obj;
        // Only a text-input result adds a variation. Any other result is ignored.
        if ((result instanceof TextInput)) {
            VariationSettingsFragment variationSettingsFragment = this.fragment;
            // With no view model bound, the entered text is dropped.
            VariationSettingsViewModel variationSettingsViewModel = ((VariationSettingsBinding) variationSettingsFragment.getBinding()).viewModel;
            if (variationSettingsViewModel != null) {
                // The text is passed to the view model as entered, with no trimming or empty check
                // here.
                String str = ((TextInput) result).text;
                BundleFactory.launch(NetworkFetcher.getViewModelScope(variationSettingsViewModel), null, null, new VariationSettingsViewModel$addVariation$1(variationSettingsViewModel, str, null), 3);
            }
        }
        return Unit.a;
    }
}
