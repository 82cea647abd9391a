/*
 * Deletes a category through ShopService and reports the outcome as LiveData<SetResponseResult>:
 * LOADING, then a single result. The whole liveData block runs on Dispatchers.IO, so the blocking
 * call needs no withContext.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.ParamsMapper
import unnamed.SetResponseResult
import unnamed.ShopService
import unnamed.UseCase
import javax.inject.Inject

class DeleteCategoryUseCase @Inject constructor(private val repository: ShopService) :
    UseCase<SetResponseResult, DeleteCategoryUseCase.DeleteCategoryParams, ShopService>() {

    /** deleteCategory.php with the category's id: LOADING, then the reply, or ERROR when the call fails. */
    override fun execute(params: DeleteCategoryParams?): LiveData<SetResponseResult> = liveData(Dispatchers.IO) {
        emit(SetResponseResult(Status.LOADING, null, null))
        emit(
            try {
                // SUCCESS is built from any reply that returns without throwing; the reply's own
                // status is carried along but not checked here.
                SetResponseResult(Status.SUCCESS, null,
                    repository.deleteCategory(params?.token ?: "", ParamsMapper.toMap(params ?: DeleteCategoryParams())).blockingGet())
            } catch (e: Exception) {
                SetResponseResult(Status.ERROR, e.message, null)
            }
        )
    }

    @JsonClass(generateAdapter = true)
    data class DeleteCategoryParams(
        @Transient val token: String? = "",
        val categoryId: Int? = null,
    ) : UseCase.Params()

}
