/*
 * Reads the VatRateBottomSheetState parcelable stored under the "ARG_STATE" key of a Bundle, using
 * the class-typed getParcelable overload.
 */
package unnamed;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheetState;

public final class BundleArgs {
    public static Object getState(Bundle bundle) {
        return bundle.getParcelable("ARG_STATE", VatRateBottomSheetState.class);
    }
}
