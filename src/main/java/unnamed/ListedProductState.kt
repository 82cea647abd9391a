/*
 * Keeps a chosen listed product and a selected product id, both null until set.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem

class ListedProductState: BaseViewModel() {
    var listedProduct: ListedProductsItem? = null
    var selectedProductId: Int? = null
}
