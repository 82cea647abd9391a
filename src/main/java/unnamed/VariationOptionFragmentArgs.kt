/*
 * Rebuilds the variation option screen's argument from a navigation Bundle and fails at once when
 * the state is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragmentState

/** The variation and option screen's navigation argument: its state under "state" (AddProductToVariationOptionAction). */
class VariationOptionFragmentArgs(val state: VariationOptionFragmentState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VariationOptionFragmentArgs {
            // The bundle needs this class loader before it is read, or unparcelling the app's own
            // state class can fail because the class is not found.
            bundle.classLoader = VariationOptionFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val state = bundle.getParcelable<VariationOptionFragmentState>("state")
                ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            return VariationOptionFragmentArgs(state)
        }
    }
}
