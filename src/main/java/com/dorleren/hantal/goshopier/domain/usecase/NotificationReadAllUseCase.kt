package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import unnamed.ApiClient
import unnamed.NotificationReadAllResource
import unnamed.UseCase

class NotificationReadAllUseCase(private val repository: ApiClient) : UseCase<NotificationReadAllResource, NotificationReadAllUseCase.NotificationReadAllParams, ApiClient>() {

    @JsonClass(generateAdapter = true)
    data class NotificationReadAllParams(@Transient val token: String? = "", val readAll: Int? = null) : UseCase.Params()

}
