package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$RefundType;
import com.dorleren.hantal.goshopier.core.Constants$UserRole;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import unnamed.BundleFactory;
import unnamed.CloseOrderSheetLauncher;
import unnamed.Function0;
import unnamed.ItemClickListener;
import unnamed.Navigation;
import unnamed.OrdersBinding;
import unnamed.Unit;

/**
 * Kinds 0 to 2 open sheets from navigation payloads. Any other kind runs the role check on an
 * OrderRefundAction payload.
 */
public final class RoleCheckAction implements Function0 {
    public final int kind;
    public final OrdersFragment fragment;
    public final BaseEvent payload;

    public RoleCheckAction(OrdersFragment fragment, BaseEvent payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = this.fragment.getActivity();
                ((MainActivity) activity).showRefundBottomSheet(((Navigation.ShowRefundState) this.payload).state,
                        new OrdersFragment$dispatch$14$1(this.fragment));
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentActivity activity = this.fragment.getActivity();
                ((MainActivity) activity).showContractedShippingBottomSheet(((Navigation.ShowContractedShippingState) this.payload).state,
                        new OrdersFragment$dispatch$17$1(this.fragment));
                return Unit.INSTANCE;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
                OrderDetailCloseOrderBottomSheetState state = ((Navigation.ShowCloseOrderStateDelayed) this.payload).state;
                OrdersFragment$dispatch$9$1 onResult = new OrdersFragment$dispatch$9$1(this.fragment);
                // The close-order sheet opens after a 300 ms delay.
                mainActivity.runDelayed(300L, new CloseOrderSheetLauncher(mainActivity, state, onResult, 1));
                return Unit.INSTANCE;
            }
            default:
                return checkRolesAndShowRefund();
        }
    }

    /**
     * The refund sheet opens for admin, or for a user who has both operational and refund.
     * Otherwise the restricted-page info sheet is shown. A missing view model or null roles counts
     * as not having the role. For example, [operational] alone gets the info sheet, while
     * [operational, refund] gets the refund sheet.
     */
    private Object checkRolesAndShowRefund() {
        // Each role check reads the binding's view model again and fetches the roles again.
        OrdersViewModel viewModel = ((OrdersBinding) this.fragment.getBinding()).viewModel;
        boolean refund = false;
        List<Constants$UserRole> roles;
        boolean admin = viewModel != null && (roles = viewModel.repository.getRoles()) != null &&
            roles.contains(Constants$UserRole.admin);
        OrdersViewModel viewModel2 = ((OrdersBinding) this.fragment.getBinding()).viewModel;
        List<Constants$UserRole> roles2;
        boolean operational = viewModel2 != null && (roles2 = viewModel2.repository.getRoles()) != null &&
            roles2.contains(Constants$UserRole.operational);
        OrdersViewModel viewModel3 = ((OrdersBinding) this.fragment.getBinding()).viewModel;
        if (viewModel3 != null) {
            List<Constants$UserRole> roles3 = viewModel3.repository.getRoles();
            if (roles3 != null && roles3.contains(Constants$UserRole.refund)) {
                refund = true;
            }
        }
        if (admin || (operational && refund)) {
            // Here the payload must be an OrderRefundAction, or the cast throws.
            Order order = (Order) ((OrderAction.OrderRefundAction) this.payload).order;
            OrderDetailMoreRefundState orderDetailMoreRefundState = new OrderDetailMoreRefundState(Constants$RefundType.DEFAULT,
                    order.getCustomerFullName(),
                    order.getOrderID(),
                    order.getTotalPrice(),
                    order.getTextTotalPrice(),
                    order.getOrderStatus(),
                    order.getOrderState(), order.getRefundStatus(), 96);
            FragmentActivity activity = this.fragment.getActivity();
            ((MainActivity) activity).showRefundBottomSheet(orderDetailMoreRefundState,
                    new OrdersFragment$dispatch$6$1$1$1(this.fragment));
        } else {
            FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
            Pair[] pairArr = new Pair[1];
            OrdersFragment fragment = this.fragment;
            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_error_72), null, null, fragment.getString(R.string.restricted_page_description), null, fragment.getString(R.string.ok), null, 3950);
            ItemClickListener itemClickListener = new ItemClickListener(18);
            pairArr[0] = new Pair("ARG_STATE", infoBottomSheetState);
            InfoBottomSheet newInstance;
            // The sheet is built by reflection, which needs a public no-arg constructor.
            // Reflection failures are rethrown unchecked.
            try {
                newInstance = InfoBottomSheet.class.newInstance();
            } catch (ReflectiveOperationException ex) {
                throw sneakyThrow(ex);
            }
            // State goes in the arguments bundle under "ARG_STATE", which the fragment keeps if it
            // is recreated.
            newInstance.setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairArr, 1)));
            // The listener is set on the instance rather than in the bundle, so it is not restored
            // if the sheet is recreated.
            newInstance.eventListener = itemClickListener;
            newInstance.show(parentFragmentManager, "InfoBottomSheet");
        }
        return Unit.INSTANCE;
    }

    // Rethrows the original exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at runtime. The RuntimeException return type lets
        // callers write throw sneakyThrow(ex) to end the branch.
        throw (T) thrown;
    }
}
