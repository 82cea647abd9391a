/*
 * Runs one of two actions on the bulk discount selection screen, chosen by index. Case 0 copies
 * the coupons held by the screen's DiscountsViewModel, marks each one unselected, publishes the
 * copy back and empties selectedCoupons. Any other index builds an InfoBottomSheetState whose
 * message includes the number of selected coupons. It then shows an InfoBottomSheet whose
 * DeleteConfirmListener is bound to the fragment. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.DeleteConfirmListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class DeleteDiscountsAction implements Invokable {
    // 0 clears the selection, any other value asks to confirm the deletion
    public final int index;
    public final BulkDiscountSelectionFragment fragment;

    public DeleteDiscountsAction(BulkDiscountSelectionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0: {
                    // The view model is read from the fragment's binding on every call, and a null
                    // view model makes case 0 do nothing but return.
                    DiscountsViewModel viewModel = ((BulkDiscountSelectionBinding) this.fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.o coupons = viewModel.coupons;
                        List current = (List) coupons.d();
                        ArrayList list = null;
                        if (current != null) {
                            // When coupons holds null, list stays null and the unselect loop is
                            // skipped.
                            list = new ArrayList<>(current);
                        }
                        if (list != null) {
                            ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ((DiscountCoupon) iterator.next()).setSelected(false);
                                results.add(UnitValue.INSTANCE);
                            }
                        }
                        // This runs even when list is null, in which case null is passed back to
                        // coupons.
                        coupons.j(list);
                        // Empties the separate selection list so it agrees with the coupons that
                        // were just unselected.
                        viewModel.selectedCoupons.clear();
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    DiscountsViewModel viewModel = ((BulkDiscountSelectionBinding) this.fragment.getBinding()).viewModel;
                    // count stays null when there is no view model or no selection list. That null
                    // is then passed as the format argument of the confirmation message.
                    Object count = null;
                    if (viewModel != null) {
                        ArrayList selected = viewModel.selectedCoupons;
                        if (selected != null) {
                            count = selected.size();
                        }
                    }
                    Pair[] pairs = new Pair[1];
                    InfoBottomSheetState state = new InfoBottomSheetState(null,
                            this.fragment.t(R.string.are_you_sure), null,
                            this.fragment.u(R.string.delete_discounts_confirmation, count),
                            Integer.valueOf(R.font.gilroy_regular),
                            this.fragment.t(R.string.action_confirm),
                            this.fragment.t(R.string.action_give_up), 3661);
                    FragmentStackManager manager = this.fragment.a0().k();
                    DeleteConfirmListener listener = new DeleteConfirmListener(this.fragment);
                    pairs[0] = new Pair<>("ARG_STATE", state);
                    // newInstance uses InfoBottomSheet's public no-argument constructor and can
                    // throw checked exceptions, which the outer catch rethrows.
                    Fragment instance = InfoBottomSheet.class.newInstance();
                    // The state reaches the sheet through its argument bundle under the key
                    // ARG_STATE.
                    instance.f0(BundleHelpers.toBundle(Arrays.copyOf(pairs, 1)));
                    InfoBottomSheet infoBottomSheet = (InfoBottomSheet) instance;
                    // The listener is a plain field and not an argument, so it is set on this
                    // particular instance after the bundle.
                    infoBottomSheet.eventListener = listener;
                    infoBottomSheet.p0(manager, "InfoBottomSheet");
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from newInstance, leaves invoke unchanged
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked. The declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
