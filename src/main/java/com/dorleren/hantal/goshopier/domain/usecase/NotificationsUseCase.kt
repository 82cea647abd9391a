package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import com.squareup.moshi.JsonClass
import unnamed.ApiClient
import unnamed.NotificationsRequest
import unnamed.NotificationsResource
import unnamed.ParamsMapper
import unnamed.UseCase
import unnamed.map

class NotificationsUseCase(private val repository: ApiClient) : UseCase<NotificationsResource, NotificationsUseCase.NotificationsParams, ApiClient>() {
    override fun execute(params: Any?): LiveData<NotificationsResource> {

        // A null params passes this cast but fails at !! below with NullPointerException; any
        // other type throws ClassCastException.
        var notificationsParams = params as NotificationsParams?

        val token = notificationsParams?.token ?: ""
        val body = ParamsMapper.toMap(notificationsParams!!)

        return map(NotificationsRequest(repository, token, body).liveData) { it }
    }

    @JsonClass(generateAdapter = true)
    data class NotificationsParams(@Transient val token: String? = "", val page: Int? = null, val filter: String? = null) : UseCase.Params()

}
