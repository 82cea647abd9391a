package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import com.squareup.moshi.JsonClass
import unnamed.DiscountsFetchTask
import unnamed.DiscountsResult
import unnamed.ParamsMapper
import unnamed.UseCase
import unnamed.WrapperHolder
import unnamed.map

class DiscountsUseCase(private val repository: WrapperHolder): UseCase<DiscountsResult,DiscountsUseCase.DiscountsParams, WrapperHolder>() {


    /**
     * params must be non-null, or the !! throws before the fetch task is built. A null token is
     * sent as an empty string.
     */
    override fun execute(params: DiscountsParams?):  LiveData<DiscountsResult> {
        return DiscountsFetchTask(
            this@DiscountsUseCase.repository,
            params?.token ?: "",
            ParamsMapper.toMap(params!!)
        ).result.map { response -> mapResponse(response) }
    }

    @JsonClass(generateAdapter = true)
    data class DiscountsParams(
            @Transient val token: String? = "",
            val page: Int? = 0,
            val filter: String? = null,
            val order: String? = null,
            val search: String? = null): UseCase.Params()
}
