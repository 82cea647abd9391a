/*
 * Holds the state of a paged product list: the collected products, a page counter, buffered page
 * responses and a transactions event. Setting productsParamsTrigger drives a switchMap that yields
 * productsResult.
 */
package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.MultiProductTransactionsResponse
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase

class ListedProductsViewModel(val listedProductsUseCase: ListedProductsUseCase, actionDefaults: ActionDefaults, sharedPreferences: SharedPreferences, val productsDataSource: ShopService):BaseViewModel() {
    /**
     * Callers fill this page by page; nothing in this class clears it.
     */
    val products = ArrayList<ListedProductsItem>()
    var currentPage = 0
    val transactionsResponse = MutableLiveEvent<MultiProductTransactionsResponse>()
    /**
     * Read once at construction; a missing token becomes an empty string.
     */
    val userToken = sharedPreferences.getString("USER_TOKEN","") ?: ""
    val pagedProductsBuffer = ArrayList<PagedResponse?>()
    val productsParamsTrigger = MutableTrigger<ListedProductsUseCase.ListedProductsParams>()
    val productsResult : LiveResult<ListedProductsResponse>  = productsParamsTrigger.switchMap {
        repository.listedProducts(listedProductsUseCase,it)
    }
}
