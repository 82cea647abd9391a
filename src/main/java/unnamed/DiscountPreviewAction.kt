package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragmentState

/** From the discount preview to the create/edit form, with the discount being built ("state"). */
data class DiscountPreviewAction(val state: CreateEditDiscountFragmentState) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_createEditDiscount
    override val arguments: Bundle get() = Bundle().apply { putParcelable("state", state) }
}
