/*
 * Reads the bulk stock selection state back from a navigation Bundle. There is no separate key
 * check, so a missing "state" key and a null value both end in the same IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.VariationBulkStockSelectionState

/** The bulk stock selection screen's navigation argument: its state under "state". */
class VariationBulkStockSelectionFragmentArgs(val state: VariationBulkStockSelectionState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VariationBulkStockSelectionFragmentArgs {
            // Set first so that the parcelable class can be resolved when it is read.
            bundle.classLoader = VariationBulkStockSelectionFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val state = bundle.getParcelable<VariationBulkStockSelectionState>("state")
                ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            return VariationBulkStockSelectionFragmentArgs(state)
        }
    }
}
