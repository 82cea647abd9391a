package com.dorleren.hantal.goshopier.domain.usecase

import com.dorleren.hantal.goshopier.domain.model.Permission
import com.squareup.moshi.JsonClass
import unnamed.PermissionsRepository
import unnamed.SetPermissionsResult
import unnamed.UseCase

class SetPermissionsUseCase(override val repository: PermissionsRepository): UseCase<SetPermissionsResult, SetPermissionsUseCase.SetPermissionsParams, PermissionsRepository>() {
    /**
     * permissions has no default, so it must be passed, though null is allowed; token is excluded
     * from JSON.
     */
    @JsonClass(generateAdapter = true)
    data class SetPermissionsParams(@Transient override val token: String? = "", val permissions: Permission?): Params()
}
