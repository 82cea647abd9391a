/*
 * Sets one notification's read status through ShopService and reports it as LiveData. The block
 * emits LOADING, runs the blocking RxJava call on Dispatchers.IO, then emits one final SUCCESS or
 * ERROR, so each execute call yields two values.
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

class NotificationDetailUseCase @Inject constructor(private val repository: ShopService) : UseCase<SetResponseResult, NotificationDetailUseCase.NotificationDetailParams, ShopService>() {

    /**
     * Sets one notification's read status (setNotificationReadStatus.php with id and status):
     * LOADING, then SUCCESS with the response, or ERROR with the server's errorText.
     */
    override fun execute(params: NotificationDetailParams?): LiveData<SetResponseResult> = liveData {
        emit(SetResponseResult(Status.LOADING, null, null))
        val state = try {
            val response = withContext(Dispatchers.IO) {
                // Ints become strings here: id 42 and status 1 are sent as "42" and "1", and a
                // null params or field is sent as an empty string.
                repository.setReadStatus(params?.token ?: "", params?.id?.toString() ?: "", params?.status?.toString() ?: "").blockingGet()
            }
            if (response.status == Status.SUCCESS.value) SetResponseResult(Status.SUCCESS, null, response)
            else SetResponseResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            SetResponseResult(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class NotificationDetailParams(@Transient val token: String? = "", val id: Int? = null, val status: Int? = null) : UseCase.Params()

}
