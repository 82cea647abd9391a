/*
 * Handles the button events of an info sheet opened for a list selection. Share requests cargo
 * codes for that selection, close reloads the cargo companies, and any other event does nothing.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2Event;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BulkShippingEventHandler implements Function1<Object, Unit> {
    public final BulkContractedShippingSelectionFragment fragment;
    /**
     * The list event that led to this sheet. On a share click, invoke casts it to
     * ListEvent.ItemSelected, so any other type here throws ClassCastException.
     */
    public final BaseEvent event;

    public BulkShippingEventHandler(BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment, BaseEvent event) {
        this.fragment = bulkContractedShippingSelectionFragment;
        this.event = event;
    }

    @Override
    public final Unit invoke(Object obj) {
        BaseEvent actionEvent = (BaseEvent) obj;
        // Throws NullPointerException on a null event before any branch runs.
        actionEvent.getClass();
        boolean z = actionEvent instanceof Info2Event.ShareClick;
        BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment = this.fragment;
        if (z) {
            bulkContractedShippingSelectionFragment.requestCargoCodes(((ListEvent.ItemSelected) this.event).selection);
        } else if (actionEvent instanceof Info2Event.CloseClick) {
            BulkContractedShippingSelectionViewModel bulkShippingViewModel = bulkContractedShippingSelectionFragment.getBinding().viewModel;
            // No reload happens while the binding has no view model set.
            if (bulkShippingViewModel != null) {
                // Loads the cargo companies again (their list sheet) in the view model's scope.
                bulkShippingViewModel.fetchCargoCompanies();
            }
        }
        return Unit.INSTANCE;
    }
}
