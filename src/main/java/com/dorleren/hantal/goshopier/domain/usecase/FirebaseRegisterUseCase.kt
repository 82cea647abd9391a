package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import unnamed.ApiClient
import unnamed.RegisterResult
import unnamed.UseCase
import unnamed.r02

class FirebaseRegisterUseCase(
    val apiClient: ApiClient,
    val preferences: SharedPreferences
) : UseCase<RegisterResult, FirebaseRegisterUseCase.FirebaseRegisterParams, ApiClient>() {

    @r02(generateAdapter = true)
    data class FirebaseRegisterParams(
        @Transient
        val token: String? = "",
        val notificationToken: String? = ""
    ) : UseCase.Params()


}
