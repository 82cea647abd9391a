package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.core.BaseActivity;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;

import unnamed.BottomSheetLauncher;
import unnamed.Function0;
import unnamed.OrderDetailActions;
import unnamed.SheetLauncher;
import unnamed.Unit;

/**
 * The type selects the sheet and the BaseEvent subclass that action must be: 0 is RefundAction,
 * 1 is ContractedShippingAction, and any other value is OpenBottomSheetAction. A mismatch throws
 * ClassCastException.
 */
public final class ShowSheetAction implements Function0 {
    public final int type;
    public final OrderDetailFragment fragment;
    public final BaseEvent action;

    public ShowSheetAction(OrderDetailFragment fragment, BaseEvent action, int type) {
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
                // Every branch needs an attached fragment whose activity is MainActivity.
                // Otherwise it throws NullPointerException or ClassCastException.
                FragmentActivity activity = fragment.getActivity();
                activity.getClass();
                BaseActivity owner = (MainActivity) activity;
                OrderDetailMoreRefundState state = ((OrderDetailActions.RefundAction) action).state;
                OrderDetailFragment$dispatch$21$1 onResult = new OrderDetailFragment$dispatch$21$1(fragment);
                // The refund and contracted-shipping sheets are launched through runDelayed with
                // 300, so they appear after this call returns. The default branch opens its sheet
                // directly.
                owner.runDelayed(300L, new BottomSheetLauncher(owner, 5, state, onResult));
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentActivity activity = fragment.getActivity();
                activity.getClass();
                BaseActivity owner = (MainActivity) activity;
                OrderDetailMoreContractedShippingBottomSheetState state = ((OrderDetailActions.ContractedShippingAction) action).state;
                OrderDetailFragment$dispatch$24$1 onResult = new OrderDetailFragment$dispatch$24$1(fragment);
                owner.runDelayed(300L, new SheetLauncher(owner, 6, state, onResult));
                return Unit.INSTANCE;
            }
            default: {
                FragmentActivity activity = fragment.getActivity();
                activity.getClass();
                ((MainActivity) activity).openBottomSheet(((OrderDetailActions.OpenBottomSheetAction) action).state,
                        new OrderDetailFragment$dispatch$28$1(fragment));
                return Unit.INSTANCE;
            }
        }
    }
}
