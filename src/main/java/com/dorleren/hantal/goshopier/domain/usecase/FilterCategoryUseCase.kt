/*
 * Loads the category list from ShopService on the IO dispatcher and exposes the outcome as a
 * LiveData stream of CategoriesResult.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CategoriesResult
import unnamed.ShopService
import unnamed.UseCase

class FilterCategoryUseCase @Inject constructor(private val repository: ShopService): UseCase<CategoriesResult,FilterCategoryUseCase.CategoriesParam,ShopService>() {

    /**
     * Each call returns a new LiveData, whose request runs once that LiveData becomes active.
     */
    override fun execute(param: CategoriesParam?): LiveData<CategoriesResult> {
        // getCategories.php lists the shop's categories, those named in selectedCategories marked
        // selected: LOADING, then SUCCESS with the response, or ERROR with the message.
        return liveData {
            emit(CategoriesResult(Status.LOADING, null))
            emit(try {
                val response = withContext(Dispatchers.IO) {
                    // With a null param, the token and selectedCategories are both empty strings.
                    // blockingGet waits for the reply, hence the withContext(Dispatchers.IO).
                    repository.getCategories(param?.token ?: "", param?.selectedCategories.orEmpty()).blockingGet()
                }
                // A reply with any status other than Status.SUCCESS.value is kept in the ERROR
                // result, along with its errorText.
                if (response.status == Status.SUCCESS.value) CategoriesResult(Status.SUCCESS, null, response)
                else CategoriesResult(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                // An exception gives ERROR with its message and no response.
                CategoriesResult(Status.ERROR, e.message)
            })
        }
    }


    @JsonClass(generateAdapter = true)
    data class CategoriesParam(
            @Transient val token: String? = "",
            val selectedCategories: String? = null
    ): UseCase.Params()
}
