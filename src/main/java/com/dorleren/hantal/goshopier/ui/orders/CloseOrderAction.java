/*
 * Defers opening a close-order or refund bottom sheet until invoke runs, and passes every opened
 * sheet's events to the fragment's onOrderSheetEvent.
 */
package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.Navigation;

/**
 * The list constructor fixes kind at 2, which opens the close-order sheet built from that list.
 * The other constructor takes a navigation event whose type must match kind: 0 opens the refund
 * sheet with an empty state, 1 the company list again (CloseOrderCompanyList).
 */
public final class CloseOrderAction implements Function0<Unit> {
    /**
     * Holds the company list when kind is 2, or the navigation event when kind is 0 or 1. invoke
     * casts it according to kind.
     */
    public final Object payload;
    public final int kind;
    public final OrdersFragment fragment;

    public CloseOrderAction(ArrayList<CargoCompany> arrayList, OrdersFragment fragment) {
        this.kind = 2;
        this.payload = arrayList;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke() {
        MainActivity mainActivity = (MainActivity) this.fragment.requireActivity();
        // Any kind other than 0 or 1 takes the default branch, which casts the payload to a
        // company list, so kinds beyond 0 and 1 need the list constructor's payload.
        switch (this.kind) {
            case 0:
                // Kind 0 never reads the payload and always starts from an empty refund state.
                mainActivity.showRefundBottomSheet(new OrderDetailMoreRefundState(),
                        event -> { this.fragment.onOrderSheetEvent(event); return Unit.INSTANCE; });
                break;
            case 1:
                OrderDetailCloseOrderBottomSheetState state = ((Navigation.CloseOrderCompanyList) this.payload).getState();
                // Copies the current state with its second field set to null and keeps the
                // companies, tracking number and sheet flag, so reopening the list clears only
                // that one field.
                mainActivity.showCloseOrderBottomSheet(state.copy(state.getCompanies(), null, state.getTrackingNumber(), state.getShowCargoCompaniesBottomSheet()),
                        event -> { this.fragment.onOrderSheetEvent(event); return Unit.INSTANCE; });
                break;
            default:
                // Builds a fresh state: the given companies, null second and third fields, and the
                // final flag set to true.
                OrderDetailCloseOrderBottomSheetState orderDetailCloseOrderBottomSheetState = new OrderDetailCloseOrderBottomSheetState((ArrayList<CargoCompany>) this.payload, null, null, true);
                mainActivity.showCloseOrderBottomSheet(orderDetailCloseOrderBottomSheetState,
                        event -> { this.fragment.onOrderSheetEvent(event); return Unit.INSTANCE; });
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the list constructor, this one takes the fragment first and the kind last.
     */
    public CloseOrderAction(OrdersFragment fragment, BaseEvent payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }
}
