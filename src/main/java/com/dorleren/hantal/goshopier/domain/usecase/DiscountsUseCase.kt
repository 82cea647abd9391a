package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.domain.model.DiscountsResponse
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DiscountsFetchResult
import unnamed.ParamsMapper
import unnamed.ShopService
import unnamed.UseCase

class DiscountsUseCase @Inject constructor(private val repository: ShopService): UseCase<DiscountsFetchResult,DiscountsUseCase.DiscountsParams, ShopService>() {


    /**
     * params must be non-null, or the !! throws before the fetch is started. A null token is
     * sent as an empty string. discounts.php: LOADING first, then SUCCESS with the response when
     * the server answers "Success", ERROR (with its message) otherwise.
     */
    override fun execute(params: DiscountsParams?):  LiveData<DiscountsFetchResult> {
        val token = params?.token ?: ""
        val fields = ParamsMapper.toMap(params!!)
        return liveData {
            emit(DiscountsFetchResult(Status.LOADING, null, null))
            val state = try {
                val response = withContext(Dispatchers.IO) { repository.fetchDiscounts(token, fields) }
                if (response.status == Status.SUCCESS.value) DiscountsFetchResult(Status.SUCCESS, null, response)
                else DiscountsFetchResult(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                DiscountsFetchResult(Status.ERROR, e.message, null)
            }
            emit(state)
        }
    }

    /**
     * One request of the given page and filter, answered directly (the whole list's count, for
     * instance); null when the request fails.
     */
    suspend fun getAllDiscounts(params: DiscountsParams): DiscountsResponse? = try {
        withContext(Dispatchers.IO) { repository.fetchDiscounts(params.token ?: "", ParamsMapper.toMap(params)) }
    } catch (e: Exception) {
        null
    }

    @JsonClass(generateAdapter = true)
    data class DiscountsParams(
            @Transient val token: String? = "",
            val page: Int? = 0,
            val filter: String? = null,
            val order: String? = null,
            val search: String? = null): UseCase.Params()
}
