package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragmentState

/** From the products list to the showcase order, with the state under "state" (read by SortProductsInShowcaseFragmentArgs). */
data class SortProductsInShowcaseAction(val state: SortProductsInShowcaseFragmentState?) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_sortProductsInShowcaseFragment
    override val arguments: Bundle get() = bundleOf("state" to state)
}
