package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;

/**
 * actionId selects one order-detail action. Any id outside 0 to 5 shows the last confirmation
 * sheet.
 */
public final class OrderDetailAction2 implements Function0 {
    public final int actionId;
    public final OrderDetailFragment fragment;

    public OrderDetailAction2(OrderDetailFragment orderDetailFragment, int i) {
        this.actionId = i;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke() {
        String str = null;
        switch (this.actionId) {
            case 0:
                // Cases 0 and 2 wait 300 ms, then run OrderDetailAction with ids 8 and 5
                // respectively.
                this.fragment.delayWithAction(300L, new OrderDetailAction(this.fragment, 8));
                return Unit.INSTANCE;
            case 1:
                this.fragment.handleSecondaryAction();
                return Unit.INSTANCE;
            case 2:
                this.fragment.delayWithAction(300L, new OrderDetailAction(this.fragment, 5));
                return Unit.INSTANCE;
            case 3:
                Unit unit = Unit.INSTANCE;
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, "Müşteri notu", null, ((OrderDetailBinding) this.fragment.getBinding()).productTitleText.getText().toString(), null, "Notu kopyala", "Kapat", 3693);
                // The hosting activity must be a MainActivity, or the cast throws
                // ClassCastException.
                FragmentActivity activity = this.fragment.m();
                ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new ClickListener(13, this.fragment, infoBottomSheetState));
                return unit;
            case 4:
                OrderDetailViewModel orderDetailViewModel = ((OrderDetailBinding) this.fragment.getBinding()).viewModel;
                androidx.lifecycle.o ordersState;
                OrdersViewState ordersViewState;
                Order order;
                // If any link in this chain is null, str stays null.
                if (orderDetailViewModel != null && (ordersState = orderDetailViewModel.ordersState) != null && (ordersViewState = (OrdersViewState) ordersState.d()) != null && (order = ordersViewState.getFirstOrder()) != null) {
                    str = order.getCargoTrackingNumber();
                }
                // Copies an empty string when no tracking number is available, then confirms
                // either way.
                this.fragment.copyText("Takip numarası", str != null ? str : "");
                Unit unit2 = Unit.INSTANCE;
                InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, "Takip numarası kopyalandı", null, "Tamam", null, 3950);
                FragmentActivity activity2 = this.fragment.m();
                ((MainActivity) activity2).showInfoBottomSheet(infoBottomSheetState2, new ActionCallback(22));
                return unit2;
            case 5:
                Unit unit3 = Unit.INSTANCE;
                // Cases 5 and the default only show a confirmation sheet and copy nothing here.
                InfoBottomSheetState infoBottomSheetState3 = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, "E-posta kopyalandı.", null, "Tamam", null, 3950);
                FragmentActivity activity3 = this.fragment.m();
                ((MainActivity) activity3).showInfoBottomSheet(infoBottomSheetState3, new ItemClickListener(13));
                return unit3;
            default:
                Unit unit4 = Unit.INSTANCE;
                InfoBottomSheetState infoBottomSheetState4 = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, "Adres kopyalandı.", null, "Tamam", null, 3950);
                FragmentActivity activity4 = this.fragment.m();
                ((MainActivity) activity4).showInfoBottomSheet(infoBottomSheetState4, new ActionCallback(24));
                return unit4;
        }
    }
}
