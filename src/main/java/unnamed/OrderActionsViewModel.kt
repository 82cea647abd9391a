/*
 * Holds the order actions to present, in an observable field for data binding.
 */
package unnamed

import androidx.databinding.ObservableField
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants

class OrderActionsViewModel : BaseViewModel() {
    val actionsField = ObservableField<Constants.OrderActions>()
}
