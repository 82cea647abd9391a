/*
 * Runs one of three bottom-sheet actions on an orders fragment, chosen by the int given at
 * construction. With 0 it shows an info sheet saying there are no open orders. With 1 it shows one
 * saying a tracking number was copied. Any other value shows a list of bulk order actions whose
 * picks go back to the fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;

import java.util.ArrayList;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrdersSheetAction implements Function0<Unit> {
    /**
     * Selects the branch in invoke: 0, 1 or any other value.
     */
    public final int anInt;
    public final OrdersFragment ordersFragment;

    public OrdersSheetAction(OrdersFragment ordersFragment, int i) {
        this.anInt = i;
        this.ordersFragment = ordersFragment;
    }

    @Override
    public final Unit invoke() {
        // The Turkish word means cancel and is passed to the list sheet state.
        String string = "Vazgeç";
        Unit unit = Unit.INSTANCE;
        ListBottomSheetState listBottomSheetState;
        switch (this.anInt) {
            case 0 -> {
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72), null, null, null, "Açık sipariş bulunmuyor.", null, "Tamam", null, true, null, null);
                FragmentActivity activity = this.ordersFragment.getActivity();
                // getClass on a null activity throws NullPointerException before the cast, and a
                // host other than MainActivity fails the cast.
                activity.getClass();
                ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, sheet -> Unit.INSTANCE);
                return unit;
            }
            case 1 -> {
                InfoBottomSheetState listBottomSheetState2 = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, null, "Takip numarası kopyalandı", null, "Tamam", null, true, null, null);
                FragmentActivity activity = this.ordersFragment.getActivity();
                activity.getClass();
                ((MainActivity) activity).showInfoBottomSheet(listBottomSheetState2, sheet -> Unit.INSTANCE);
                return unit;
            }
            default -> {
                ArrayList<Pair<Integer, String>> list = new ArrayList<>();
                OrdersViewModel vm = this.ordersFragment.getBinding().viewModel;
                // Row 1 appears only when the prefs int multipleCargoApp is 1; a null view model
                // or a missing key, read as 0, gives three rows.
                if (vm != null && vm.getPrefs().getInt("multipleCargoApp", 0) == 1) {
                    // Each Pair holds an id and a Turkish label; when row 1 is left out, the other
                    // rows still keep ids 0, 2 and 3.
                    list.add(new Pair<>(0, "Toplu sipariş kapama"));
                    list.add(new Pair<>(1, "Toplu anlaşmalı kargo kodu"));
                    list.add(new Pair<>(2, "Excel listesi"));
                    list.add(new Pair<>(3, "Gönderilmemiş anlaşmalı gönderiler"));
                } else {
                    list.add(new Pair<>(0, "Toplu sipariş kapama"));
                    list.add(new Pair<>(2, "Excel listesi"));
                    list.add(new Pair<>(3, "Gönderilmemiş anlaşmalı gönderiler"));
                }
                listBottomSheetState = new ListBottomSheetState(list, null, null, null, string, null);
                FragmentManager fragmentManagerSafe = this.ordersFragment.getFragmentManagerSafe();
                // The sheet's events (the chosen row, cancel, dismissal) go to the list's dispatch.
                ListBottomSheet sheet = new ListBottomSheet();
                // The sheet gets its state through the arguments bundle under the key ARG_STATE.
                sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", listBottomSheetState)));
                sheet.setOnDismissCallback(event -> {
                    this.ordersFragment.dispatch(event);
                    return Unit.INSTANCE;
                });
                sheet.show(fragmentManagerSafe, "ListBottomSheet");
                // Each branch returns Unit.INSTANCE, so the call yields no result value.
                return unit;
            }
        }
    }
}
