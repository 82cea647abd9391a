/*
 * Each instance pairs a fragment with an index, and invoke dispatches on that index either to
 * refresh the view model or to show a bottom sheet. Sheets created here get their listener set
 * before they are shown. Info sheets go through MainActivity.showInfoBottomSheet, which takes a
 * state object and an event callback. Indices below 0 or above 7 fall through to the fragment's
 * onDefaultAction, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.EmptyEventListener;
import com.dorleren.hantal.goshopier.ui.orderDetail.IgnoringEventListener;
import com.dorleren.hantal.goshopier.ui.orderDetail.InfoSheetEventHandler;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.cargoType.CargoTypeBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderAmountInfo.OrderAmountInfoBottomSheet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import static androidx.core.os.BundleKt.bundleOf;

/* Runs one of the order detail screen's actions, selected by index. */
public final class OrderDetailAction implements Function0<Unit> {
    public final int action;
    public final OrderDetailFragment fragment;

    public OrderDetailAction(OrderDetailFragment orderDetailFragment, int action) {
        this.action = action;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Unit invoke() {
        int action = this.action;
        OrderDetailFragment orderDetailFragment = this.fragment;
        switch (action) {
            case 0: {
                // When the binding has no view model, this action does nothing.
                OrderDetailViewModel orderDetailViewModel = orderDetailFragment.getBinding().viewModel;
                if (orderDetailViewModel != null) {
                    orderDetailViewModel.refresh();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentManager fragmentManager = orderDetailFragment.getFragmentManagerSafe();
                OrdersLateBottomSheetState ordersLateBottomSheetState = new OrdersLateBottomSheetState(Type.INFO);
                // The sheet gets a bundle whose only entry is the state under "ARG_STATE".
                OrdersLateBottomSheet sheet = new OrdersLateBottomSheet();
                sheet.setArguments(bundleOf(new Pair<>("ARG_STATE", ordersLateBottomSheetState)));
                // The callback is attached before the sheet is shown, so no result can arrive
                // without a listener.
                sheet.setResultCallback(EmptyEventListener.INSTANCE);
                // This branch uses showSafely, while branches 4 and 5 call show directly. The tag
                // string names the sheet in the fragment manager.
                sheet.showSafely(fragmentManager, "OrdersLateBottomSheet");
                return Unit.INSTANCE;
            }
            case 2: {
                // The note text (orderNoteDescription) is read from the binding when the action
                // runs, so later edits to that view are not shown in this sheet.
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, "M\u00fc\u015fteri notu", null, null,
                        orderDetailFragment.getBinding().orderNoteDescription.getText().toString(), null, "Notu kopyala", "Kapat", true, null, null);
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // The cast that follows throws ClassCastException if the host is not MainActivity.
                // Branches 3, 6 and 7 share both failure modes.
                FragmentActivity fragmentActivity = orderDetailFragment.requireActivity();
                ((MainActivity) fragmentActivity).showInfoBottomSheet(infoBottomSheetState, event -> {
                    // The callback receives the same state object that was shown, so the
                    // fragment's handler can read the note text captured in it.
                    orderDetailFragment.onCustomerNoteSheet(event, infoBottomSheetState);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 3: {
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, null, null, null,
                        "Teslimat adresinin de\u011fi\u015ftirilebilmesi i\u00e7in m\u00fc\u015fterinizin sipari\u015fte kay\u0131tl\u0131 telefon numaras\u0131na, i\u00e7erisinde adres de\u011fi\u015fikli\u011fi formu yer alan bir SMS g\u00f6nderilecek.",
                        null, "Onayla", "Vazge\u00e7", true, null, null);
                FragmentActivity fragmentActivity = orderDetailFragment.requireActivity();
                ((MainActivity) fragmentActivity).showInfoBottomSheet(infoBottomSheetState, new InfoSheetEventHandler(orderDetailFragment));
                return Unit.INSTANCE;
            }
            case 4: {
                FragmentManager fragmentManagerSafe = orderDetailFragment.getFragmentManagerSafe();
                // This sheet gets no arguments.
                OrderAmountInfoBottomSheet sheet = new OrderAmountInfoBottomSheet();
                sheet.setEventListener(EmptyEventListener.INSTANCE);
                // Tag under which the fragment manager registers this sheet.
                sheet.show(fragmentManagerSafe, "OrderAmountInfoBottomSheet");
                return Unit.INSTANCE;
            }
            case 5: {
                FragmentManager fragmentManagerSafe = orderDetailFragment.getFragmentManagerSafe();
                CargoTypeBottomSheet sheet = new CargoTypeBottomSheet();
                // This sheet gets IgnoringEventListener, while the sheets in branches 1 and 4 get
                // EmptyEventListener.
                sheet.setEventListener(IgnoringEventListener.INSTANCE);
                sheet.show(fragmentManagerSafe, "CargoTypeBottomSheet");
                return Unit.INSTANCE;
            }
            case 6: {
                // Branches 6 and 7 use the same sheet layout and differ only in their message.
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick,
                        null, null, null, "M\u00fc\u015fteri ad\u0131 kopyaland\u0131.", null, "Tamam", null, true, null, null);
                FragmentActivity fragmentActivity = orderDetailFragment.requireActivity();
                ((MainActivity) fragmentActivity).showInfoBottomSheet(infoBottomSheetState, EmptyEventListener.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick,
                        null, null, null, "Takip numaras\u0131 kopyaland\u0131", null, "Tamam", null, true, null, null);
                FragmentActivity fragmentActivity = orderDetailFragment.requireActivity();
                ((MainActivity) fragmentActivity).showInfoBottomSheet(infoBottomSheetState, EmptyEventListener.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                // Covers every index outside 0 to 7.
                orderDetailFragment.onDefaultAction();
                return Unit.INSTANCE;
        }
    }
}
