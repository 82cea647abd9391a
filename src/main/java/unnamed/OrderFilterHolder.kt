package unnamed

import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * Holds the active and pending order list filters.
 */
class OrderFilterHolder : BaseViewModel() {    @JvmField var activeFilter: OrderFilterAction = OrderFilterAction()

    /**
     * Both filters start as separate default instances.
     */
    @JvmField var pendingFilter: OrderFilterAction = OrderFilterAction()
}
