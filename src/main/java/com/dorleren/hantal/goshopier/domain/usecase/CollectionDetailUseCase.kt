/*
 * Fetches the collection detail for a week from ShopService and exposes a LiveData that emits
 * LOADING, then one SUCCESS or ERROR CollectionDetailResponse. The params reach the service twice:
 * the token on its own, and the whole params object through ParamsMapper.toMap. The blocking call
 * runs on the IO dispatcher.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CollectionDetailResponse
import unnamed.ParamsMapper
import unnamed.ShopService
import unnamed.UseCase

class CollectionDetailUseCase @Inject constructor(
    private val repository: ShopService
) : UseCase<CollectionDetailResponse, CollectionDetailUseCase.CollectionDetailParams, ShopService>() {

    /**
     * collectionDetail.php for the week: LOADING first, then SUCCESS with the week's detail when
     * the server answers "Success", ERROR (with its message) otherwise.
     */
    override fun execute(params: CollectionDetailParams?): LiveData<CollectionDetailResponse> = liveData {
        emit(CollectionDetailResponse(Status.LOADING, null, null))
        val state = try {
            val detail = withContext(Dispatchers.IO) {
                // With null params a fresh CollectionDetailParams() is mapped, so token is "" and
                // week is null.
                repository.getCollectionDetail(params?.token ?: "", ParamsMapper.toMap(params ?: CollectionDetailParams())).blockingGet()
            }
            if (detail.status == Status.SUCCESS.value) CollectionDetailResponse(Status.SUCCESS, null, detail)
            else CollectionDetailResponse(Status.ERROR, detail.status, detail)
        } catch (e: Exception) {
            // Exceptions from the call become ERROR with the exception's message and no detail.
            CollectionDetailResponse(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class CollectionDetailParams(
        @Transient
        val token: String? = "",
        val week: Int? = null
    ) : UseCase.Params()
}
