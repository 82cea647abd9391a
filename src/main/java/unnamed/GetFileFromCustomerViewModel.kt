package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The file-from-customer screen's model: the product being edited, null until the screen sets it. */
@HiltViewModel
class GetFileFromCustomerViewModel @Inject constructor() : BaseViewModel() {
    var listedProduct: ListedProductsItem? = null
}
