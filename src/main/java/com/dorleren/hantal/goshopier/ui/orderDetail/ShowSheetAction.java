package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.FragmentActivity;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.type.OrderDetailMoreRefundTypeBottomSheet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import static androidx.core.os.BundleKt.bundleOf;

import unnamed.Navigation;

/**
 * The type selects the sheet and the BaseEvent subclass that action must be: 0 is RefundAction
 * (the refund type sheet), 1 is ContractedShippingChanged (the contracted shipping confirm sheet),
 * and any other value is OpenBottomSheetAction. A mismatch throws ClassCastException.
 */
public final class ShowSheetAction implements Function0<Unit> {
    public final int type;
    public final OrderDetailFragment fragment;
    public final BaseEvent action;

    public ShowSheetAction(OrderDetailFragment fragment, BaseEvent action, int type) {
        this.type = type;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        int type = this.type;
        BaseEvent action = this.action;
        OrderDetailFragment fragment = this.fragment;
        // Every branch needs an attached fragment whose activity is MainActivity.
        FragmentActivity activity = fragment.requireActivity();
        MainActivity owner = (MainActivity) activity;
        switch (type) {
            case 0: {
                OrderDetailMoreRefundState state = ((Navigation.RefundAction) action).getState();
                // The refund and contracted-shipping sheets are launched 300 ms later, so they
                // appear after the sheet that asked for them has closed. The default branch opens
                // its sheet through the activity.
                owner.delayedAction(300L, () -> {
                    OrderDetailMoreRefundTypeBottomSheet sheet = new OrderDetailMoreRefundTypeBottomSheet();
                    sheet.setArguments(bundleOf(new Pair<>("ARG_STATE", state)));
                    sheet.setEventListener(new Dispatch21EventForwarder(fragment));
                    sheet.show(owner.getSupportFragmentManager(), "OrderDetailMoreRefundTypeBottomSheet");
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 1: {
                OrderDetailMoreContractedShippingBottomSheetState state = ((Navigation.ContractedShippingChanged) action).getState();
                owner.showContractedShippingConfirmBottomSheet(state, new Dispatch24EventForwarder(fragment));
                return Unit.INSTANCE;
            }
            default: {
                owner.openDetailSheet(((Navigation.OpenBottomSheetAction) action).getState(),
                        new Dispatch27EventForwarder(fragment));
                return Unit.INSTANCE;
            }
        }
    }
}
