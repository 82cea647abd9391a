/*
 * Marks all notifications read through ShopService and reports LOADING, then one SUCCESS or ERROR
 * value, on a LiveData. The blocking RxJava call runs on Dispatchers.IO inside the liveData block,
 * and a thrown failure becomes ERROR with its message and no response.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SetResponseResult
import unnamed.ShopService
import unnamed.UseCase

class NotificationReadAllUseCase @Inject constructor(private val repository: ShopService) : UseCase<SetResponseResult, NotificationReadAllUseCase.NotificationReadAllParams, ShopService>() {

    /**
     * Marks every notification read (setNotificationReadStatus.php with readAll): LOADING, then
     * SUCCESS with the response, or ERROR with the server's errorText.
     */
    override fun execute(params: NotificationReadAllParams?): LiveData<SetResponseResult> = liveData {
        emit(SetResponseResult(Status.LOADING, null, null))
        val state = try {
            val response = withContext(Dispatchers.IO) {
                // No single id applies here, so the second argument is an empty string; readAll 1
                // is sent as "1", and a null readAll as an empty string.
                repository.markAllNotificationsRead(params?.token ?: "", "", params?.readAll?.toString() ?: "").blockingGet()
            }
            // Any other status value yields ERROR but still hands the response to the observer.
            if (response.status == Status.SUCCESS.value) SetResponseResult(Status.SUCCESS, null, response)
            else SetResponseResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            SetResponseResult(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class NotificationReadAllParams(@Transient val token: String? = "", val readAll: Int? = null) : UseCase.Params()

}
