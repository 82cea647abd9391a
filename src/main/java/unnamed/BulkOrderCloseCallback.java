/*
 * Handles three kinds of events for one BulkOrderCloseFragment, chosen by the type number fixed at
 * construction: 0 handles the Resource result of closing orders, 1 handles a back press, and any
 * other value handles an info-sheet event. A result drives the loading overlay and then shows
 * either a success InfoBottomSheet, which reports back through BulkOrderCloseSheetCallback, or an
 * error sheet through MainActivity. Every branch returns UnitResult.INSTANCE, and anything thrown
 * inside invoke leaves it unwrapped.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseFragment;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class BulkOrderCloseCallback implements UnaryFunction {
    public final int type;
    public final BulkOrderCloseFragment fragment;

    public BulkOrderCloseCallback(BulkOrderCloseFragment bulkOrderCloseFragment, int i) {
        this.type = i;
        this.fragment = bulkOrderCloseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BulkOrderCloseFragment bulkOrderCloseFragment = this.fragment;
            switch (this.type) {
                // obj is a Resource whose data, when present, is the SetResponse of the close
                // request.
                case 0: {
                    SetResponse setResponse2;
                    Resource resource2 = (Resource) obj;
                    if (resource2 != null) {
                        setResponse2 = (SetResponse) resource2.data;
                    } else {
                        setResponse2 = null;
                    }
                    // The overlay gets true only while the status is LOADING, so every later
                    // emission passes false.
                    BaseFragment.showLoading$default(bulkOrderCloseFragment, resource2.status == Status.LOADING, 1000L, 4);
                    // Only the exact texts Success and success count as success; any other casing,
                    // a null response or a null status takes the else branch.
                    if (ObjectChecks.areEqual(setResponse2 != null ? setResponse2.getStatus() : null, "Success") || ObjectChecks.areEqual(setResponse2 != null ? setResponse2.getStatus() : null, "success")) {
                        Pair[] pairs = new Pair[1];
                        InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, "Siparişler kapatıldı.", null, "Tamam", null, 3950);
                        AppFragmentManager appFragmentManager = bulkOrderCloseFragment.a0().k();
                        appFragmentManager.getClass();
                        // This callback becomes the sheet's eventListener, so the sheet's button
                        // events come back to the fragment through it.
                        BulkOrderCloseSheetCallback sheetCallback = new BulkOrderCloseSheetCallback(bulkOrderCloseFragment, 0);
                        pairs[0] = new Pair<>("ARG_STATE", infoBottomSheetState2);
                        // The sheet is built by reflection; a checked exception from newInstance
                        // reaches the catch below and is rethrown unchanged.
                        Object instance = InfoBottomSheet.class.newInstance();
                        ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                        instance.getClass();
                        InfoBottomSheet infoBottomSheet = (InfoBottomSheet) (Fragment) instance;
                        infoBottomSheet.eventListener = sheetCallback;
                        infoBottomSheet.p0(appFragmentManager, "InfoBottomSheet");
                    } else {
                        // A non-success result that is still LOADING shows nothing; the error
                        // sheet waits for a finished status.
                        if (resource2.status != Status.LOADING) {
                            ErrorInfo errorInfo;
                            InfoBottomSheetState infoBottomSheetState;
                            // Falls back to a default InfoBottomSheetState when the response, its
                            // ErrorInfo or that info's state is null.
                            if (setResponse2 == null || (errorInfo = setResponse2.getErrorInfo()) == null
                                    || (infoBottomSheetState = errorInfo.getInfoState()) == null) {
                                infoBottomSheetState = new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                            }
                            FragmentActivity activity = bulkOrderCloseFragment.m();
                            // getClass throws NullPointerException for a null activity, and the
                            // cast below throws if it is not a MainActivity.
                            activity.getClass();
                            ((MainActivity) activity).showInfoSheet(infoBottomSheetState, new CommonCallbacks(14));
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 1: {
                    BackPressCallback handleBackPress = (BackPressCallback) obj;
                    // getClass only forces a NullPointerException for a null argument; the
                    // callback is not used further.
                    handleBackPress.getClass();
                    bulkOrderCloseFragment.confirmExit();
                    return UnitResult.INSTANCE;
                }
                default: {
                    SheetEvent it = (SheetEvent) obj;
                    it.getClass();
                    OrderSetViewModel orderSetViewModel = ((FragmentBulkOrderCloseBinding) bulkOrderCloseFragment.getBinding()).viewModel;
                    if (orderSetViewModel != null) {
                        AtomicBoolean isSubmitting = orderSetViewModel.isSubmitting;
                        if (isSubmitting != null) {
                            // The submitting flag is reset for every sheet event, whether or not
                            // it is a Confirm, and only when the view model and flag exist.
                            isSubmitting.set(false);
                        }
                    }
                    if (it instanceof InfoAction.Confirm) {
                        bulkOrderCloseFragment.showConfirmSheet();
                    }
                    return UnitResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the reflective sheet instantiation through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is and the
        // method never returns.
        throw (T) thrown;
    }
}
