/*
 * Defers a sheet-opening step until invoke runs and picks that step by kind. Every sheet it opens
 * sends its events to the fragment's onOrderSheetEvent. The refund path for an order is gated by
 * the user roles that the view model's repository loads. Permitted users get a refund sheet filled
 * from the order, and everyone else gets a restricted-page info sheet shown directly on the parent
 * fragment manager.
 */
package com.dorleren.hantal.goshopier.ui.orders;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.EmptyEventListener;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import static androidx.core.os.BundleKt.bundleOf;

import unnamed.CloseOrderSheetLauncher;
import unnamed.Navigation;
import unnamed.OrdersBinding;

/**
 * Kinds 0 to 2 open sheets from navigation payloads (0 the refund sheet, 1 the contracted shipping
 * companies, 2 the close order's tracking number). Any other kind runs the role check on an
 * OrderRefundAction payload.
 */
public final class RoleCheckAction implements Function0<Unit> {
    /**
     * Selects the branch in invoke, and so also fixes which payload type the casts expect.
     */
    public final int kind;
    public final OrdersFragment fragment;
    /**
     * Must be the event type that kind expects: RefundSheetAction, ContractedShippingCompanyList,
     * CloseOrderChanged, or OrderRefundAction for any other kind. Otherwise the cast throws
     * ClassCastException.
     */
    public final BaseEvent payload;

    public RoleCheckAction(OrdersFragment fragment, BaseEvent payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = this.fragment.requireActivity();
                ((MainActivity) activity).showRefundBottomSheet(((Navigation.RefundSheetAction) this.payload).getState(),
                        event -> { this.fragment.onOrderSheetEvent(event); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentActivity activity = this.fragment.requireActivity();
                ((MainActivity) activity).showContractedShippingBottomSheet(((Navigation.ContractedShippingCompanyList) this.payload).getState(),
                        event -> { this.fragment.onOrderSheetEvent(event); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.fragment.requireActivity();
                OrderDetailCloseOrderBottomSheetState state = ((Navigation.CloseOrderChanged) this.payload).getState();
                // The tracking number sheet opens after a 300 ms delay.
                mainActivity.delayedAction(300L, new CloseOrderSheetLauncher(mainActivity, state,
                        event -> { this.fragment.onOrderSheetEvent(event); return Unit.INSTANCE; }, 1));
                return Unit.INSTANCE;
            }
            default:
                return checkRolesAndShowRefund();
        }
    }

    private Unit checkRolesAndShowRefund() {
        OrdersViewModel viewModel = this.fragment.getBinding().viewModel;
        // With no bound view model, roles is null, every flag below is false, and the restricted
        // sheet is shown.
        List<Constants.UserRole> roles = viewModel != null ? viewModel.getRepository().loadUserRoles() : null;
        boolean admin = roles != null && roles.contains(Constants.UserRole.admin);
        boolean operational = roles != null && roles.contains(Constants.UserRole.operational);
        boolean refund = roles != null && roles.contains(Constants.UserRole.refund);
        // Access rule: admin alone is enough; otherwise both operational and refund are needed.
        // For example, [operational] gives false, [operational, refund] gives true, [admin] gives
        // true, and an empty list gives false.
        if (admin || (operational && refund)) {
            // The payload is cast only after access is granted, so the denied branch never reads
            // it.
            Order order = ((OrderAction.OrderRefundAction) this.payload).order;
            // Fills refund type DEFAULT, then the order's customer name, ID, total price and its
            // text form, two null fields, and finally the order's status, state and refund status.
            OrderDetailMoreRefundState orderDetailMoreRefundState = new OrderDetailMoreRefundState(Constants.RefundType.DEFAULT,
                    order.getCustomerFullName(),
                    order.getOrderID(),
                    order.getTotalPrice(),
                    order.getTextTotalPrice(),
                    null,
                    null,
                    order.getOrderStatus(),
                    order.getOrderState(), order.getRefundStatus());
            FragmentActivity activity = this.fragment.requireActivity();
            ((MainActivity) activity).showRefundBottomSheet(orderDetailMoreRefundState,
                    event -> { this.fragment.onOrderSheetEvent(event); return Unit.INSTANCE; });
        } else {
            FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
            OrdersFragment fragment = this.fragment;
            // Sets an error icon, the restricted-page description and an OK label. The remaining
            // fields are null except for one flag set to true.
            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(R.drawable.ic_error_72, null, null, null,
                    fragment.getString(R.string.restricted_page_description), null, fragment.getString(R.string.ok), null, true, null, null);
            InfoBottomSheet newInstance = new InfoBottomSheet();
            // The state reaches the sheet through its arguments bundle, under the ARG_STATE key.
            newInstance.setArguments(bundleOf(new Pair<>("ARG_STATE", infoBottomSheetState)));
            newInstance.setEventListener(EmptyEventListener.INSTANCE);
            // Shown on the parent fragment manager with tag "InfoBottomSheet", unlike the other
            // branches, which open sheets through MainActivity.
            newInstance.show(parentFragmentManager, "InfoBottomSheet");
        }
        return Unit.INSTANCE;
    }
}
