package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import unnamed.UseCase
import unnamed.VariationExistsResult
import unnamed.VariationRepository

class DoesVariationExistUseCase(private val repository: VariationRepository) : UseCase<VariationExistsResult,DoesVariationExistUseCase.DoesVariationExistParams, VariationRepository>(){

    @JsonClass(generateAdapter = true)
    data class DoesVariationExistParams(
            @Transient val token: String? = "",
            val productIds: String? = null):UseCase.Params()
}
