/*
 * Sends a new category order to the shop service and reports it as LiveData, emitting LOADING and
 * then one result.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.ParamsMapper
import unnamed.StatusResult
import unnamed.ShopService
import unnamed.UseCase
import javax.inject.Inject

class SetCategoryOrderUseCase @Inject constructor(val repository: ShopService) : UseCase<StatusResult, SetCategoryOrderUseCase.SetCategoryOrderParams, ShopService>() {

    /** setCategoryOrder.php with the categories' ids in their new order: LOADING, then the reply, or ERROR when the call fails. */
    override fun execute(params: SetCategoryOrderParams?): LiveData<StatusResult> = liveData(Dispatchers.IO) {
        // The whole block runs on the IO dispatcher, so blockingGet does not block the main
        // thread.
        emit(StatusResult(Status.LOADING, null, null))
        emit(
            try {
                // The state is SUCCESS whenever the call returns, whatever the reply holds; null
                // params fall back to a default instance, so the token is empty and categoryOrder
                // is null.
                StatusResult(Status.SUCCESS, null,
                    repository.setCategoryOrder(params?.token ?: "", ParamsMapper.toMap(params ?: SetCategoryOrderParams())).blockingGet())
            } catch (e: Exception) {
                StatusResult(Status.ERROR, e.message, null)
            }
        )
    }

    @JsonClass(generateAdapter = true)
    data class SetCategoryOrderParams(@Transient val token: String? = "", val categoryOrder: String? = null): Params()
}
