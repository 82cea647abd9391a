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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ShopService
import unnamed.SingleLiveEvent
import unnamed.ValueLiveData
import unnamed.switchMap

@HiltViewModel
class BatchProductUpdateViewModel @Inject constructor(
    doesVariationExistUseCase: DoesVariationExistUseCase,
    val preferences: SharedPreferences,
    private val repository: ShopService,
) : BaseViewModel() {

    /**
     * Read once at construction. A missing token becomes an empty string, never null.
     */
    val token = preferences.getString("USER_TOKEN", "").orEmpty()
    var accountInfo: AccountInfo? = null
    var categories: List<Category>? = null
    var selectedCurrency: String? = null

    /**
     * Both lists start empty rather than null.
     */
    var products: List<ListedProductsItem> = emptyList()
    var selectedIds: List<Int> = emptyList()

    //Bottom Sheet States
    var priceState: BatchProductUpdatePriceBottomSheetState? = null
    var optionState: BatchProductUpdateOptionBottomSheetState? = null
    var cargoState: BatchProductUpdateCargoBottomSheetState? = null

    /**
     * Private, so only this view model can set the params that variationExistResult is built from.
     */
    private val variationExistParams = ValueLiveData<DoesVariationExistUseCase.DoesVariationExistParams>()
    val variationExistResult = variationExistParams switchMap doesVariationExistUseCase

    /**
     * Account info starts loading as soon as the view model exists. It runs in viewModelScope, so
     * it is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            getAccountInfo()
        }
    }

    var currencyId: Int? = null

    val transactionsResponse = SingleLiveEvent<MultiProductTransactionsResponse>()

}
