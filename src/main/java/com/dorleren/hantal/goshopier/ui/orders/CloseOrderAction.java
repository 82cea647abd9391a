package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState;

import java.util.ArrayList;

import unnamed.Function0;
import unnamed.Navigation;
import unnamed.Unit;

/**
 * The list constructor fixes kind at 2, which opens the close-order sheet built from that list.
 * The other constructor takes a navigation event whose type must match kind.
 */
public final class CloseOrderAction implements Function0 {
    public final Object payload;
    public final int kind;
    public final OrdersFragment fragment;

    public CloseOrderAction(ArrayList arrayList, OrdersFragment fragment) {
        this.kind = 2;
        this.payload = arrayList;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FragmentActivity activity = this.fragment.getActivity();
                MainActivity mainActivity = (MainActivity) activity;
                ((Navigation.ShowRefundNull) this.payload).getClass();
                mainActivity.showRefundBottomSheet(null, new OrdersFragment$dispatch$15$1(this.fragment));
                throw null;
            case 1:
                FragmentActivity activity2 = this.fragment.getActivity();
                ((MainActivity) activity2).showCloseOrderBottomSheet(((Navigation.ShowCloseOrderState) this.payload).state,
                        new OrdersFragment$dispatch$11$1(this.fragment));
                break;
            // Every kind other than 0 and 1, including the list constructor's 2, casts the payload
            // to ArrayList.
            default:
                OrderDetailCloseOrderBottomSheetState orderDetailCloseOrderBottomSheetState = new OrderDetailCloseOrderBottomSheetState((ArrayList) this.payload, null, 14);
                MainActivity mainActivity2 = (MainActivity) this.fragment.getActivity();
                mainActivity2.showCloseOrderBottomSheet(orderDetailCloseOrderBottomSheetState, new OrdersFragment$closeOrder$2$1(this.fragment));
                break;
        }
        return Unit.INSTANCE;
    }

    public CloseOrderAction(OrdersFragment fragment, BaseEvent payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }
}
