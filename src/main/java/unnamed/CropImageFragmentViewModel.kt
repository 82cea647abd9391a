/*
 * Rebuilds the crop screen's arguments from a navigation Bundle and fails at once when the "state"
 * entry is absent.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragmentState

/** The crop screen's navigation arguments: the picture to crop, under "state". */
class CropImageFragmentViewModel(val state: CropImageFragmentState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropImageFragmentViewModel {
            // The class loader is set first so the Parcelable can be unmarshalled with the app's
            // classes.
            bundle.classLoader = CropImageFragmentState::class.java.classLoader
            val state = BundleCompat.getParcelable(bundle, "state", CropImageFragmentState::class.java)
            // requireNotNull throws IllegalArgumentException with this message; there is no
            // default state.
            return CropImageFragmentViewModel(requireNotNull(state) { "Required argument \"state\" is missing" })
        }
    }
}
