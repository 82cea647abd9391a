/*
 * Handles the result of the add-variation text input: a TextInput's text is passed to the
 * fragment's VariationSettingsViewModel through addVariation, and every other event type is
 * ignored.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputEvent.TextInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FragmentVariationSettingsBinding;

public final class AddVariationListener implements Function1<BaseEvent, Unit> {
    public final VariationSettingsFragment fragment;

    public AddVariationListener(VariationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BaseEvent result) {
        if ((result instanceof TextInput)) {
            VariationSettingsFragment variationSettingsFragment = this.fragment;
            // The view model is looked up on the binding at call time and may be null, in which
            // case the entered text is dropped without error.
            VariationSettingsViewModel variationSettingsViewModel = variationSettingsFragment.getBinding().viewModel;
            if (variationSettingsViewModel != null) {
                String str = ((TextInput) result).text;
                variationSettingsViewModel.addVariation(str);
            }
        }
        return Unit.INSTANCE;
    }
}
