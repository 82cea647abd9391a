/*
 * Opens the order detail "more" sheet with the action list of the first order in the view model's
 * orders state. It walks from the fragment's binding through the view model and its LiveData value
 * to that order. If any link is null, nothing is shown. Otherwise MainActivity shows the sheet,
 * with a dispatcher bound to the fragment receiving its events.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.OrderDetailBinding;

public final class MoreSheetAction implements Function0<Unit> {
    public final OrderDetailFragment fragment;

    public MoreSheetAction(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        OrderDetailFragment fragment = this.fragment;
        // Stays null if the view model, the LiveData, its current value or the first order is
        // missing, and then no sheet opens.
        List<Integer> actionList = null;
        OrderDetailViewModel vm = fragment.getBinding().viewModel;
        if (vm != null) {
            LiveData ordersState = vm.getOrdersState();
            if (ordersState != null) {
                // LiveData.getValue is null until a value has been set, so a screen that hasn't
                // loaded yet skips the sheet.
                OrdersViewState currentViewStateOrNull = (OrdersViewState) ordersState.getValue();
                if (currentViewStateOrNull != null) {
                    Order firstOrder = currentViewStateOrNull.getFirstOrder();
                    if (firstOrder != null) {
                        actionList = firstOrder.getActionList();
                    }
                }
            }
        }
        if (actionList != null) {
            OrderDetailMoreBottomSheetState state = new OrderDetailMoreBottomSheetState(actionList);

            FragmentActivity activity = fragment.getActivity();
            // getClass() on a null activity throws NullPointerException, so a detached fragment
            // fails here, before the MainActivity cast.
            activity.getClass();
            ((MainActivity) activity).showOrderDetailMoreBottomSheet(state, new OrderDetailFragmentStart3Dispatcher(fragment));
        }
        return Unit.INSTANCE;
    }
}
