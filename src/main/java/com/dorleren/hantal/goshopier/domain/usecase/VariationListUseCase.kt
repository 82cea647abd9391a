package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import unnamed.UseCase
import unnamed.VariationFetchResult
import unnamed.VariationRepository
import unnamed.r02

class VariationListUseCase(private val repository: VariationRepository, private val preferences: SharedPreferences) : UseCase<VariationFetchResult, UseCase.Params, VariationRepository>() {
    @r02(generateAdapter = true)
    data class VariationListParams(@Transient val token: String? = "") : UseCase.Params()
}
