/*
 * View model carrying one nullable ListedProductsItem, null until a caller assigns it.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem

class ListedProductViewModel2 : BaseViewModel() {
    var listedProduct: ListedProductsItem? = null
}
