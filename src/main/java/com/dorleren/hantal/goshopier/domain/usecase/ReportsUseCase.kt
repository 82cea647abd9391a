package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import unnamed.ApiClient
import unnamed.ReportsViewModel2
import unnamed.UseCase

class ReportsUseCase(override val repository: ApiClient) : UseCase<ReportsViewModel2, ReportsUseCase.ReportsParams, ApiClient>() {

    /**
     * compareWith becomes 1 only when its key is missing; token is left out of JSON.
     */
    @JsonClass(generateAdapter = true)
    data class ReportsParams(@Transient override val token: String? = "", val period:Int? = null, val startDate:Long? = null, val finishDate:Long? = null,
                             val compareWith:Int? = 1) : Params()
}
