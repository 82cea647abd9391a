/*
 * Asks the variation repository, off the main thread, whether the listed products have variations,
 * and reports the progress as a LiveData stream of VariationExistsResult.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.UseCase
import unnamed.VariationExistsResult
import unnamed.VariationRepository

class DoesVariationExistUseCase @Inject constructor(private val repository: VariationRepository) : UseCase<VariationExistsResult,DoesVariationExistUseCase.DoesVariationExistParams, VariationRepository>(){

    /** doesVariationExists.php tells for each of the products whether it has variations: LOADING, then SUCCESS or ERROR. */
    override fun execute(params: DoesVariationExistParams?): LiveData<VariationExistsResult> = liveData {
        emit(VariationExistsResult(Status.LOADING, null))
        emit(try {
            val response = withContext(Dispatchers.IO) {
                // blockingGet waits for the reply, which is why the call sits in
                // withContext(Dispatchers.IO). Null params send an empty token and an empty
                // productIds value.
                repository.api.doesVariationExist(params?.token ?: "", mapOf("productIds" to params?.productIds.orEmpty())).blockingGet()
            }
            // Only a reply whose status equals Status.SUCCESS.value counts as success. Any other
            // reply is still attached to the ERROR result, together with its errorText.
            if (response.status == Status.SUCCESS.value) VariationExistsResult(Status.SUCCESS, null, response)
            else VariationExistsResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            // A thrown exception yields ERROR with the exception message and no response.
            VariationExistsResult(Status.ERROR, e.message)
        })
    }

    @JsonClass(generateAdapter = true)
    data class DoesVariationExistParams(
            @Transient val token: String? = "",
            val productIds: String? = null):UseCase.Params()
}
