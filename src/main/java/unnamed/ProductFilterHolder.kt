package unnamed

import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

class ProductFilterHolder : BaseViewModel() {
    /**
     * Both filters start as distinct default instances, so editing one leaves the other untouched.
     */
    var selectedFilter: ProductFilterAction = ProductFilterAction()
    var pendingFilter: ProductFilterAction = ProductFilterAction()
}
