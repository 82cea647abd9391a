package com.dorleren.hantal.goshopier.ui.orderDetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyName.OrderDetailCopyNameBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.Function0;
import unnamed.InfoDismissAction;
import unnamed.OrderDetailBinding;
import unnamed.Unit;

/**
 * Menu callback for order detail. Type 0 opens the copy-name sheet. Any other value runs the
 * refund entry, which includes a role check.
 */
public final class MoreMenuAction implements Function0 {
    public final int type;
    public final OrderDetailFragment fragment;

    public MoreMenuAction(OrderDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            int type = this.type;
            OrderDetailFragment fragment = this.fragment;
            switch (type) {
                case 0: {
                    AppFragmentManager fm = fragment.getFragmentManagerSafe();
                    Pair[] pairs = new Pair[1];
                    // The sheet gets the customer name text under ARG_STATE. The getClass call
                    // below throws NullPointerException if the text is null.
                    String customerName = ((OrderDetailBinding) fragment.getBinding()).customerNameText.getText().toString();
                    OrderDetailFragment$setData$18$1 onResult = new OrderDetailFragment$setData$18$1(fragment);
                    customerName.getClass();
                    pairs[0] = new Pair<>("ARG_STATE", customerName);
                    // Class.newInstance requires a public no-arg constructor and can throw checked
                    // exceptions. The catch rethrows them unchanged through sneakyThrow.
                    Object instance = OrderDetailCopyNameBottomSheet.class.newInstance();
                    ((Fragment) instance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                    instance.getClass();
                    OrderDetailCopyNameBottomSheet sheet = (OrderDetailCopyNameBottomSheet) (Fragment) instance;
                    sheet.dismissListener = onResult;
                    sheet.show(fm, "OrderDetailCopyNameBottomSheet");
                    return Unit.INSTANCE;
                }
                default: {
                    List<Constants.UserRole> roles;

                    // Each role check is false when the binding has no view model or the session
                    // returns no roles.
                    OrderDetailViewModel vm = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                    boolean isAdmin = vm != null && (roles = vm.sessionManager.getUserRoles()) != null
                            && roles.contains(Constants.UserRole.admin);

                    OrderDetailViewModel vm2 = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                    boolean isMember = vm2 != null && (roles = vm2.sessionManager.getUserRoles()) != null
                            && roles.contains(Constants.UserRole.operational);

                    OrderDetailViewModel vm3 = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                    boolean isExporter = vm3 != null && (roles = vm3.sessionManager.getUserRoles()) != null
                            && roles.contains(Constants.UserRole.refund);

                    // The restricted sheet is shown unless the user is admin, or holds both
                    // operational and refund. For example, operational only gets the restricted
                    // sheet, while operational plus refund, or admin alone, gets the refund sheet.
                    if ((!isAdmin) && (!isMember || !isExporter)) {
                        // getFragmentManager is null when the fragment is detached. getClass turns
                        // that into a NullPointerException before the sheet is built.
                        FragmentManager manager = fragment.getFragmentManager();
                        manager.getClass();
                        Pair[] pairs = new Pair[1];
                        InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_error_72), null, null,
                                fragment.getString(R.string.restricted_page_description), null, fragment.getString(R.string.ok), null, 3950);
                        InfoDismissAction onDismiss = new InfoDismissAction(21);
                        pairs[0] = new Pair<>("ARG_STATE", state);
                        Object instance = InfoBottomSheet.class.newInstance();
                        ((Fragment) instance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                        instance.getClass();
                        InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) instance;
                        sheet.dismissListener = onDismiss;
                        sheet.show(manager, "InfoBottomSheet");
                    } else {
                        OrderDetailViewModel vm4 = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                        // If there is no view model, orders state, value or first order, every
                        // order field below is passed as null. The refund sheet still opens.
                        Order first = null;
                        if (vm4 != null) {
                            LiveData ordersState = vm4.ordersState;
                            if (ordersState != null) {
                                OrdersViewState data = (OrdersViewState) ordersState.getValue();
                                if (data != null) {
                                    first = data.getFirstOrder();
                                }
                            }
                        }
                        OrderDetailMoreRefundState state = new OrderDetailMoreRefundState(
                                Constants.RefundType.DEFAULT,
                                first != null ? first.getCustomerFullName() : null,
                                first != null ? first.getOrderID() : null,
                                first != null ? first.getTotalPrice() : null,
                                first != null ? first.getTextTotalPrice() : null,
                                first != null ? first.getOrderStatus() : null,
                                first != null ? first.getOrderState() : null,
                                first != null ? first.getRefundStatus() : null,
                                96
                        );

                        // This requires an attached fragment hosted by MainActivity. If detached
                        // it throws NullPointerException, and under another activity it throws
                        // ClassCastException.
                        FragmentActivity activity = fragment.getActivity();
                        activity.getClass();
                        ((MainActivity) activity).showRefundBottomSheet(state, new OrderDetailFragment$dispatch$11$1(fragment));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Class.newInstance without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
