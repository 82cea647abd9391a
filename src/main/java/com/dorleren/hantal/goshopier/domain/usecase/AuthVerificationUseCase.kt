/*
 * Sends a verification request for a user and reports its progress as LiveData. Each execute call
 * builds a request body from the params, adds the stored user token, and makes a blocking call to
 * the service on the IO dispatcher. It emits a loading result first, then either a success result
 * carrying the service response or an error result carrying the exception message.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.AuthVerificationResult
import unnamed.ShopService
import javax.inject.Inject

/** Sends or checks an SMS/e-mail verification code (authVerification.php). */
class AuthVerificationUseCase @Inject constructor(
    private val repository: ShopService,
    private val preferences: SharedPreferences
) {

    /**
     * The liveData block runs on Dispatchers.IO, so the blockingGet call below blocks an IO
     * thread, not the main thread.
     */
    fun execute(params: AuthVerificationParams): LiveData<AuthVerificationResult> = liveData(Dispatchers.IO) {
        emit(AuthVerificationResult(Status.LOADING, null, null))
        emit(
            try {
                // A null userId is sent as an empty string. requestType and requestAction are sent
                // as given.
                val body = mutableMapOf("userId" to (params.userId ?: ""), "requestType" to params.requestType,
                    "requestAction" to params.requestAction)
                // code is added only when present, so a request without a code sends no code key
                // at all.
                params.code?.let { body["code"] = it }
                // If no token is stored, an empty string is passed as the token.
                AuthVerificationResult(Status.SUCCESS, null,
                    repository.verifyAuthentication(preferences.getString("USER_TOKEN", "") ?: "", body).blockingGet())
            } catch (e: Exception) {
                // Any exception from building the body or from the service becomes an ERROR
                // result, so the LiveData never fails; the message may be null.
                AuthVerificationResult(Status.ERROR, e.message, null)
            }
        )
    }

    /**
     * This lets callers invoke the use case like a function, with the same result as execute.
     */
    operator fun invoke(params: AuthVerificationParams) = execute(params)

    @JsonClass(generateAdapter = true)
    data class AuthVerificationParams(
        val code:String?,
        val userId:String?,
        val requestType:String,
        val requestAction:String
    )
}
