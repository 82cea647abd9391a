/*
 * Runs one of three deferred order-screen tasks, chosen by kind. Kinds 0 and 1 take a state from a
 * delayed-navigation payload. They then ask the host activity's runDelayed, with 300L, to run a
 * launcher that holds the activity, a code (5 or 6), that state, and a result callback bound to
 * the fragment. Any other kind reads a BottomSheetResponse2 and launches
 * OrdersViewModel$getNotificationItem$1 in the view model's scope, passing the response data and a
 * FragmentModeCallback for the fragment.
 */
package com.dorleren.hantal.goshopier.ui.orders;

import com.dorleren.hantal.goshopier.core.BaseActivity;
import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState;

import unnamed.BottomSheetLauncher;
import unnamed.BundleFactory;
import unnamed.FragmentModeCallback;
import unnamed.Function0;
import unnamed.Navigation;
import unnamed.NetworkFetcher;
import unnamed.OrdersBinding;
import unnamed.SheetLauncher;
import unnamed.Unit;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final OrdersFragment fragment;
    public final Object payload;

    public DispatchAction(OrdersFragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The payload type must match kind: ShowRefundStateDelayed for 0,
        // ShowContractedShippingStateDelayed for 1, and BottomSheetResponse2 for any other kind. A
        // mismatch throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                // getActivity gives null once the fragment is detached, and runDelayed is then
                // called on that result, so this branch must run while the fragment is attached.
                BaseActivity activity = (MainActivity) this.fragment.getActivity();
                OrderDetailMoreRefundState state = ((Navigation.ShowRefundStateDelayed) this.payload).state;
                OrdersFragment$dispatch$13$1 onResult = new OrdersFragment$dispatch$13$1(this.fragment);
                activity.runDelayed(300L, new BottomSheetLauncher(activity, 5, state, onResult));
                return Unit.INSTANCE;
            }
            case 1: {
                // Same precondition as kind 0: the fragment must be attached to a MainActivity
                // when invoke runs.
                BaseActivity activity = (MainActivity) this.fragment.getActivity();
                OrderDetailMoreContractedShippingBottomSheetState state = ((Navigation.ShowContractedShippingStateDelayed) this.payload).state;
                OrdersFragment$dispatch$16$1 onResult = new OrdersFragment$dispatch$16$1(this.fragment);
                activity.runDelayed(300L, new SheetLauncher(activity, 6, state, onResult));
                return Unit.INSTANCE;
            }
            default: {
                BottomSheetResponse2 response = (BottomSheetResponse2) this.payload;
                OrdersViewModel viewModel = ((OrdersBinding) this.fragment.getBinding()).viewModel;
                // If no view model is bound, the response is dropped and nothing is launched.
                if (viewModel != null) {
                    String data = response.getData();
                    FragmentModeCallback callback = new FragmentModeCallback(this.fragment, 5);
                    BundleFactory.launch(NetworkFetcher.getViewModelScope(viewModel), null, null, new OrdersViewModel$getNotificationItem$1(viewModel, data, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
