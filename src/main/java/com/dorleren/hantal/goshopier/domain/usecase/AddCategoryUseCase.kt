package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import unnamed.AddCategoryResult
import unnamed.UseCase
import unnamed.WooCommerceRepository

class AddCategoryUseCase (private val repository: WooCommerceRepository) :
    UseCase<AddCategoryResult, AddCategoryUseCase.AddCategoryParams, WooCommerceRepository>(){

    @JsonClass(generateAdapter = true)
    data class AddCategoryParams(@Transient val token: String? = "",
                                 val categoryName: String? = null): Params()


}
