package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.CategoriesResult
import unnamed.ShopService
import unnamed.UseCase
import javax.inject.Inject

class FilterCategoryUseCase @Inject constructor(private val repository: ShopService): UseCase<CategoriesResult,FilterCategoryUseCase.CategoriesParam,ShopService>() {

    /**
     * param may be null. Then the token becomes "" and selectedCategories is sent empty.
     * getCategories.php: LOADING first, then SUCCESS with the shop's categories, or ERROR.
     */
    override fun execute(param: CategoriesParam?): LiveData<CategoriesResult> = liveData(Dispatchers.IO) {
        emit(CategoriesResult(Status.LOADING, null, null))
        emit(
            try {
                val response = repository.getCategories(param?.token ?: "", param?.selectedCategories ?: "").blockingGet()
                if (response.status == "Success") CategoriesResult(Status.SUCCESS, null, response)
                else CategoriesResult(Status.ERROR, response.errorText, response)
            } catch (e: Exception) {
                CategoriesResult(Status.ERROR, e.message, null)
            }
        )
    }


    @JsonClass(generateAdapter = true)
    data class CategoriesParam(
            @Transient val token: String? = "",
            val selectedCategories: String? = null
    ): UseCase.Params()
}
