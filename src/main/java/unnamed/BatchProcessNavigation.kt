package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragmentState

/** From the products list to batch processing, with the state under "state" (read by BatchProcessArgs). */
data class BatchProcessNavigation(val state: BatchProcessFragmentState) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_batchProcessFragment
    override val arguments: Bundle get() = bundleOf("state" to state)
}
