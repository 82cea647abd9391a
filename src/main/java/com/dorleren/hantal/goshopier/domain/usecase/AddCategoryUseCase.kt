/*
 * Adds a shop category through ShopService and reports progress as LiveData of AddCategoryResult.
 * execute emits LOADING first, then one SUCCESS or ERROR result, and AddCategoryParams carries the
 * name while keeping the token out of its JSON form.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.AddCategoryResult
import unnamed.ParamsMapper
import unnamed.ShopService
import unnamed.UseCase
import javax.inject.Inject

class AddCategoryUseCase @Inject constructor(private val repository: ShopService) :
    UseCase<AddCategoryResult, AddCategoryUseCase.AddCategoryParams, ShopService>(){

    /** addCategory.php with the new category's name: LOADING, then the reply, or ERROR when the call fails. */
    override fun execute(params: AddCategoryParams?): LiveData<AddCategoryResult> = liveData(Dispatchers.IO) {
        emit(AddCategoryResult(Status.LOADING, null, null))
        emit(
            try {
                AddCategoryResult(Status.SUCCESS, null,
                    repository.addCategory(params?.token ?: "", ParamsMapper.toMap(params ?: AddCategoryParams())).blockingGet())
            } catch (e: Exception) {
                AddCategoryResult(Status.ERROR, e.message, null)
            }
        )
    }

    @JsonClass(generateAdapter = true)
    data class AddCategoryParams(@Transient val token: String? = "",
                                 val categoryName: String? = null): Params()


}
