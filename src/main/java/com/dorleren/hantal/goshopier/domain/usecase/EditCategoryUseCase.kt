/*
 * Sends a category edit through ShopService and reports it as LiveData: LOADING first, then one
 * final CategoryEditResult.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.CategoryEditResult
import unnamed.ParamsMapper
import unnamed.ShopService
import unnamed.UseCase
import javax.inject.Inject

class EditCategoryUseCase @Inject constructor(private val repository: ShopService) :UseCase<CategoryEditResult,EditCategoryUseCase.EditCategoryParams, ShopService>(){

    /** editCategory.php with the category's id and new name: LOADING, then the reply, or ERROR when the call fails. */
    override fun execute(params: EditCategoryParams?): LiveData<CategoryEditResult> = liveData(Dispatchers.IO) {
        // liveData runs this whole block on Dispatchers.IO, so the blocking request below needs no
        // withContext.
        emit(CategoryEditResult(Status.LOADING, null, null))
        emit(
            try {
                // The reply's own status is not checked here, so any reply that arrives is wrapped
                // as SUCCESS. With null params, the token is "" and the fields come from
                // EditCategoryParams(), whose id and name are null.
                CategoryEditResult(Status.SUCCESS, null,
                    repository.editCategory(params?.token ?: "", ParamsMapper.toMap(params ?: EditCategoryParams())).blockingGet())
            } catch (e: Exception) {
                // Any exception, including one from blockingGet, becomes ERROR with its message
                // and no reply.
                CategoryEditResult(Status.ERROR, e.message, null)
            }
        )
    }

    @JsonClass(generateAdapter = true)
    data class EditCategoryParams(
            @Transient val token: String? = "",
            val categoryId: Int? = null,
            val categoryName: String? = null):UseCase.Params()
}
