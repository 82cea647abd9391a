package unnamed

import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel

/** A product filter screen's filters: the one it opened with and the one being edited. */
class ProductFilterHolder : BaseViewModel() {
    /**
     * Both filters start as distinct default instances, so editing one leaves the other untouched.
     */
    var selectedFilter: ProductFilterAction = ProductFilterAction()
    var pendingFilter: ProductFilterAction = ProductFilterAction()

    /** prods: set once the screen's arguments were copied in, so a rebuilt view keeps the edits. */
    var seeded = false
}
