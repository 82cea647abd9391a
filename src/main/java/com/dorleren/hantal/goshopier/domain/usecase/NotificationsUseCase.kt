/*
 * Fetches a page of notification history from ShopService and exposes it as LiveData. The request
 * body is built from whichever optional params are set, the blocking RxJava call runs on
 * Dispatchers.IO, and observers get LOADING followed by one SUCCESS or ERROR.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NotificationsResource
import unnamed.ShopService
import unnamed.UseCase

class NotificationsUseCase @Inject constructor(private val repository: ShopService) : UseCase<NotificationsResource, NotificationsUseCase.NotificationsParams, ShopService>() {
    /**
     * Loads notificationHistory.php with the page and filter that are set: LOADING, then SUCCESS
     * with the response, or ERROR with the server's errorText.
     */
    override fun execute(params: NotificationsParams?): LiveData<NotificationsResource> = liveData {
        emit(NotificationsResource(Status.LOADING, null, null))
        val token = params?.token ?: ""
        // Only non-null fields enter the map: page 2 with no filter sends {page=2}, and null
        // params send an empty map.
        val body = buildMap {
            params?.page?.let { put("page", it.toString()) }
            params?.filter?.let { put("filter", it) }
        }
        val state = try {
            // blockingGet waits on the Single and throws on failure, so network errors reach the
            // catch instead of the status check.
            val response = withContext(Dispatchers.IO) { repository.getNotificationHistory(token, body).blockingGet() }
            if (response.status == Status.SUCCESS.value) NotificationsResource(Status.SUCCESS, null, response)
            else NotificationsResource(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            NotificationsResource(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class NotificationsParams(@Transient val token: String? = "", val page: Int? = null, val filter: String? = null) : UseCase.Params()

}
