/*
 * One callback class serves three jobs on the discount preview screen, chosen by the mode given at
 * construction. Mode 0 handles the server reply to a create or edit request. On success it opens
 * an info sheet whose events come back to this class in mode 1. On an error it clears the view
 * model's validity flag and shows the error's own sheet. Mode 1 reacts to that sheet and, on Back,
 * returns to the discounts list. Any other mode stores a received coupon in the view model and
 * redraws the views.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountEvent;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragment;

import java.util.Arrays;

import kotlin.Pair;

public final class DiscountPreviewCallback2 implements Callback4 {

    /**
     * Selects the branch in invoke: 0 handles a save response, 1 handles an info-sheet event, and
     * any other value handles a coupon.
     */
    public final int mode;

    public final DiscountPreviewFragment fragment;

    public DiscountPreviewCallback2(DiscountPreviewFragment discountPreviewFragment, int i) {
        this.mode = i;
        this.fragment = discountPreviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Every branch returns UnitResult.INSTANCE, so callers use this only for its side
            // effects.
            switch (this.mode) {
                case 0: {
                    CreateEditDiscountResponse createEditDiscountResponse = (CreateEditDiscountResponse) obj;
                    // A null response is ignored without showing any sheet.
                    if (createEditDiscountResponse == null) {
                        return UnitResult.INSTANCE;
                    }
                    ErrorInfo errorInfo = createEditDiscountResponse.errorInfo;
                    // Only the exact status string "Success" counts as success. Any other status
                    // with no errorInfo falls through and shows nothing.
                    if (RuntimeChecks.equal(createEditDiscountResponse.status, "Success")) {
                        Pair[] pairArr = new Pair[1];
                        InfoBottomSheetState infoState = new InfoBottomSheetState(Integer.valueOf((int) R.drawable.ic_circle_tick), null, null, fragment.t(R.string.notification_sent), null, fragment.t(R.string.ok), null, 3950);
                        FragmentManager fragmentManager = fragment.n();
                        // The success sheet reports its events to a new instance in mode 1 bound
                        // to the same fragment, so closing it runs the navigation branch below.
                        DiscountPreviewCallback2 discountPreviewCallback2 = new DiscountPreviewCallback2(fragment, 1);
                        pairArr[0] = new Pair<>("ARG_STATE", infoState);
                        // The sheet is created reflectively and gets its state through the
                        // "ARG_STATE" argument bundle, so it can rebuild from the arguments after
                        // recreation.
                        InfoBottomSheet infoBottomSheet = (InfoBottomSheet) InfoBottomSheet.class.newInstance();
                        infoBottomSheet.f0(BundleFactory.create(Arrays.copyOf(pairArr, 1)));
                        infoBottomSheet.eventListener = discountPreviewCallback2;
                        infoBottomSheet.p0(fragmentManager, "InfoBottomSheet");
                    } else if (errorInfo != null) {
                        DiscountCouponViewModel viewModel = ((DiscountPreviewBinding) fragment.getBinding()).viewModel;
                        if (viewModel != null) {
                            // Setting the flag to false before showing the error sheet keeps the
                            // screen from treating the coupon as valid.
                            androidx.lifecycle.o oVar = viewModel.validityFlag;
                            if (oVar != null) {
                                oVar.j(Boolean.FALSE);
                            }
                        }
                        AppFragmentManager fragmentManagerSafe = fragment.getFragmentManagerSafe();
                        Pair[] pairArr2 = new Pair[1];
                        InfoBottomSheetState errorState = errorInfo.getInfoState();
                        SheetCallback sheetCallback = new SheetCallback(24);
                        pairArr2[0] = new Pair<>("ARG_STATE", errorState);
                        InfoBottomSheet infoBottomSheet2 = (InfoBottomSheet) InfoBottomSheet.class.newInstance();
                        infoBottomSheet2.f0(BundleFactory.create(Arrays.copyOf(pairArr2, 1)));
                        infoBottomSheet2.eventListener = sheetCallback;
                        infoBottomSheet2.p0(fragmentManagerSafe, "InfoBottomSheet");
                    }
                    return UnitResult.INSTANCE;
                }
                // The getClass call throws NullPointerException when the event is null, before any
                // state changes.
                case 1: {
                    ((BaseEvent) obj).getClass();
                    // The validity flag is cleared for every sheet event, not only Back.
                    DiscountCouponViewModel viewModel = ((DiscountPreviewBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.o oVar = viewModel.validityFlag;
                        if (oVar != null) {
                            oVar.j(Boolean.FALSE);
                        }
                    }
                    if (obj instanceof InfoAction.Back) {
                        DataSourceHolder entry = NavControllers.find(fragment).backStack.lastEntry();
                        // Navigation only happens while the preview screen is still on top of the
                        // back stack. This prevents a second pop if the event arrives after the
                        // user has already left.
                        if (entry != null && entry.destination.id == R.id.discountPreviewFragment) {
                            ((DiscountSharedViewModel) fragment.sharedViewModel.getValue()).action.setValue(new DiscountEvent.CouponEvent(null));
                            NavControllers.find(fragment).popTo(R.id.discountsFragment, false);
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                // Mode values other than 0 and 1 land here, and the object must be a
                // DiscountCoupon, otherwise the cast throws ClassCastException.
                default: {
                    DiscountCoupon discountCoupon = (DiscountCoupon) obj;
                    // Removing the "discount_updated" saved-state entry stops the same update from
                    // being handled again later.
                    FragmentUtils.removeSavedState(fragment, "discount_updated");
                    DiscountCouponViewModel viewModel = ((DiscountPreviewBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        viewModel.coupon = discountCoupon;
                    }
                    // The views are redrawn even when there is no view model, so they reflect
                    // whatever coupon is currently held.
                    fragment.updateDiscountViews();
                    return UnitResult.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns. The throw here only satisfies Java's rule that every path
            // must end in a return or a throw.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
