package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import unnamed.ApiClient
import unnamed.StatusResult
import unnamed.UseCase

class SetCategoryOrderUseCase(override val repository: ApiClient) : UseCase<StatusResult, SetCategoryOrderUseCase.SetCategoryOrderParams, ApiClient>() {
    @JsonClass(generateAdapter = true)
    data class SetCategoryOrderParams(@Transient override val token: String? = "", val categoryOrder: String? = null): Params()
}
