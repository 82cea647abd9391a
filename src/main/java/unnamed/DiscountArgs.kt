package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragmentState

/** The create/edit discount screen's argument ("state"): a new discount, or the one to update. */
data class DiscountArgs(val params: CreateEditDiscountFragmentState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountArgs {
            bundle.classLoader = CreateEditDiscountFragmentState::class.java.classLoader
            return DiscountArgs(bundle.getParcelable("state") ?: CreateEditDiscountFragmentState())
        }
    }
}
