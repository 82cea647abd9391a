/*
 * Fetches a page of collections through ShopService and reports it as LiveData<CollectionsResult>:
 * a LOADING value, then one final value built from the server's reply or from the thrown
 * exception. CollectionsParams carries the token, which is passed to the service on its own, and
 * the page, which is passed through ParamsMapper.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CollectionsResult
import unnamed.ParamsMapper
import unnamed.ShopService
import unnamed.UseCase

class CollectionsUseCase @Inject constructor(private val repository: ShopService) :
    UseCase<CollectionsResult, CollectionsUseCase.CollectionsParams, ShopService>() {

    /**
     * collections.php for the given page: LOADING first, then SUCCESS with the response when the
     * server answers "Success", ERROR (with its message) otherwise.
     */
    override fun execute(params: CollectionsParams?): LiveData<CollectionsResult> = liveData {
        emit(CollectionsResult(Status.LOADING, null, null))
        val state = try {
            val response = withContext(Dispatchers.IO) {
                // A null params falls back to a default CollectionsParams. The blocking call runs
                // on Dispatchers.IO, off the liveData block's own dispatcher.
                repository.getCollections(params?.token ?: "", ParamsMapper.toMap(params ?: CollectionsParams())).blockingGet()
            }
            if (response.status == Status.SUCCESS.value) CollectionsResult(Status.SUCCESS, null, response)
            else CollectionsResult(Status.ERROR, response.status, response)
        } catch (e: Exception) {
            CollectionsResult(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class CollectionsParams(
        @Transient val token: String? = "",
        val page: Int? = null
    ) : UseCase.Params()

}
