/*
 * Handles two entries of the order detail menu. Type 0 reads the customer name from the binding
 * and opens the copy-name sheet. Other types read the user's roles through the binding's view
 * model and the session manager, then either show a restricted-page info sheet, open the return
 * form for type 2, or build a refund state from the first order in the view model's orders state
 * and ask MainActivity to show the refund sheet.
 */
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

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import static androidx.core.os.BundleKt.bundleOf;

import unnamed.OrderDetailBinding;

/**
 * Menu callback for order detail. Type 0 opens the copy-name sheet. Any other value runs the
 * refund entry, which includes a role check: type 2 (the order's return) opens the return form,
 * the others the refund sheet.
 */
public final class MoreMenuAction implements Function0<Unit> {
    public final int type;
    public final OrderDetailFragment fragment;

    public MoreMenuAction(OrderDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int type = this.type;
        OrderDetailFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // Taken before the sheet is built; the sheet is shown on this manager with the
                // class name as tag.
                FragmentManager fm = fragment.getFragmentManagerSafe();
                // The sheet gets the customer name text (customerName) under ARG_STATE.
                String customerName = fragment.getBinding().customerName.getText().toString();
                OrderDetailCopyNameBottomSheet sheet = new OrderDetailCopyNameBottomSheet();
                sheet.setArguments(bundleOf(new Pair<>("ARG_STATE", customerName)));
                // The forwarder holds the fragment, so dismissing the sheet reports back to the
                // order detail screen.
                sheet.setDismissCallback(new SetData18EventForwarder(fragment));
                sheet.show(fm, "OrderDetailCopyNameBottomSheet");
                return Unit.INSTANCE;
            }
            default: {
                OrderDetailViewModel vm = fragment.getBinding().viewModel;
                // With no view model the roles are null, and all three flags below become false,
                // which leads to the restricted sheet.
                List<Constants.UserRole> roles = vm != null ? vm.getSessionManager().loadUserRoles() : null;
                boolean isAdmin = roles != null && roles.contains(Constants.UserRole.admin);
                boolean isMember = roles != null && roles.contains(Constants.UserRole.operational);
                boolean isExporter = roles != null && roles.contains(Constants.UserRole.refund);

                // Passes for admin, or for a user with both operational and refund. Example: roles
                // [operational] gives isMember true and isExporter false, so without admin the
                // info sheet is shown. Roles [admin] skip it.
                if ((!isAdmin) && (!isMember || !isExporter)) {
                    FragmentManager manager = fragment.getFragmentManagerSafe();
                    // The error icon, the restricted-page description and an OK label fill the
                    // third, fifth and seventh slots, and the ninth slot is true.
                    InfoBottomSheetState state = new InfoBottomSheetState(R.drawable.ic_error_72, null, null, null,
                            fragment.getString(R.string.restricted_page_description), null, fragment.getString(R.string.ok), null, true, null, null);
                    InfoBottomSheet sheet = new InfoBottomSheet();
                    sheet.setArguments(bundleOf(new Pair<>("ARG_STATE", state)));
                    sheet.setEventListener(EmptyEventListener.INSTANCE);
                    sheet.show(manager, "InfoBottomSheet");
                } else if (type == 2) {
                    fragment.openReturnForm();
                } else {
                    // Stays null when there is no view model or the orders state has no value yet.
                    // Every order field of the refund state is then null, and only the refund type
                    // is set.
                    Order first = null;
                    if (vm != null) {
                        LiveData ordersState = vm.getOrdersState();
                        // LiveData.getValue returns null until a value has been set, hence the
                        // check below.
                        OrdersViewState data = (OrdersViewState) ordersState.getValue();
                        if (data != null) {
                            first = data.getFirstOrder();
                        }
                    }
                    // Both the sixth and the seventh fields are left null here; the others are
                    // copied from the first order.
                    OrderDetailMoreRefundState state = new OrderDetailMoreRefundState(
                            Constants.RefundType.DEFAULT,
                            first != null ? first.getCustomerFullName() : null,
                            first != null ? first.getOrderID() : null,
                            first != null ? first.getTotalPrice() : null,
                            first != null ? first.getTextTotalPrice() : null,
                            null,
                            null,
                            first != null ? first.getOrderStatus() : null,
                            first != null ? first.getOrderState() : null,
                            first != null ? first.getRefundStatus() : null
                    );

                    // This requires an attached fragment hosted by MainActivity.
                    FragmentActivity activity = fragment.requireActivity();
                    ((MainActivity) activity).showRefundBottomSheet(state, new Dispatch10EventForwarder(fragment));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
