package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.ApiClient
import unnamed.CollectionsResult
import unnamed.JsonModel
import unnamed.UseCase

class CollectionsUseCase(private val repository: ApiClient) :
    UseCase<CollectionsResult, CollectionsUseCase.CollectionsParams, ApiClient>() {

    @JsonModel(generateAdapter = true)
    data class CollectionsParams(
        @Transient val token: String? = "",
        val page: Int? = null
    ) : UseCase.Params()

}
