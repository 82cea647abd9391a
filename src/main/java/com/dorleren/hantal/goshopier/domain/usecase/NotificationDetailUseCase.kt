package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import unnamed.ApiClient
import unnamed.NotificationDetailResource
import unnamed.UseCase

class NotificationDetailUseCase(private val repository: ApiClient) : UseCase<NotificationDetailResource, NotificationDetailUseCase.NotificationDetailParams, ApiClient>() {

    @JsonClass(generateAdapter = true)
    data class NotificationDetailParams(@Transient val token: String? = "", val id: Int? = null, val status: Int? = null) : UseCase.Params()

}
