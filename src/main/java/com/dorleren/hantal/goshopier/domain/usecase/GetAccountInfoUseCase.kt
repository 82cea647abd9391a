package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.AccountInfoResult
import unnamed.ShopService
import javax.inject.Inject

/** Loads the member's account info (getAccountInfo.php): loading, then the response or the error. */
class GetAccountInfoUseCase @Inject constructor(
    private val repository: ShopService
) {

    /**
     * A null params object and a null token both go out as an empty string, never as null.
     */
    fun execute(params: GetAccountInfoParams?): LiveData<AccountInfoResult> = liveData(Dispatchers.IO) {
        emit(AccountInfoResult(Status.LOADING, null, null))
        emit(
            try {
                AccountInfoResult(Status.SUCCESS, null, repository.getAccountInfoBo(params?.token ?: "").blockingGet())
            } catch (e: Exception) {
                AccountInfoResult(Status.ERROR, e.message, null)
            }
        )
    }

    operator fun invoke(params: GetAccountInfoParams?) = execute(params)

    @JsonClass(generateAdapter = true)
    data class GetAccountInfoParams(@Transient val token: String? = "")

}
