/*
 * Turns the blocking getPermissions call into a LiveData state stream, running the call on the IO
 * dispatcher and wrapping each outcome in a PermissionsResult.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PermissionsResult
import unnamed.ShopService
import unnamed.UseCase

class GetPermissionsUseCase @Inject constructor(
    val permissionsRepository: ShopService
) : UseCase<PermissionsResult, GetPermissionsUseCase.GetPermissionsParams, ShopService>() {
    @JsonClass(generateAdapter = true)
    data class GetPermissionsParams(
        @Transient val token: String? = ""
    ): UseCase.Params()

    /**
     * getPermissions: LOADING first, then SUCCESS with the response when the server answers
     * "Success", ERROR (with its message) otherwise. A null params or token sends "".
     */
    override fun execute(params: GetPermissionsParams?): LiveData<PermissionsResult> = liveData {
        emit(PermissionsResult(Status.LOADING, null))
        val state = try {
            // withContext keeps blockingGet off the main-thread dispatcher that the liveData block
            // runs on.
            val response = withContext(Dispatchers.IO) { permissionsRepository.getPermissions(params?.token ?: "").blockingGet() }
            // A reply whose status is not exactly Status.SUCCESS.value still carries the response
            // alongside its errorText, while a thrown exception produces only e.message with no
            // response.
            if (response.status == Status.SUCCESS.value) PermissionsResult(Status.SUCCESS, null, response)
            else PermissionsResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            PermissionsResult(Status.ERROR, e.message)
        }
        emit(state)
    }
}
