package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem

class ListedProductViewModel5() : BaseViewModel() {
    val listedProduct = ValueLiveData<ListedProductsItem>()
    /**
     * Held separately from listedProduct; setting one does not change the other.
     */
    var selectedItem: ListedProductsItem? = null
}
