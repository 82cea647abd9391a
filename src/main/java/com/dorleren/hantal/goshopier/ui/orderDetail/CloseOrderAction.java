package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState;

import unnamed.CloseOrderSheetLauncher;
import unnamed.Function0;
import unnamed.OrderDetailActions;
import unnamed.Unit;

/**
 * Type 0 expects EmptyRefundAction. Any other value expects CloseOrderStateAction, and a
 * mismatched event throws ClassCastException.
 */
public final class CloseOrderAction implements Function0 {
    public final int type;
    public final OrderDetailFragment fragment;
    public final BaseEvent action;

    public CloseOrderAction(OrderDetailFragment fragment, BaseEvent action, int type) {
        this.type = type;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        BaseEvent action = this.action;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                activity.getClass();
                MainActivity owner = (MainActivity) activity;
                ((OrderDetailActions.EmptyRefundAction) action).getClass();
                owner.showRefundBottomSheet(null, new OrderDetailFragment$dispatch$23$1(fragment));
                throw null;
            }
            default: {
                // This requires an attached fragment whose activity is MainActivity.
                FragmentActivity activity = fragment.getActivity();
                activity.getClass();
                MainActivity owner = (MainActivity) activity;
                OrderDetailCloseOrderBottomSheetState cs = ((OrderDetailActions.CloseOrderStateAction) action).state;
                OrderDetailFragment$dispatch$27$1 onResult = new OrderDetailFragment$dispatch$27$1(fragment);
                // The close-order sheet is launched through runDelayed with 300, so it opens after
                // this call has returned Unit.
                owner.runDelayed(300L, new CloseOrderSheetLauncher(owner, cs, onResult, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
