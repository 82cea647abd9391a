/*
 * Acts as one of two handlers for a BulkDiscountSelectionFragment, chosen by variant. Variant 0
 * takes events from an info bottom sheet and returns to the previous screen on Confirm. Any other
 * variant handles the result of a multi-discount request: on success it removes the selected
 * coupons and shows a confirmation sheet, otherwise it shows an error sheet. Both paths return
 * VoidResult.INSTANCE, and any throwable, including checked ones from Class.newInstance, is
 * rethrown unchanged.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.MultiDiscountTransactionsResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class DiscountResponseHandler implements SingleArgFunction {
    /**
     * 0 selects the sheet-action handler; every other value selects the response handler.
     */
    public final int variant;
    public final BulkDiscountSelectionFragment fragment;

    public DiscountResponseHandler(BulkDiscountSelectionFragment bulkDiscountSelectionFragment, int i) {
        this.variant = i;
        this.fragment = bulkDiscountSelectionFragment;
    }

    @Override
    public final Object invoke(Object event) {
        try {
            int i = this.variant;
            BulkDiscountSelectionFragment owner = this.fragment;
            switch (i) {
                case 0:
                    BaseEvent actionEvent = (BaseEvent) event;
                    BaseEvent actionEvent2 = actionEvent;
                    if (actionEvent2 instanceof InfoAction.Confirm) {
                        owner.returnToPrevious();
                    }
                    return VoidResult.INSTANCE;
                default:
                    MultiDiscountTransactionsResponse res = (MultiDiscountTransactionsResponse) event;
                    // A null response does nothing and still returns VoidResult.INSTANCE.
                    if (res != null) {
                        // The status must equal the exact string Success; any other status takes
                        // the error path.
                        if (ObjectChecks.areEqual(res.getStatus(), "Success")) {
                            DiscountsViewModel discountsViewModel = ((BulkDiscountSelectionBinding) owner.getBinding()).viewModel;
                            if (discountsViewModel != null) {
                                androidx.lifecycle.o liveCoupons = discountsViewModel.coupons;
                                List<DiscountCoupon> current = (List<DiscountCoupon>) liveCoupons.d();
                                // Works on a copy so the list returned by d() is not changed in
                                // place, and a missing list becomes an empty one. Example: coupons
                                // A, B and C with only B selected leave A and C after the loop.
                                List<DiscountCoupon> arrayList = current != null ? new ArrayList<>(current) : new ArrayList<>();
                                Iterator<DiscountCoupon> it = arrayList.iterator();
                                while (it.hasNext()) {
                                    if (it.next().isSelected()) {
                                        it.remove();
                                    }
                                }
                                discountsViewModel.selectedCoupons.clear();
                                liveCoupons.j(arrayList);
                            }
                            // Success sheet: tick icon, the deleted-discounts message, medium font
                            // and an ok label, with the other texts null.
                            InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), (String) null, (String) null, owner.t(R.string.selected_discounts_deleted), Integer.valueOf(R.font.gilroy_medium), owner.t(R.string.ok), (String) null, 3918);
                            FragmentStack stack = owner.x0();
                            DismissListener listener = new DismissListener(15);
                            Pair[] pairs = {new Pair<>("ARG_STATE", state)};
                            // The sheet is created by reflection and given its state under the key
                            // ARG_STATE before the listener is attached and it is shown on the
                            // stack from owner.x0().
                            Object instance = InfoBottomSheet.class.newInstance();
                            ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                            InfoBottomSheet sheet = (InfoBottomSheet) instance;
                            sheet.actionListener = listener;
                            sheet.p0(stack, "InfoBottomSheet");
                            DiscountsViewModel discountsViewModel2 = ((BulkDiscountSelectionBinding) owner.getBinding()).viewModel;
                            if (discountsViewModel2 != null) {
                                // Marks the view model as refreshing once the deletion has been
                                // reported.
                                discountsViewModel2.isRefreshing = true;
                            }
                        } else {
                            ErrorInfo errorInfo = res.getErrorInfo();
                            InfoBottomSheetState errorState;
                            // Falls back to a sheet state with every argument null when the
                            // response has no error info or that info has no state.
                            if (errorInfo == null || (errorState = errorInfo.getInfoState()) == null) {
                                errorState = new InfoBottomSheetState((Integer) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, 4095);
                            }
                            FragmentStack stack = owner.x0();
                            ErrorDismissListener listener = new ErrorDismissListener(13);
                            Pair[] pairs = {new Pair<>("ARG_STATE", errorState)};
                            Object instance = InfoBottomSheet.class.newInstance();
                            ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                            InfoBottomSheet sheet = (InfoBottomSheet) instance;
                            sheet.actionListener = listener;
                            sheet.p0(stack, "InfoBottomSheet");
                        }
                    }
                    return VoidResult.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Class.newInstance without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no runtime check and the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
