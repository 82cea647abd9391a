package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragmentState

/** The bulk discount screen's argument ("state"): the list's filter and search, or none. */
data class BulkDiscountSelectionFragmentArgs(val state: BulkDiscountSelectionFragmentState?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BulkDiscountSelectionFragmentArgs {
            bundle.classLoader = BulkDiscountSelectionFragmentState::class.java.classLoader
            return BulkDiscountSelectionFragmentArgs(bundle.getParcelable("state"))
        }
    }
}
