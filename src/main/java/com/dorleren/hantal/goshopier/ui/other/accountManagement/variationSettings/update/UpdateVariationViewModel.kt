/*
 * Renames a variation by sending a one-element JSON list of its id and new name to the shop
 * service, and reports progress through updateResult. update starts a coroutine whose flow emits a
 * LOADING result first. It then serializes the request, calls addSubvariation with the stored
 * token, waits for the reply and emits SUCCESS carrying the reply and its errorText. Each emitted
 * value is posted to updateResult, a single-shot event that the screen observes.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.domain.model.request.UpdateVariationNameRequest
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ParamsMapper
import unnamed.ShopService
import unnamed.SingleLiveEvent
import unnamed.VariationResult

@HiltViewModel
class UpdateVariationViewModel @Inject constructor(private val sharedPreferences: SharedPreferences,
                               private val api: ShopService): BaseViewModel()  {

    /**
     * Read once when the view model is built; a missing key gives an empty string, and later
     * changes to the stored token are not seen by this instance.
     */
    private val token:String = sharedPreferences.getString("USER_TOKEN","").orEmpty()
    val updateResult: SingleLiveEvent<VariationResult> = SingleLiveEvent()

    fun update(variation: Variation?,
               name:String)
    {
        viewModelScope.launch {

            flow{

                emit(VariationResult(Status.LOADING, null, null))
                // A null variation still produces a request, with a null id.
                val param =  listOf(UpdateVariationNameRequest(variation?.id,name))

                // create moshi adapter for list<UpdateVariationNameRequest>
                val moshi = Moshi.Builder().build()
                // The element type must be named explicitly because List::class alone loses it to
                // erasure and Moshi could not pick the right adapter.
                val type = Types.newParameterizedType(MutableList::class.java, UpdateVariationNameRequest::class.java)
                val adapter: JsonAdapter<List<UpdateVariationNameRequest?>> =
                    moshi.adapter(type)

                // convert param to json string
                val jsonParam  = adapter.toJson(param)

                // The serialized list travels as a single string field, newValues (the rename form of
                // addSubVariation.php); the second argument is left null.
                val params: AddDeleteMainSubVariationUseCase.AddMainVariationParams =
                    AddDeleteMainSubVariationUseCase.AddMainVariationParams(token,null,jsonParam)

                // blockingGet waits on the current thread for the single reply; the token goes
                // both as its own argument and inside the mapped params.
                val response = api.addSubvariation(token, ParamsMapper.toMap(params)).blockingGet()

                // Status is SUCCESS whenever a reply arrives, even if errorText is set, so
                // observers must check errorText themselves.
                emit(VariationResult(Status.SUCCESS, response.errorText, response))

            }.flowOnDispatcher().handleErrors().collect {
                updateResult.value = it
            }


        }
    }
}
