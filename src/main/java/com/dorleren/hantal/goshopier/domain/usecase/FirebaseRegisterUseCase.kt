/*
 * Wraps one server call in a LiveData that emits exactly once: the session token goes as its own
 * argument and the notification token in a one-entry map body. A null params object sends empty
 * strings for both.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ShopService
import unnamed.UseCase

class FirebaseRegisterUseCase @Inject constructor(
    val apiClient: ShopService,
    val preferences: SharedPreferences
) : UseCase<SetResponse?, FirebaseRegisterUseCase.FirebaseRegisterParams, ShopService>() {

    /**
     * Registers the push token for the session (firebaseRegister.php); the reply, or null when the
     * call fails, is the result.
     */
    override fun execute(params: FirebaseRegisterParams?): LiveData<SetResponse?> = liveData {
        val token = params?.token ?: ""
        val body = mapOf("notificationToken" to (params?.notificationToken ?: ""))
        emit(
            try {
                // The blocking call runs on the IO dispatcher rather than the liveData block's
                // main-thread dispatcher, and any exception it throws is caught and emitted as
                // null.
                withContext(Dispatchers.IO) { apiClient.registerFirebase(token, body).blockingGet() }
            } catch (e: Exception) {
                null
            }
        )
    }

    @JsonClass(generateAdapter = true)
    data class FirebaseRegisterParams(
        @Transient
        val token: String? = "",
        val notificationToken: String? = ""
    ) : UseCase.Params()


}
