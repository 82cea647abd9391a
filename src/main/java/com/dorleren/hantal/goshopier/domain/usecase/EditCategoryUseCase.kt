package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import unnamed.ApiClient
import unnamed.CategoryEditResult
import unnamed.UseCase

class EditCategoryUseCase(private val repository: ApiClient) :UseCase<CategoryEditResult,EditCategoryUseCase.EditCategoryParams, ApiClient>(){

    @JsonClass(generateAdapter = true)
    data class EditCategoryParams(
            @Transient val token: String? = "",
            val categoryId: Int? = null,
            val categoryName: String? = null):UseCase.Params()
}
