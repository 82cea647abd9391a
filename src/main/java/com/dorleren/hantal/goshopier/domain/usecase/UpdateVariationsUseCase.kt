/*
 * Wraps one blocking API call in a LiveData stream, so observers see a loading state and then one
 * result. The token is passed on its own, while the rest of the params go through ParamsMapper
 * into the request map.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ParamsMapper
import unnamed.UpdateVariationsResult
import unnamed.UseCase
import unnamed.VariationRepository

/**
 * Saves a product's variation combinations (updateVariations.php): LOADING, then SUCCESS with the
 * response (its updatedProduct, or a "Failure" status with its errorInfo) or ERROR with the message.
 */
class UpdateVariationsUseCase @Inject constructor(private val repository: VariationRepository) : UseCase<UpdateVariationsResult, UpdateVariationsUseCase.UpdateVariationsParams, VariationRepository>() {

    @JsonClass(generateAdapter = true)
    data class UpdateVariationsParams(
            @Transient val token: String? = "",
            val productId: String? = null,
            val variationList: String? = null,
            val variationGroupActivated: Int? = null,
            val productPrice: Double? = null
    ) : UseCase.Params()

    /**
     * liveData is given no dispatcher here, so the blocking call is moved to Dispatchers.IO below.
     */
    override fun execute(params: UpdateVariationsParams?): LiveData<UpdateVariationsResult> = liveData {
        emit(UpdateVariationsResult(Status.LOADING, null, null))
        val result = try {
            val response = withContext(Dispatchers.IO) {
                // A null params throws NullPointerException here, and the catch turns it into an
                // ERROR state with that message.
                repository.api.updateVariations(params?.token.orEmpty(), ParamsMapper.toMap(params!!)).blockingGet()
            }
            // Any other status becomes ERROR, carrying the response's errorText and the response
            // itself.
            if (response.status == Status.SUCCESS.value || response.status == "Failure") UpdateVariationsResult(Status.SUCCESS, null, response)
            else UpdateVariationsResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            UpdateVariationsResult(Status.ERROR, e.message, null)
        }
        emit(result)
    }
}
