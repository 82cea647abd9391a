package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.ApiClient
import unnamed.CollectionDetailResponse
import unnamed.JsonClass
import unnamed.UseCase

class CollectionDetailUseCase(
    private val repository: ApiClient
) : UseCase<CollectionDetailResponse, CollectionDetailUseCase.CollectionDetailParams, ApiClient>() {

    @JsonClass(generateAdapter = true)
    data class CollectionDetailParams(
        @Transient
        val token: String? = "",
        val week: Int? = null
    ) : Params()
}
