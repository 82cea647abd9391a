/*
 * Backs a product detail screen: setting detailParams or deleteParams runs the matching use case
 * through switchMap, and each result LiveData follows the latest parameters. deleteProduct records
 * the product in productToDelete before posting the request, so an observer of deleteResult can
 * tell which product the result concerns.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.switchMap
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.usecase.DeleteProductUseCase
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase

class ProductDetailViewModel(
    pduc: ProductDetailUseCase,
    dpuc: DeleteProductUseCase,
    analyticsLogger: AnalyticsLogger,
    private val preferences: SharedPreferences,
    private val accountSource: AccountSource,
) : BaseViewModel() {

    val productObservable = ObservableField<ListedProductsItem>()

    /**
     * Read once at construction, so a token saved later is not seen; a missing one becomes an
     * empty string.
     */
    private val userToken = preferences.getString("USER_TOKEN", "").orEmpty()
    var detailProduct: ListedProductsItem? = null

    val detailParams = MutableLiveData<ProductDetailUseCase.ProductDetailParams>()
    val detailResult = detailParams.switchMap { pduc(it) }

    val accountInfo = MutableLiveData<AccountInfo?>()

    val deleteParams = MutableLiveData<DeleteProductUseCase.DeleteProductParams>()
    val deleteResult = deleteParams.switchMap { dpuc(it) }
    var productToDelete: ListedProductsItem? = null

    fun deleteProduct(product: ListedProductsItem) {
        productToDelete = product
        // Sets value directly, so this must run on the main thread; a null productId sends a null
        // id.
        deleteParams.value = DeleteProductUseCase.DeleteProductParams(
            token = userToken,
            productId = product.productId?.toString(),
        )
    }

    var deleteInProgress = false
}
