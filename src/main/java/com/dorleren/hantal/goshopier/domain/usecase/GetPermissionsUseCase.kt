package com.dorleren.hantal.goshopier.domain.usecase

import unnamed.PermissionsRepository
import unnamed.PermissionsResult
import unnamed.UseCase
import unnamed.r02

class GetPermissionsUseCase(
    val permissionsRepository: PermissionsRepository
) : UseCase<PermissionsResult, GetPermissionsUseCase.GetPermissionsParams, PermissionsRepository>() {
    @r02(generateAdapter = true)
    data class GetPermissionsParams(
        @Transient val token: String? = ""
    ): UseCase.Params()
}
