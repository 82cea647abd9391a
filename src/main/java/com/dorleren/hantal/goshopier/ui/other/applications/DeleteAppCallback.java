/*
 * Confirm-dialog handler for ApplicationsFragment: it keeps the chosen item and the fragment and,
 * on Confirm, passes the item's installed id to the view model on the fragment's binding.
 */
package com.dorleren.hantal.goshopier.ui.other.applications;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.ApplicationItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ApplicationsBinding;

/** Deletes the installed app once the confirm action arrives. */
public final class DeleteAppCallback implements Function1<BaseEvent, Unit> {
    public final ApplicationItem $app;
    public final ApplicationsFragment this$0;

    public DeleteAppCallback(ApplicationItem item, ApplicationsFragment applicationsFragment) {
        this.$app = item;
        this.this$0 = applicationsFragment;
    }

    @Override
    public final Unit invoke(BaseEvent uiEvent) {
        Number appInstalledId;
        // The installed id is nullable. An item without one is never deleted, even after Confirm,
        // and any other event is ignored.
        if ((uiEvent instanceof InfoAction.Confirm) && (appInstalledId = this.$app.getAppInstalledId()) != null) {
            // The id is unboxed to an int only after the null check above, so deleteApp receives a
            // plain int.
            int it2 = appInstalledId.intValue();
            ApplicationsViewModel viewModel = ((ApplicationsBinding) this.this$0.getBinding()).viewModel;
            // A binding with no view model skips the delete without error.
            if (viewModel != null) {
                viewModel.deleteApp(it2);
            }
        }
        return Unit.INSTANCE;
    }
}
