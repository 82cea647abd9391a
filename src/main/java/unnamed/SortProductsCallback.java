/*
 * Callback for the showcase sorting screen, chosen by the type code. Code 0 handles events from
 * the success sheet; any other code handles the reply to a sort update. A success status, in any
 * letter case, hides loading and opens an info sheet whose listener is a type-0 instance of this
 * class. A failure status, in any letter case, hides loading and opens an error sheet. A null
 * reply or any other status changes nothing. Both paths return pj4.a, and throwables, including
 * those from reflective sheet creation, pass through sneakyThrow unchanged.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.MultiProductTransactionsResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;

public final class SortProductsCallback implements qf1 {

    public final int type;
    public final SortProductsInShowcaseFragment fragment;

    public SortProductsCallback(SortProductsInShowcaseFragment sortProductsInShowcaseFragment, int type) {
        this.type = type;
        this.fragment = sortProductsInShowcaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int type = this.type;
            pj4 unit = pj4.a;
            SortProductsInShowcaseFragment sortProductsInShowcaseFragment = this.fragment;
            switch (type) {
                case 0:
                    BaseEvent event = (BaseEvent) obj;
                    // Only InfoAction.Back triggers the navigation, done with null options; every
                    // other event is ignored.
                    if (event instanceof InfoAction.Back) {
                        sortProductsInShowcaseFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_bottom_nav_products_self), null);
                    }
                    return unit;
                default:
                    MultiProductTransactionsResponse multiProductTransactionsResponse = (MultiProductTransactionsResponse) obj;
                    if (multiProductTransactionsResponse != null) {
                        String status = multiProductTransactionsResponse.getStatus();
                        // Lowercasing with Locale.ROOT makes SUCCESS and Success both match
                        // regardless of device locale. Under a Turkish default locale, FAILURE
                        // would lowercase with a dotless i and miss.
                        String lowerCase = status != null ? status.toLowerCase(Locale.ROOT) : null;
                        if (qr1.c(lowerCase, "success")) {
                            sortProductsInShowcaseFragment.hideLoading();
                            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf((int) R.drawable.ic_circle_tick), null, null, "Vitrin sıralaması güncellendi.", null, "Tamam", null, 3950);
                            za1 fragmentManagerSafe = sortProductsInShowcaseFragment.getFragmentManagerSafe();
                            // This new type-0 instance becomes the sheet's listener, so a Back
                            // event from the sheet runs the navigation in case 0.
                            SortProductsCallback sortProductsCallback = new SortProductsCallback(sortProductsInShowcaseFragment, 0);
                            Pair[] pairArr = {new Pair("ARG_STATE", infoBottomSheetState)};
                            // The sheet is created reflectively; its checked exceptions reach the
                            // catch block and are rethrown by sneakyThrow.
                            Object newInstance = InfoBottomSheet.class.newInstance();
                            Fragment fragment = (Fragment) newInstance;
                            fragment.f0(t9.h((Pair[]) Arrays.copyOf(pairArr, 1)));
                            InfoBottomSheet infoBottomSheet = (InfoBottomSheet) fragment;
                            infoBottomSheet.eventListener = sortProductsCallback;
                            infoBottomSheet.p0(fragmentManagerSafe, "InfoBottomSheet");
                            return unit;
                        }
                    }
                    // The status is computed again because this point is reached only for a null
                    // reply or a status that is not success.
                    String lowerCase2 = null;
                    if (multiProductTransactionsResponse != null) {
                        String status = multiProductTransactionsResponse.getStatus();
                        if (status != null) {
                            lowerCase2 = status.toLowerCase(Locale.ROOT);
                        }
                    }
                    if (qr1.c(lowerCase2, "failure")) {
                        sortProductsInShowcaseFragment.hideLoading();
                        InfoBottomSheetState infoBottomSheetState2 = null;
                        // This default error state, with the error icon and its title, is used
                        // unless the reply's error info supplies a non-null state.
                        InfoBottomSheetState infoBottomSheetState3 = new InfoBottomSheetState(Integer.valueOf((int) R.drawable.ic_error_72), "Hata oluştu", null, null, null, "Tamam", null, 3964);
                        if (multiProductTransactionsResponse != null) {
                            ErrorInfo errorInfo = multiProductTransactionsResponse.getErrorInfo();
                            if (errorInfo != null) {
                                infoBottomSheetState2 = errorInfo.getInfoState();
                            }
                            if (infoBottomSheetState2 != null) {
                                infoBottomSheetState3 = infoBottomSheetState2;
                            }
                        }
                        za1 fragmentManagerSafe2 = sortProductsInShowcaseFragment.getFragmentManagerSafe();
                        // The error sheet's listener is ConverterFunction(20), not this class, so
                        // its events do not reach case 0.
                        ConverterFunction converterFunction = new ConverterFunction(20);
                        Pair[] pairArr2 = {new Pair("ARG_STATE", infoBottomSheetState3)};
                        Object newInstance2 = InfoBottomSheet.class.newInstance();
                        Fragment fragment2 = (Fragment) newInstance2;
                        fragment2.f0(t9.h((Pair[]) Arrays.copyOf(pairArr2, 1)));
                        InfoBottomSheet infoBottomSheet2 = (InfoBottomSheet) fragment2;
                        infoBottomSheet2.eventListener = converterFunction;
                        infoBottomSheet2.p0(fragmentManagerSafe2, "InfoBottomSheet");
                    }
                    // Any status other than success or failure falls through to here with no
                    // visible change.
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exceptions of the reflective instantiation without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
