/*
 * Opens a copy-address bottom sheet over the order detail screen, passing it the address text now
 * shown there, and registers a dispatcher bound to the fragment as its dismiss callback.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail;

import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyAddress.OrderDetailCopyAddressBottomSheet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import static androidx.core.os.BundleKt.bundleOf;

import unnamed.OrderDetailBinding;

public final class CopyAddressAction implements Function0<Unit> {
    public final OrderDetailFragment fragment;

    public CopyAddressAction(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        OrderDetailFragment owner = fragment;
        // Fetched before the sheet is built; the same manager is later used to show it.
        FragmentManager fm = owner.getFragmentManagerSafe();
        // ARG_STATE carries the current text of the customerAddress view.
        String address = owner.getBinding().customerAddress.getText().toString();
        OrderDetailCopyAddressBottomSheet sheet = new OrderDetailCopyAddressBottomSheet();
        sheet.setArguments(bundleOf(new Pair<>("ARG_STATE", address)));
        // The dispatcher holds the fragment, so dismissing the sheet calls back into this order
        // detail screen.
        sheet.setDismissCallback(new OrderDetailFragmentSetData19Dispatcher(owner));
        sheet.show(fm, "OrderDetailCopyAddressBottomSheet");
        return Unit.INSTANCE;
    }
}
