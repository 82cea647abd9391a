/*
 * Rebuilds the discount type filter's argument from a navigation bundle and falls back to an empty
 * state when none was passed.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.type.DiscountFilterTypeState

/** The discount type filter's argument ("state"): the filter being edited. */
data class DiscountFilterTypeFragmentArgs(val state: DiscountFilterTypeState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountFilterTypeFragmentArgs {
            // The bundle needs the state class's loader so that getParcelable can create the
            // parcelable object.
            bundle.classLoader = DiscountFilterTypeState::class.java.classLoader
            return DiscountFilterTypeFragmentArgs(bundle.getParcelable("state") ?: DiscountFilterTypeState())
        }
    }
}
