package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.RateAppResult
import unnamed.ShopService
import unnamed.UseCase

class RateAppUseCase @Inject constructor(val repository: ShopService) : UseCase<RateAppResult, UseCase.Params, ShopService>() {

    @JsonClass(generateAdapter = true)
    data class SendUserRatingParams(@Transient val token: String? = "", val rate:Int? = null, val comment: String? = null) : Params()

    @JsonClass(generateAdapter = true)
    data class SetRateUsState(@Transient val token: String? = "") : Params()

    /** sendUserRating.php with the rate (and comment, when given). */
    fun sendUserRating(params: SendUserRatingParams): Flow<SetResponse> = flow {
        val body = LinkedHashMap<String, String>()
        params.rate?.let { body["rate"] = it.toString() }
        params.comment?.let { body["comment"] = it }
        emit(repository.sendUserRating(params.token ?: "", body).blockingGet())
    }.flowOn(Dispatchers.IO)

    /** setRateusState.php: the shop will not be asked to rate again. */
    fun setRateUsState(params: SetRateUsState): Flow<SetResponse> = flow {
        emit(repository.setRateUs(params.token ?: "").blockingGet())
    }.flowOn(Dispatchers.IO)

    /**
     * Routes by params subtype; a null token is passed on as an empty string. A failed call gives a
     * result without a response.
     */
    override fun execute(params: Params?): LiveData<RateAppResult> = liveData {
        val response = try {
            when (params) {
                is SendUserRatingParams -> sendUserRating(params)
                is SetRateUsState -> setRateUsState(params)
                else -> null
            }?.let { flow -> var last: SetResponse? = null; flow.collect { last = it }; last }
        } catch (e: Exception) {
            null
        }
        emit(RateAppResult(response))
    }
}
