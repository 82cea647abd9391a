/*
 * Fetches one discount by id from the shop service and exposes LOADING followed by one SUCCESS or
 * ERROR result as LiveData. execute fills in defaults for missing params and runs the blocking
 * call on the IO dispatcher inside the liveData builder. It then maps the response's own status
 * onto the result.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DiscountsFetchResult
import unnamed.ShopService
import unnamed.UseCase

class DiscountDetailUseCase @Inject constructor(
    protected val repository: ShopService
) : UseCase<DiscountsFetchResult, DiscountDetailUseCase.DiscountDetailParams, ShopService>() {

    @JsonClass(generateAdapter = true)
    data class DiscountDetailParams(@Transient val token: String? = "",
                               val discountId: Int? = null
    ) : UseCase.Params()

    override fun execute(params: DiscountDetailParams?): LiveData<DiscountsFetchResult> {
        val token = params?.token ?: ""
        /**
         * A null params or discountId becomes id 0, and a null token becomes an empty string; both
         * go to the service as they are.
         */
        val discountId = params?.discountId ?: 0
        return liveData {
            emit(DiscountsFetchResult(Status.LOADING, null, null))
            val state = try {
                val response = withContext(Dispatchers.IO) { repository.getDiscountById(token, discountId).blockingGet() }
                // On ERROR the response is still kept, so observers can read it alongside
                // errorText; a thrown exception instead gives ERROR with no response.
                if (response.status == Status.SUCCESS.value) DiscountsFetchResult(Status.SUCCESS, null, response)
                else DiscountsFetchResult(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                DiscountsFetchResult(Status.ERROR, e.message, null)
            }
            emit(state)
        }
    }

    /** The view model's call: the scope is not needed, liveData runs while observed. */
    fun getDiscountDetail(scope: CoroutineScope, params: DiscountDetailParams?): LiveData<DiscountsFetchResult> = execute(params)
}
