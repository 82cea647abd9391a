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
 * The second step of a two-factor sign-in (googleAuthentication): the mailed code is sent with the
 * e-mail; an empty code asks the server to send a new one. The reply has the same shape as
 * auth.php's.
 */
class GoogleAuthenticationUseCase @Inject constructor(private val repository: ShopService) {

    fun execute(params: AuthenticationParams): LiveData<AuthResponse> = liveData(Dispatchers.IO) {
        emit(AuthResponse(Status.LOADING))
        emit(
            try {
                AuthResponse(Status.SUCCESS, authentication = repository.authenticateUser(params.toFieldMap()).blockingGet())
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
        val authCode: String,
        val hash: String,
        val deviceBrand: String,
        val deviceModel: String,
        val deviceOsVersion: String,
        val language: String,
        val appVersion: Int,
    ) {
        /** Empty password and code are left out: the server then resends the code for the mail. */
        fun toFieldMap(): Map<String, String> = buildMap {
            put("email", email)
            if (password.isNotEmpty()) put("password", password)
            if (authCode.isNotEmpty()) put("authCode", authCode)
            put("hash", hash)
            put("deviceBrand", deviceBrand)
            put("deviceModel", deviceModel)
            put("deviceOsVersion", deviceOsVersion)
            put("language", language)
            put("appVersion", appVersion.toString())
        }
    }
}
