package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.ClaimDetailViewState
import unnamed.JsonClass
import unnamed.UseCase
import unnamed.WrapperHolder

class ClaimUseCase(
    private val repository: WrapperHolder
) : UseCase<ClaimDetailViewState, ClaimUseCase.ClaimParams, WrapperHolder>() {

    @JsonClass(generateAdapter = true)
    data class ClaimParams(
        @Transient
        val token: String? = "",
        val orderId: String? = null,
        @Transient
        val isUpdate: Boolean? = null
    ) : Params()

}
