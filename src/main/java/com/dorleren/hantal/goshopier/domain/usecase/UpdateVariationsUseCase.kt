package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.UpdateVariationsResult
import unnamed.UseCase
import unnamed.VariationRepository
import unnamed.r02

class UpdateVariationsUseCase(private val repository: VariationRepository) : UseCase<UpdateVariationsResult, UpdateVariationsUseCase.UpdateVariationsParams, VariationRepository>() {

    @r02(generateAdapter = true)
    data class UpdateVariationsParams(
            @Transient val token: String? = "",
            val productId: String? = null,
            val variationList: String? = null,
            val variationGroupActivated: Int? = null,
            val productPrice: Double? = null
    ) : UseCase.Params()
}
