package unnamed

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * Holds the active and pending discount list filters.
 */
class DiscountFilterHolder : BaseViewModel() {    @JvmField var activeFilter: DiscountFilterAction = DiscountFilterAction()

    /**
     * Both filters start as separate default instances.
     */
    @JvmField var pendingFilter: DiscountFilterAction = DiscountFilterAction()
}
