/*
 * Backs the variation settings screen by loading the variation list and adding or deleting main
 * variations, then exposing each outcome as observable state. Listing is request-driven: setting a
 * params LiveData makes switchMap run a use case and expose the LiveData it returns. Adding and
 * deleting call the shop service directly inside a coroutine flow, using the stored user token,
 * and post the reply to a one-shot event.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase.AddMainVariationParams
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase.DeleteMainVariationParams
import com.dorleren.hantal.goshopier.domain.usecase.VariationListUseCase
import com.dorleren.hantal.goshopier.domain.usecase.VariationListUseCase.VariationListParams
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.ParamsMapper
import unnamed.ShopService
import unnamed.VariationFetchResult
import unnamed.VariationResult
import unnamed.SingleLiveEvent
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VariationSettingsViewModel @Inject constructor(
    private val variationListUseCase: VariationListUseCase,
    addDeleteMainSubVariationUseCase: AddDeleteMainSubVariationUseCase,
    private val sharedPreferences: SharedPreferences,
    private val api: ShopService
) : BaseViewModel() {

    private val variationListParams:MutableLiveData<VariationListParams> = MutableLiveData()
    /**
     * Each new params value makes switchMap call execute and switch to the LiveData it returns, so
     * observers see only the latest request's result. Nothing is run while this LiveData has no
     * active observer.
     */
    val variationList: LiveData<VariationFetchResult> = variationListParams.switchMap {
        variationListUseCase.execute(it)
    }

    /**
     * The add and delete results below call the same use case with different params types. The use
     * case is a constructor parameter rather than a property, so it can only be reached from
     * initializers like these.
     */
    private val addMainVariationParams:MutableLiveData<AddMainVariationParams> = MutableLiveData()
    val addMainVariationResult: LiveData<VariationResult> = addMainVariationParams.switchMap {
        addDeleteMainSubVariationUseCase.execute(it)
    }

    private val deleteMainVariationParams:MutableLiveData<DeleteMainVariationParams> = MutableLiveData()
    val deleteMainVariationResult: LiveData<VariationResult> = deleteMainVariationParams.switchMap {
        addDeleteMainSubVariationUseCase.execute(it)
    }

    fun addVariation(name: String)  {
         viewModelScope.launch {
            flow {
                // A missing token becomes an empty string. The same token goes both into the
                // params map and into the call's first argument.
                val token = sharedPreferences.getString("USER_TOKEN", "") ?:""
                val params = AddMainVariationParams(
                    token = token,
                    mainVariationName = name
                )
                val action:Map<String, String> = ParamsMapper.toMap(params)
                // flowOnDispatcher and handleErrors wrap this upstream block, so the network call
                // runs under whatever dispatcher and error handling they apply.
                emit(api.addMainVariationSuspend(token, action))
            }.flowOnDispatcher().handleErrors().collect {
                // Collection happens in viewModelScope, which defaults to the main thread, so
                // assigning value directly is allowed.
                addVariationResponse.value = it
            }
        }
    }
    /**
     * These events are filled only by addVariation and setDeleteMainVariationParams, separately
     * from the switchMap results above.
     */
    val addVariationResponse: SingleLiveEvent<SetResponse> = SingleLiveEvent()
    val deleteVariationResponse: SingleLiveEvent<SetResponse> = SingleLiveEvent()

    /**
     * Despite its name, this sends the delete request at once rather than setting
     * deleteMainVariationParams.
     */
    fun setDeleteMainVariationParams(mainVariationId: Int) {
        viewModelScope.launch {
            flow {
                val token = sharedPreferences.getString("USER_TOKEN", "") ?:""
                val params = DeleteMainVariationParams(
                    token = sharedPreferences.getString("USER_TOKEN", "") ?:"",
                    mainVariationId = mainVariationId
                )
                val action:Map<String, String> = ParamsMapper.toMap(params)
                emit(api.deleteMainVariationSuspend(token, action))
            }.flowOnDispatcher().handleErrors().collect {
                deleteVariationResponse.value = it
            }
        }
    }

    fun loadVariationList()
    {
        // Each call builds a fresh default params object, so every call hands switchMap a new
        // value and the list use case runs again.
        val params = VariationListParams()
        variationListParams.value = params
    }

    val isProcessing = AtomicBoolean(false)

    /** Set while a row's delete question is open, so a second tap asks no second time. */
    val isDeleteDialogShowing = AtomicBoolean(false)

    /** Where a row's more sheet leads (the variation's preferences or its update screen). */
    val actionEvent: SingleLiveEvent<NavDirections> = SingleLiveEvent()
}
