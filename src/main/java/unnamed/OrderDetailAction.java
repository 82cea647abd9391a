package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.cargoType.CargoTypeBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderAmountInfo.OrderAmountInfoBottomSheet;

import java.util.Arrays;

import kotlin.Pair;

/* Runs one of the order detail screen's actions, selected by index. */
public final class OrderDetailAction implements NoArgFunction {
    /**
     * Selects the branch in invoke; values 0 to 7 have their own branch, and any other value runs
     * onDefaultAction.
     */
    public final int action;
    public final OrderDetailFragment fragment;

    /**
     * The fragment is held by this object and read again on every invoke, so each run sees its
     * current binding.
     */
    public OrderDetailAction(OrderDetailFragment orderDetailFragment, int action) {
        this.action = action;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Class.newInstance may throw checked exceptions; they are rethrown unchecked.
        try {
            int action = this.action;
            OrderDetailFragment orderDetailFragment = this.fragment;
            switch (action) {
                case 0: {
                    OrderDetailViewModel orderDetailViewModel = ((OrderDetailBinding) orderDetailFragment.getBinding()).viewModel;
                    // With no view model on the binding, the refresh is skipped and the action
                    // still returns normally.
                    if (orderDetailViewModel != null) {
                        orderDetailViewModel.refresh();
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    FragmentManager fragmentManager = orderDetailFragment.n();
                    Pair[] pairs = new Pair[1];
                    OrdersLateBottomSheetState ordersLateBottomSheetState = new OrdersLateBottomSheetState(Type.INFO);
                    SheetCallback callback = new SheetCallback(19);
                    pairs[0] = new Pair<>("ARG_STATE", ordersLateBottomSheetState);
                    // The sheet is built through its no-argument constructor and gets a bundle
                    // whose only entry is the state under "ARG_STATE".
                    Object instance = OrdersLateBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                    OrdersLateBottomSheet sheet = (OrdersLateBottomSheet) instance;
                    // The callback is set before showSafely, so it is already attached when the
                    // sheet is shown.
                    sheet.callback = callback;
                    sheet.showSafely(fragmentManager, "OrdersLateBottomSheet");
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    // The note text is read from the binding when the action runs, so later edits
                    // to that view are not shown in this sheet.
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, "M\u00fc\u015fteri notu", null,
                            ((OrderDetailBinding) orderDetailFragment.getBinding()).noteText.getText().toString(), null, "Notu kopyala", "Kapat", 3693);
                    FragmentActivity fragmentActivity = orderDetailFragment.m();
                    ((MainActivity) fragmentActivity).showInfoBottomSheet(infoBottomSheetState, new InfoSheetHandler(7, orderDetailFragment, infoBottomSheetState));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, null, null,
                            "Teslimat adresinin de\u011fi\u015ftirilebilmesi i\u00e7in m\u00fc\u015fterinizin sipari\u015fte kay\u0131tl\u0131 telefon numaras\u0131na, i\u00e7erisinde adres de\u011fi\u015fikli\u011fi formu yer alan bir SMS g\u00f6nderilecek.",
                            null, "Onayla", "Vazge\u00e7", 3695);
                    FragmentActivity fragmentActivity = orderDetailFragment.m();
                    ((MainActivity) fragmentActivity).showInfoBottomSheet(infoBottomSheetState, new OrderDetailSheetHandler(orderDetailFragment, 2));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    AppFragmentManager fragmentManagerSafe = orderDetailFragment.getFragmentManagerSafe();
                    AmountSheetCallback callback = new AmountSheetCallback(12);
                    // An empty pair array gives a bundle with no entries, so this sheet gets no
                    // arguments.
                    Pair[] pairs = new Pair[0];
                    Object instance = OrderAmountInfoBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 0)));
                    OrderAmountInfoBottomSheet sheet = (OrderAmountInfoBottomSheet) instance;
                    sheet.callback = callback;
                    sheet.showOn(fragmentManagerSafe, "OrderAmountInfoBottomSheet");
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    AppFragmentManager fragmentManagerSafe = orderDetailFragment.getFragmentManagerSafe();
                    CargoSheetCallback callback = new CargoSheetCallback(25);
                    Pair[] pairs = new Pair[0];
                    Object instance = CargoTypeBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 0)));
                    CargoTypeBottomSheet sheet = (CargoTypeBottomSheet) instance;
                    sheet.callback = callback;
                    sheet.showOn(fragmentManagerSafe, "CargoTypeBottomSheet");
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    // Branches 6 and 7 use the same sheet layout and differ only in their message
                    // and callback.
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick),
                            null, null, "M\u00fc\u015fteri ad\u0131 kopyaland\u0131.", null, "Tamam", null, 3950);
                    FragmentActivity fragmentActivity = orderDetailFragment.m();
                    ((MainActivity) fragmentActivity).showInfoBottomSheet(infoBottomSheetState, new SheetCallback(21));
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick),
                            null, null, "Takip numaras\u0131 kopyaland\u0131", null, "Tamam", null, 3950);
                    FragmentActivity fragmentActivity = orderDetailFragment.m();
                    ((MainActivity) fragmentActivity).showInfoBottomSheet(infoBottomSheetState, new SheetCallback(20));
                    return UnitValue.INSTANCE;
                }
                default:
                    orderDetailFragment.onDefaultAction();
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Any Throwable, including a checked exception from newInstance, is rethrown as the
            // same object without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write "throw", and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
