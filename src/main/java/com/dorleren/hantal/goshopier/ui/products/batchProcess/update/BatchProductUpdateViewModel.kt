/*
 * Holds the data of a batch product update and sends it to the shop service. On creation it loads
 * the account info in the background. checkVariations posts the joined product ids as use-case
 * params. updateProducts gathers the products, the selected categories, the price, option and
 * cargo sheet states and the note and stock fields into one request, and its reply lands in
 * transactionsResponse. Every request uses the token read from preferences when the ViewModel is
 * built.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.Category
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.MultiProductTransactionsResponse
import com.dorleren.hantal.goshopier.domain.usecase.DoesVariationExistUseCase
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ShopService
import unnamed.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import unnamed.parseLocaleDouble
import unnamed.switchMap

@HiltViewModel
class BatchProductUpdateViewModel @Inject constructor(
    doesVariationExistUseCase: DoesVariationExistUseCase,
    val preferences: SharedPreferences,
    private val repository: ShopService,
) : BaseViewModel() {

    /**
     * Read once at construction: a missing key gives an empty token, and a value saved later is
     * not picked up.
     */
    val token = preferences.getString("USER_TOKEN", "").orEmpty()
    /**
     * Null until the request started in init emits; nothing else in this class reads it.
     */
    var accountInfo: AccountInfo? = null
    /**
     * Only entries with selected set go into the update, as comma-joined ids; null or no selected
     * entry sends no category.
     */
    var categories: List<Category>? = null
    /** The note the "other" sheet sets (customNote). */
    var selectedCurrency: String? = null

    /**
     * Both lists start empty rather than null. selectedIds are the products that have variations
     * (doesVariationExists.php).
     */
    var products: List<ListedProductsItem> = emptyList()
    var selectedIds: List<Int> = emptyList()

    //Bottom Sheet States
    var priceState: BatchProductUpdatePriceBottomSheetState? = null
    var optionState: BatchProductUpdateOptionBottomSheetState? = null
    var cargoState: BatchProductUpdateCargoBottomSheetState? = null

    private val variationExistParams = MutableLiveData<DoesVariationExistUseCase.DoesVariationExistParams>()
    /**
     * Derived from variationExistParams through switchMap over the use case, so it follows the
     * latest params that checkVariations sets.
     */
    val variationExistResult = variationExistParams.switchMap { doesVariationExistUseCase(it) }

    /**
     * Launched in viewModelScope, so the account request is cancelled with the ViewModel.
     */
    init {
        viewModelScope.launch {
            getAccountInfo()
        }
    }

    /** The stock the stock sheet sets. */
    var currencyId: Int? = null

    val transactionsResponse = SingleLiveEvent<MultiProductTransactionsResponse>()

    /**
     * The call runs inside a flow so that flowOnDispatcher and handleErrors wrap it; each emitted
     * value replaces accountInfo.
     */
    private suspend fun getAccountInfo() {
        flow { emit(repository.getAccountInfo(token)) }.flowOnDispatcher().handleErrors().collect { accountInfo = it }
    }

    /** Asks which of the products have variations. */
    fun checkVariations() {
        // Ids are comma-joined, e.g. products 12 and 34 give "12,34"; an empty list gives an empty
        // string.
        variationExistParams.value = DoesVariationExistUseCase.DoesVariationExistParams(token, products.joinToString(",") { it.productId.toString() })
    }

    /** Sends the chosen values for every product (multiProductTransactions.php); the reply goes to transactionsResponse. */
    fun updateProducts() {
        // Read once into local vals, so the option lambdas below can use option without a null
        // check.
        val price = priceState
        val option = optionState
        viewModelScope.launch {
            flow {
                // An option description is sent only when non-empty, and its price only when that
                // description is non-empty, so opt1Desc "" with opt1Price set sends neither. The
                // rate has commas turned to dots, so "2,5" gives 2.5f and unparsable text gives
                // null. Categories 3 and 7 selected give "3,7".
                emit(repository.updateMultipleProducts(
                    token, "updateProduct", products.joinToString(",") { it.productId.toString() },
                    stock = currencyId,
                    cargoPrice = cargoState?.cargoPrice?.parseLocaleDouble(),
                    cargoType = cargoState?.cargoType?.id?.toString(),
                    category = categories?.filter { it.selected }?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.id.toString() },
                    note = selectedCurrency,
                    opt1Desc = option?.opt1Desc?.takeIf { it.isNotEmpty() }, opt1Price = option?.opt1Price?.takeIf { option.opt1Desc.orEmpty().isNotEmpty() },
                    opt2Desc = option?.opt2Desc?.takeIf { it.isNotEmpty() }, opt2Price = option?.opt2Price?.takeIf { option.opt2Desc.orEmpty().isNotEmpty() },
                    opt3Desc = option?.opt3Desc?.takeIf { it.isNotEmpty() }, opt3Price = option?.opt3Price?.takeIf { option.opt3Desc.orEmpty().isNotEmpty() },
                    optSingle = option?.multiOpt,
                    priceDataType = price?.type?.value,
                    priceDataPrice = price?.price?.toFloat(),
                    priceDataDiscountPrice = price?.discountedPriceSafe,
                    priceDataRate = price?.rate?.replace(",", ".")?.toFloatOrNull(),
                ))
            }.flowOnDispatcher().handleErrors().collect { transactionsResponse.value = it }
        }
    }
}
