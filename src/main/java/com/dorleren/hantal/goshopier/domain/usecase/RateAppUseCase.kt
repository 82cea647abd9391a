package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import com.squareup.moshi.JsonClass
import unnamed.RateAppRepository
import unnamed.RateAppResult
import unnamed.SendRateResult
import unnamed.SendUserRatingRequest
import unnamed.SetRateUsStateRequest
import unnamed.SetRateUsStateResult
import unnamed.UseCase
import unnamed.ValueLiveData
import unnamed.map
import unnamed.toMap

class RateAppUseCase(override val repository: RateAppRepository) : UseCase<RateAppResult, UseCase.Params, RateAppRepository>() {

    @JsonClass(generateAdapter = true)
    data class SendUserRatingParams(@Transient override val token: String? = "", val rate:Int? = null, val comment: String? = null) : Params()

    @JsonClass(generateAdapter = true)
    data class SetRateUsState(@Transient override val token: String? = "") : Params()

    /**
     * Routes by params subtype; a null token is passed on as an empty string.
     */
    override fun execute(params: Params): LiveData<RateAppResult> {
        return when (params) {
            is SendUserRatingParams -> SendUserRatingRequest(
                repository,
                params.token ?: "",
                params.toMap()
            ).result.map { SendRateResult(it) }
            is SetRateUsState -> SetRateUsStateRequest(
                repository,
                params.token ?: ""
            ).result.map { SetRateUsStateResult(it) }
            else -> ValueLiveData()
        }
    }
}
