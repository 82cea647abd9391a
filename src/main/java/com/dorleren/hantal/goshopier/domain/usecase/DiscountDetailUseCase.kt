package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import com.squareup.moshi.JsonClass
import unnamed.DiscountsFetchResult
import unnamed.DiscountsFetcher
import unnamed.DiscountsRepository
import unnamed.UseCase
import unnamed.map

class DiscountDetailUseCase(
    protected val repository: DiscountsRepository
) : UseCase<DiscountsFetchResult, DiscountDetailUseCase.DiscountDetailParams, DiscountsRepository>() {

    /**
     * Only discountId comes from JSON; token is transient and keeps "".
     */
    @JsonClass(generateAdapter = true)
    data class DiscountDetailParams(@Transient val token: String? = "",
                               val discountId: Int? = null
    ) : UseCase.Params()

    /**
     * Null params or null fields fall back to token "" and discountId 0, so the fetcher always
     * gets non-null values.
     */
    override fun execute(params: DiscountDetailParams?): LiveData<DiscountsFetchResult> {
        val discountsFetcher = DiscountsFetcher(
            repository,
            token = params?.token ?: "",
            discountId = params?.discountId ?: 0)
        return discountsFetcher.liveData.map { it }
    }
}
