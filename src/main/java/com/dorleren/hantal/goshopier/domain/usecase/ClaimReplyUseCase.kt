/*
 * Sends a claim reply for an order through ShopService and reports progress as a LiveData that
 * emits twice: a LOADING state, then one final SUCCESS or ERROR state. The blocking call runs on
 * the IO dispatcher inside the liveData block. ClaimReplyParams carries the inputs, and its token
 * is kept out of JSON.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SetStatusResult
import unnamed.ShopService
import unnamed.UseCase

class ClaimReplyUseCase @Inject constructor(
    private val repository: ShopService
) : UseCase<SetStatusResult, ClaimReplyUseCase.ClaimReplyParams, ShopService>() {

    /**
     * Sends the reply to setClaimResponse.php: LOADING, then SUCCESS, or ERROR with the server's
     * errorText. Null fields are sent as "".
     */
    override fun execute(params: ClaimReplyParams?): LiveData<SetStatusResult> = liveData {
        emit(SetStatusResult(Status.LOADING, null, null))
        val state = try {
            // blockingGet blocks its thread, so it runs on Dispatchers.IO rather than on the
            // dispatcher of the liveData block.
            val response = withContext(Dispatchers.IO) {
                repository.setClaimResponse(params?.token ?: "", params?.orderId ?: "", params?.claimReply ?: "").blockingGet()
            }
            // The response is attached in both outcomes, so an observer of ERROR can still read
            // it.
            if (response.status == Status.SUCCESS.value) SetStatusResult(Status.SUCCESS, null, response)
            else SetStatusResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            // A failed or throwing call produces ERROR with the exception's message and no
            // response.
            SetStatusResult(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class ClaimReplyParams(
        @Transient
        val token: String? = "",
        val orderId: String? = null,
        val claimReply: String? = null
    ) : Params()

}
