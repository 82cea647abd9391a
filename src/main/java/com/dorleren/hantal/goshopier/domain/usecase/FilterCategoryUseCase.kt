package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import com.squareup.moshi.JsonClass
import unnamed.CategoriesFetchTask
import unnamed.CategoriesResult
import unnamed.ResultHolder
import unnamed.UseCase
import unnamed.map

class FilterCategoryUseCase(private val repository: ResultHolder): UseCase<CategoriesResult,FilterCategoryUseCase.CategoriesParam,ResultHolder>() {

    /**
     * param may be null. Then the token becomes "" and selectedCategories is passed to the fetch
     * task as null.
     */
    override fun execute(param: CategoriesParam?): LiveData<CategoriesResult> {
        return CategoriesFetchTask(repository, param?.token?:"", param?.selectedCategories).result.map { response -> mapResponse(response) }
    }


    @JsonClass(generateAdapter = true)
    data class CategoriesParam(
            @Transient val token: String? = "",
            val selectedCategories: String? = null
    ): UseCase.Params()
}
