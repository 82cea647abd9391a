package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.CoroutineBuilders;
import unnamed.Function1;
import unnamed.Unit;
import unnamed.UpdateVariationBinding;
import unnamed.UpdateVariationFragmentArgs;
import unnamed.UpdateVariationViewModel;
import unnamed.ViewModelScopes;

/** Starts the variation update once the confirm action arrives and a new name is set. */
public final class UpdateVariationCallback implements Function1 {
    public final UpdateVariationFragment $this_setupConfirmDialog;
    public final String $newName;

    public UpdateVariationCallback(String str, UpdateVariationFragment updateVariationFragment) {
        this.$newName = str;
        this.$this_setupConfirmDialog = updateVariationFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String str;
        BaseEvent uiEvent = (BaseEvent) o;
        // Anything other than InfoAction.Confirm, or a null new name, does nothing and still
        // returns Unit.
        if ((uiEvent instanceof InfoAction.Confirm) && (str = this.$newName) != null) {
            UpdateVariationFragment fragment = this.$this_setupConfirmDialog;
            UpdateVariationViewModel viewModel = ((UpdateVariationBinding) fragment.getBinding()).viewModel;
            // A binding without a view model drops the confirmation silently.
            if (viewModel != null) {
                // The variation is read from the navigation arguments at confirm time, not when
                // the callback was built.
                Variation variation = ((UpdateVariationFragmentArgs) fragment.navArgs.getValue()).item.variation;
                CoroutineBuilders.launch(ViewModelScopes.of(viewModel), null, null, new UpdateVariationViewModel$update$1(viewModel, variation, str, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
