package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import unnamed.ApiClient
import unnamed.ShopInfoFetchTask
import unnamed.ShopInfoMapper
import unnamed.ShopInfoResult
import unnamed.UseCase
import unnamed.map
import unnamed.r02

class ShopOptionsUseCase(private val repository: ApiClient) : UseCase<ShopInfoResult, ShopOptionsUseCase.ShopInfoParams, ApiClient>() {
    override fun execute(params: ShopInfoParams?): LiveData<*> {
        // A null params object or a null token both become an empty token, so the fetch task never
        // receives null.
        return ShopInfoFetchTask(repository, params?.token ?: "")
            .result
            .map(ShopInfoMapper(this, 6))
    }

    @r02(generateAdapter = true)
    data class ShopInfoParams(@Transient val token: String? = "") : UseCase.Params()
}
