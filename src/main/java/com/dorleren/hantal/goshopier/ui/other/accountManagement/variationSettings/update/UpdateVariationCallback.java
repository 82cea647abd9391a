/*
 * Confirm-dialog handler for UpdateVariationFragment: it keeps the fragment and the proposed name
 * and, when invoked, passes the variation from the fragment's arguments together with that name to
 * the view model held by the binding.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.UpdateVariationBinding2;

/** Starts the variation update once the confirm action arrives and a new name is set. */
public final class UpdateVariationCallback implements Function1<BaseEvent, Unit> {
    public final UpdateVariationFragment $this_setupConfirmDialog;
    public final String $newName;

    public UpdateVariationCallback(String str, UpdateVariationFragment updateVariationFragment) {
        this.$newName = str;
        this.$this_setupConfirmDialog = updateVariationFragment;
    }

    @Override
    public final Unit invoke(BaseEvent uiEvent) {
        String str;
        // Any event other than Confirm, or a null name, does nothing. The name is assigned here so
        // that the non-null value is the one sent on.
        if ((uiEvent instanceof InfoAction.Confirm) && (str = this.$newName) != null) {
            UpdateVariationFragment fragment = this.$this_setupConfirmDialog;
            UpdateVariationViewModel viewModel = ((UpdateVariationBinding2) fragment.getBinding()).viewModel;
            // If the binding has no view model yet, the confirm is dropped without error.
            if (viewModel != null) {
                Variation variation = fragment.getArgs().state.getVariation();
                viewModel.update(variation, str);
            }
        }
        // Returns Unit for every event, whether or not an update started.
        return Unit.INSTANCE;
    }
}
