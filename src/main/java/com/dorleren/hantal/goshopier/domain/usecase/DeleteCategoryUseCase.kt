package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.ApiClient
import unnamed.JsonModel
import unnamed.SetResponseResult
import unnamed.UseCase

class DeleteCategoryUseCase(private val repository: ApiClient) :
    UseCase<SetResponseResult, DeleteCategoryUseCase.DeleteCategoryParams, ApiClient>() {

    @JsonModel(generateAdapter = true)
    data class DeleteCategoryParams(
        @Transient val token: String? = "",
        val categoryId: Int? = null,
    ) : UseCase.Params()

}
