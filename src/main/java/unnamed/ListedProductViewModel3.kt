package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem

/**
 * Holds one listed product, which stays null until a caller sets it.
 */
class ListedProductViewModel3 : BaseViewModel() {
    var listedProduct: ListedProductsItem? = null
}
