package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Dispatchers
import unnamed.AuthResponse
import unnamed.ShopService
import javax.inject.Inject

/**
 * Signs in with e-mail and password (auth.php). The request carries no token; the reply says
 * whether the user is in ("Success" with token and roles), needs a two-factor code
 * ("2factorAuthRequired"), needs an SMS/e-mail verification ("verified_fail") or failed.
 */
class AuthenticationUseCase @Inject constructor(private val repository: ShopService) {

    fun execute(params: AuthenticationParams): LiveData<AuthResponse> = liveData(Dispatchers.IO) {
        emit(AuthResponse(Status.LOADING))
        emit(
            try {
                AuthResponse(Status.SUCCESS, authentication = repository.authenticate(params.toFieldMap()).blockingGet())
            } catch (e: Exception) {
                AuthResponse(Status.ERROR, error = e.message)
            }
        )
    }

    operator fun invoke(params: AuthenticationParams) = execute(params)

    @JsonClass(generateAdapter = true)
    data class AuthenticationParams(
        val email: String,
        val password: String,
        val hash: String,
        val deviceBrand: String,
        val deviceModel: String,
        val deviceOsVersion: String,
        val language: String,
        val appVersion: Int,
        val devInfo: String,
        val devID: String,
    ) {
        /** The form fields auth.php reads, named as in the JSON adapter. */
        fun toFieldMap(): Map<String, String> = mapOf(
            "email" to email, "password" to password, "hash" to hash, "deviceBrand" to deviceBrand,
            "deviceModel" to deviceModel, "deviceOsVersion" to deviceOsVersion, "language" to language,
            "appVersion" to appVersion.toString(), "devInfo" to devInfo, "devID" to devID,
        )
    }
}
