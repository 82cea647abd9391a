package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences

import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewState

import unnamed.BaseUseCase
import unnamed.JsonModel
import unnamed.Repository

class DashboardUseCase(private val repository: Repository, private val preferences: SharedPreferences) :
    BaseUseCase<DashboardViewState, DashboardUseCase.TokenParam, Repository>() {

    /**
     * The token field is transient, so field-based serializers skip it; the defaults also give a
     * no-argument constructor.
     */
    @JsonModel(generateAdapter = true)
    data class TokenParam (
        @Transient
        val token: String? = ""
    ) : BaseUseCase.Param()

}
