package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import androidx.fragment.app.FragmentActivity;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CloseOrderSheetLauncher;
import unnamed.Navigation;

/**
 * Type 0 opens the refund sheet with an empty state. Any other value expects CloseOrderChanged (a
 * cargo company was picked) and opens the tracking number sheet; a mismatched event throws
 * ClassCastException.
 */
public final class CloseOrderAction implements Function0<Unit> {
    public final int type;
    public final OrderDetailFragment fragment;
    public final BaseEvent action;

    public CloseOrderAction(OrderDetailFragment fragment, BaseEvent action, int type) {
        this.type = type;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        int type = this.type;
        BaseEvent action = this.action;
        OrderDetailFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                FragmentActivity activity = fragment.requireActivity();
                MainActivity owner = (MainActivity) activity;
                owner.showRefundBottomSheet(new OrderDetailMoreRefundState(), new Dispatch23EventForwarder(fragment));
                return Unit.INSTANCE;
            }
            default: {
                // This requires an attached fragment whose activity is MainActivity.
                FragmentActivity activity = fragment.requireActivity();
                MainActivity owner = (MainActivity) activity;
                OrderDetailCloseOrderBottomSheetState cs = ((Navigation.CloseOrderChanged) action).getState();
                // The tracking number sheet opens 300 ms later, after the company list has closed.
                owner.delayedAction(300L, new CloseOrderSheetLauncher(owner, cs, new CloseOrderEventForwarder(fragment), 1));
                return Unit.INSTANCE;
            }
        }
    }
}
