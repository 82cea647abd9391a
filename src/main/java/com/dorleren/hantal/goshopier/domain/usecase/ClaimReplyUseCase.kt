package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.JsonClass
import unnamed.SetStatusResult
import unnamed.UseCase
import unnamed.WrapperHolder

class ClaimReplyUseCase(
    private val repository: WrapperHolder
) : UseCase<SetStatusResult, ClaimReplyUseCase.ClaimReplyParams, WrapperHolder>() {

    @JsonClass(generateAdapter = true)
    data class ClaimReplyParams(
        @Transient
        val token: String? = "",
        val orderId: String? = null,
        val claimReply: String? = null
    ) : Params()

}
