/*
 * Reads the parcelable stored under the "ARG_STATE" key of a Bundle as one of two state classes
 * and returns it as a plain Object. It also registers a back callback on a dispatcher.
 */
package unnamed;

import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState;

/**
 * Helpers for reading bottom sheet state from arguments and registering back callbacks.
 */
public final class BottomSheetStateUtils {
    public static Object getOrdersLateState(Bundle bundle) {
        return bundle.getParcelable("ARG_STATE", OrdersLateBottomSheetState.class);
    }

    public static Object getBatchCargoState(Bundle bundle) {
        return bundle.getParcelable("ARG_STATE", BatchProductUpdateCargoBottomSheetState.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher,
                                            BackCallback onBackInvokedCallback) {
        // PRIORITY_OVERLAY places this callback ahead of default-priority ones, so it gets back
        // events first while it is registered.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                onBackInvokedCallback);
    }
}
