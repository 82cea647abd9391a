package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The discount detail screen's argument: the discount's id ("discountId"; 0 when absent). */
data class DiscountDetailArgs(val discountId: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountDetailArgs = DiscountDetailArgs(bundle.getInt("discountId", 0))
    }
}
