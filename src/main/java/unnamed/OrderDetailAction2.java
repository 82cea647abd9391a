/*
 * Runs one order-detail screen action picked by actionId when invoked, returning Unit. Ids 0 and 2
 * hand delayWithAction 300L and a new OrderDetailAction with id 8 or 5, and id 1 calls
 * handleSecondaryAction. Id 3 shows the customer note in a bottom sheet whose events go back to
 * onCustomerNoteSheet. Id 4 copies the cargo tracking number and confirms it, while 5 and any
 * other id only show an email-copied or address-copied confirmation.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.EmptyEventListener;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderDetailAction2 implements Function0<Unit> {
    public final int actionId;
    public final OrderDetailFragment fragment;

    public OrderDetailAction2(OrderDetailFragment orderDetailFragment, int i) {
        this.actionId = i;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Unit invoke() {
        // str stays null unless case 4 finds a tracking number.
        String str = null;
        switch (this.actionId) {
            case 0:
                this.fragment.delayWithAction(300L, new OrderDetailAction(this.fragment, 8));
                return Unit.INSTANCE;
            case 1:
                this.fragment.handleSecondaryAction();
                return Unit.INSTANCE;
            case 2:
                this.fragment.delayWithAction(300L, new OrderDetailAction(this.fragment, 5));
                return Unit.INSTANCE;
            case 3: {
                // The note (orderNoteDescription) with its copy button.
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, "Müşteri notu", null, null, this.fragment.getBinding().orderNoteDescription.getText().toString(), null, "Notu kopyala", "Kapat", true, null, null);
                // requireActivity's result is cast to MainActivity, so the fragment must be hosted
                // there or the cast throws ClassCastException.
                FragmentActivity activity = this.fragment.requireActivity();
                ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, event -> {
                    // The handler receives the event together with the same state object that
                    // built the sheet.
                    this.fragment.onCustomerNoteSheet(event, infoBottomSheetState);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 4: {
                OrderDetailViewModel orderDetailViewModel = this.fragment.getBinding().viewModel;
                LiveData ordersState;
                OrdersViewState ordersViewState;
                Order order;
                // Any link from the view model through ordersState, its current value and the
                // first order may be null, and any null leaves str null.
                if (orderDetailViewModel != null && (ordersState = orderDetailViewModel.getOrdersState()) != null && (ordersViewState = (OrdersViewState) ordersState.getValue()) != null && (order = ordersViewState.getFirstOrder()) != null) {
                    str = order.getCargoTrackingNumber();
                }
                // A missing number is copied as an empty string, and the confirmation below is
                // shown either way.
                this.fragment.copyText("Takip numarası", str != null ? str : "");
                InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(R.drawable.ic_circle_tick, null, null, null, "Takip numarası kopyalandı", null, "Tamam", null, true, null, null);
                // Like case 5 and the default, this confirmation sends its sheet events to
                // EmptyEventListener.INSTANCE rather than back to the fragment.
                FragmentActivity activity2 = this.fragment.requireActivity();
                ((MainActivity) activity2).showInfoBottomSheet(infoBottomSheetState2, EmptyEventListener.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                InfoBottomSheetState infoBottomSheetState3 = new InfoBottomSheetState(R.drawable.ic_circle_tick, null, null, null, "E-posta kopyalandı.", null, "Tamam", null, true, null, null);
                FragmentActivity activity3 = this.fragment.requireActivity();
                ((MainActivity) activity3).showInfoBottomSheet(infoBottomSheetState3, EmptyEventListener.INSTANCE);
                return Unit.INSTANCE;
            }
            // Every id outside 0 to 5, negatives included, lands here and shows the address
            // message.
            default: {
                InfoBottomSheetState infoBottomSheetState4 = new InfoBottomSheetState(R.drawable.ic_circle_tick, null, null, null, "Adres kopyalandı.", null, "Tamam", null, true, null, null);
                FragmentActivity activity4 = this.fragment.requireActivity();
                ((MainActivity) activity4).showInfoBottomSheet(infoBottomSheetState4, EmptyEventListener.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
