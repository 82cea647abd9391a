/*
 * Deferred action for the orders screen whose kind selects one of three responses to an event.
 * Kind 0 copies the order number to the clipboard, kind 1 closes the order through the shared
 * order-actions view model, and any other kind asks for confirmation in an info bottom sheet. The
 * event must be the subtype that matches the kind, or the cast fails.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.SharedOrderActionsViewModel;
import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

public final class OrdersFragmentLambda implements Function0 {
    public final OrdersFragment fragment;
    public final BaseEvent event;
    public final int kind;

    public OrdersFragmentLambda(OrdersFragment ordersFragment, BaseEvent uiEvent, int i) {
        this.kind = i;
        this.fragment = ordersFragment;
        this.event = uiEvent;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseEvent uiEvent = this.event;
        OrdersFragment ordersFragment = this.fragment;
        switch (i) {
            case 0:
                Context context = ordersFragment.c0();
                String str = ((Navigation.CopyOrderNumber) uiEvent).order.orderNumber;
                // A missing order number is copied as an empty string, and OrdersFragmentAction
                // with kind 1 is passed to the copy call.
                ContextExtKt.copyToClipboard(new OrdersFragmentAction(ordersFragment, 1), context, str == null ? "" : str);
                return Unit.INSTANCE;
            case 1:
                BaseFragment.runOnActivityDelayed$default(ordersFragment, null, 3);
                SharedOrderActionsViewModel sharedOrderActionsViewModel = ordersFragment.getSharedOrderActionsViewModel();
                OrdersViewModel ordersViewModel = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
                // With no view model bound, null is sent as the selected company id; likewise, a
                // missing cargo company sends a null id.
                Integer num = ordersViewModel != null ? ordersViewModel.selectedCompanyId : null;
                Navigation.CloseOrder closeOrder = (Navigation.CloseOrder) uiEvent;
                CargoCompany cargoCompany = closeOrder.order.cargoCompany;
                sharedOrderActionsViewModel.closeOrder(num, cargoCompany != null ? cargoCompany.getId() : null, closeOrder.order.orderNumber);
                return Unit.INSTANCE;
            default:
                // The message says an SMS with an address-change form will be sent to the
                // customer's phone number saved in the order; the buttons read confirm and cancel.
                InfoBottomSheetState state = new InfoBottomSheetState(null, null, null, "Teslimat adresinin değiştirilebilmesi için müşterinizin siparişte kayıtlı telefon numarasına, içerisinde adres değişikliği formu yer alan bir SMS gönderilecek.", null, "Onayla", "Vazgeç", 3695);
                // The activity must be a MainActivity or the cast fails; SwitchAction with kind 9
                // carries the fragment and the event into the sheet call.
                FragmentActivity activity = ordersFragment.m();
                ((MainActivity) activity).showInfoBottomSheet(state, new SwitchAction(9, ordersFragment, uiEvent));
                return Unit.INSTANCE;
        }
    }
}
