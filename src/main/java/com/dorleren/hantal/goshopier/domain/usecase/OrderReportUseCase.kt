package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences

import com.dorleren.hantal.goshopier.ui.dashboard.OrderReportViewState

import unnamed.BaseUseCase
import unnamed.JsonModel
import unnamed.ReportRepository

class OrderReportUseCase(
    private val repository: ReportRepository,
    private val preferences: SharedPreferences
) : BaseUseCase<OrderReportViewState, OrderReportUseCase.OrderReportParam, ReportRepository>(){

    /**
     * Only type is serialized, since token is transient. type has no default, so every caller must
     * pass it.
     */
    @JsonModel(generateAdapter = true)
    data class OrderReportParam(
        @Transient override val token: String? = "",
        val type: Int?
    ) : BaseUseCase.Params()
}
