package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.AccountInfoFetcher
import unnamed.AccountInfoResult
import unnamed.AccountInfoTransform
import unnamed.UseCase
import unnamed.WrapperHolder
import unnamed.map
import unnamed.r02

class GetAccountInfoUseCase(
    val wrapperHolder: WrapperHolder
) : UseCase<AccountInfoResult, GetAccountInfoUseCase.GetAccountInfoParams, WrapperHolder>() {

    /**
     * A null params object and a null token both reach AccountInfoFetcher as an empty string,
     * never as null.
     */
    override fun execute(params: GetAccountInfoParams?) =
        map(
            AccountInfoFetcher(wrapperHolder, params?.token ?: "").liveData,
            AccountInfoTransform(this, 6)
        )

    @r02(generateAdapter = true)
    data class GetAccountInfoParams(@Transient val token: String? = "") : UseCase.Params()

}
