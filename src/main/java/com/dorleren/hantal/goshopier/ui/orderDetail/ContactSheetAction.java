/*
 * Opens one of three order-detail sheets, chosen by type, and passes each one a forwarder back to
 * the fragment. Types 0 and 1 read a sheet state from a navigation event and ask MainActivity to
 * show the refund sheet or the detail sheet. Type 2, from the Order constructor, builds a phone
 * sheet from the order's customer phone and shows it directly on the fragment's manager.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.phone.OrderDetailPhoneBottomSheet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import static androidx.core.os.BundleKt.bundleOf;

import unnamed.Navigation;

/**
 * action holds an Order for type 2 and an BaseEvent for types 0 and 1. The casts in invoke
 * depend on that pairing.
 */
public final class ContactSheetAction implements Function0<Unit> {
    public final int type;
    public final Object action;
    public final OrderDetailFragment fragment;

    /**
     * Fixes the type at 2, so invoke always takes the default branch and casts action to Order.
     */
    public ContactSheetAction(Order action, OrderDetailFragment fragment) {
        type = 2;
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Type 0 needs RefundSheetAction and type 1 needs OpenBottomSheetAction. Any other type with
     * an BaseEvent fails at the Order cast with ClassCastException.
     */
    public ContactSheetAction(OrderDetailFragment fragment, BaseEvent action, int type) {
        this.type = type;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        int type = this.type;
        OrderDetailFragment fragment = this.fragment;
        Object action = this.action;
        // Each branch casts the stored action to the type that its case expects, before any sheet
        // is shown.
        switch (type) {
            case 0: {
                BaseEvent event = (BaseEvent) action;
                // requireActivity throws if the fragment is not attached; the cast then assumes
                // the host is MainActivity.
                FragmentActivity activity = fragment.requireActivity();
                ((MainActivity) activity).showRefundBottomSheet(((Navigation.RefundSheetAction) event).getState(),
                        new Dispatch22EventForwarder(fragment));
                return Unit.INSTANCE;
            }
            case 1: {
                BaseEvent event = (BaseEvent) action;
                FragmentActivity activity = fragment.requireActivity();
                ((MainActivity) activity).openDetailSheet(((Navigation.OpenBottomSheetAction) event).getState(),
                        new Dispatch26EventForwarder(fragment));
                return Unit.INSTANCE;
            }
            default: {
                Order order = (Order) action;
                // A null order or a null customer phone shows nothing, and invoke still returns
                // Unit.
                if (order != null) {
                    String phone = order.getTextCustomerPhone();
                    if (phone != null) {
                        // Only the second argument is filled, with the phone text; all the other
                        // fields of the state are null.
                        OrderDetailBottomSheetState state = new OrderDetailBottomSheetState(null, phone, null, null, null);
                        FragmentManager fm = fragment.getFragmentManagerSafe();
                        OrderDetailPhoneBottomSheet sheet = new OrderDetailPhoneBottomSheet();
                        // The state travels in the arguments Bundle under the ARG_STATE key.
                        sheet.setArguments(bundleOf(new Pair<>("ARG_STATE", state)));
                        sheet.setDismissListener(new OrderDetailFragmentSetData20Dispatcher(fragment));
                        // The tag passed here is the name of the sheet class.
                        sheet.show(fm, "OrderDetailPhoneBottomSheet");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
