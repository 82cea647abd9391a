package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.ShopInfoViewState
import unnamed.ShopService
import unnamed.UseCase
import javax.inject.Inject

class ShopOptionsUseCase @Inject constructor(private val repository: ShopService) : UseCase<ShopInfoViewState, ShopOptionsUseCase.ShopInfoParams, ShopService>() {
    /**
     * getShopInfo.php: LOADING first, then SUCCESS with the shop's info, or ERROR with the call's
     * message.
     */
    override fun execute(params: ShopInfoParams?): LiveData<ShopInfoViewState> = liveData(Dispatchers.IO) {
        emit(ShopInfoViewState(Status.LOADING, null, null))
        // A null params object or a null token both become an empty token, so the call never
        // receives null.
        emit(
            try {
                ShopInfoViewState(Status.SUCCESS, null, repository.getShopInfo(params?.token ?: "").blockingGet())
            } catch (e: Exception) {
                ShopInfoViewState(Status.ERROR, e.message, null)
            }
        )
    }

    @JsonClass(generateAdapter = true)
    data class ShopInfoParams(@Transient val token: String? = "") : UseCase.Params()
}
