package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;

import java.util.ArrayList;

import kotlin.Pair;

public final class OrdersSheetAction implements of1 {
    public final int anInt;
    public final OrdersFragment ordersFragment;

    public OrdersSheetAction(OrdersFragment ordersFragment, int i) {
        this.anInt = i;
        this.ordersFragment = ordersFragment;
    }

    @Override
    public final Object invoke() {
        String string = "Vazgeç";
        pj4 unit = pj4.a;
        ListBottomSheetState listBottomSheetState;
        // Mode 0 and 1 show fixed info sheets; any other value builds the bulk-actions list.
        switch (this.anInt) {
            case 0 -> {
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72), null, null, "Açık sipariş bulunmuyor.", null, "Tamam", null, 3950);
                FragmentActivity activity = this.ordersFragment.m();
                // Fails fast with NullPointerException when no activity is returned, before the
                // cast.
                activity.getClass();
                ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new MapperFunction(28));
                return unit;
            }
            case 1 -> {
                InfoBottomSheetState listBottomSheetState2 = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, "Takip numarası kopyalandı", null, "Tamam", null, 3950);
                FragmentActivity activity = this.ordersFragment.m();
                activity.getClass();
                ((MainActivity) activity).showInfoBottomSheet(listBottomSheetState2, new ConverterFunction(0));
                return unit;
            }
            default -> {
                ArrayList list = new ArrayList();
                OrdersViewModel vm = ((Brewer) this.ordersFragment.getBinding()).viewModel;
                // Option ids stay fixed whether or not option 1 is offered, so handlers keyed by
                // id still match. A null view model gives the shorter list.
                if (vm != null && vm.prefs.getInt("multipleCargoApp", 0) == 1) {
                    list.add(new Pair(0, "Toplu sipariş kapama"));
                    list.add(new Pair(1, "Toplu anlaşmalı kargo kodu"));
                    list.add(new Pair(2, "Excel listesi"));
                    list.add(new Pair(3, "Gönderilmemiş anlaşmalı gönderiler"));
                } else {
                    list.add(new Pair(0, "Toplu sipariş kapama"));
                    list.add(new Pair(2, "Excel listesi"));
                    list.add(new Pair(3, "Gönderilmemiş anlaşmalı gönderiler"));
                }
                listBottomSheetState = new ListBottomSheetState(list, 46, string, null);
                AppFragmentManager fragmentManagerSafe = this.ordersFragment.getFragmentManagerSafe();
                OrdersCallback onDismissCallback = new OrdersCallback(this.ordersFragment, 2);
                Fragment frag;
                // Reflective creation throws checked exceptions, which are rethrown unchanged and
                // unchecked.
                try {
                    frag = ListBottomSheet.class.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    // Written as throw so the compiler sees frag as definitely assigned; rethrow
                    // never returns.
                    throw rethrow(e);
                }
                // The state travels in the arguments bundle under "ARG_STATE".
                frag.f0(BundleFactory.fromPairs(new Pair("ARG_STATE", listBottomSheetState)));
                ListBottomSheet sheet = (ListBottomSheet) frag;
                sheet.onDismissCallback = onDismissCallback;
                sheet.p0(fragmentManagerSafe, "ListBottomSheet");
                return unit;
            }
        }
    }

    // Rethrows the given exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
