package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheetState

/** The product's other settings' way on to the VAT rate sheet, handing it the current rate as "ARG_STATE". */
object OtherSettingsFragmentDirections {
    private data class VatRateDirections(val state: VatRateBottomSheetState) : NavDirections {
        override val actionId: Int get() = R.id.action_otherSettingsFragment_to_vatRateBottomSheet
        override val arguments: Bundle get() = bundleOf("ARG_STATE" to state)
    }

    fun actionOtherSettingsFragmentToVatRateBottomSheet(state: VatRateBottomSheetState): NavDirections = VatRateDirections(state)
}
