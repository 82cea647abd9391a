/*
 * Uploads a shop's permissions as a multipart form part and reports the outcome as LiveData. It
 * emits LOADING, then SUCCESS or ERROR depending on the reply's status string, or ERROR with the
 * exception message when the call throws.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.domain.model.Permission
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import unnamed.SetPermissionsResult
import unnamed.ShopService
import unnamed.UseCase

class SetPermissionsUseCase @Inject constructor(val repository: ShopService): UseCase<SetPermissionsResult, SetPermissionsUseCase.SetPermissionsParams, ShopService>() {
    /**
     * setPermissions: the permissions go as the JSON form part "permissions" (empty if they can't
     * be written); LOADING first, then SUCCESS or ERROR with the server's message.
     */
    override fun execute(params: SetPermissionsParams?): LiveData<SetPermissionsResult> = liveData {
        val token = params?.token ?: ""
        val json = try {
            // A new Moshi instance is built on each call; null params or null permissions yield
            // null here, just as a serialization failure does.
            params?.permissions?.let { Moshi.Builder().build().adapter(Permission::class.java).toJson(it) }
        } catch (e: Exception) {
            null
        }
        // The part is built before LOADING is emitted, so its content is fixed before the network
        // call starts.
        val part = MultipartBody.Part.createFormData("permissions", json ?: "")
        emit(SetPermissionsResult(Status.LOADING, null, null))
        val state = try {
            val response = withContext(Dispatchers.IO) { repository.setPermissions(token, part).blockingGet() }
            if (response.status == Status.SUCCESS.value) SetPermissionsResult(Status.SUCCESS, null, response)
            else SetPermissionsResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            SetPermissionsResult(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    /**
     * permissions has no default, so callers must pass it, possibly as null; the token is left out
     * of the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class SetPermissionsParams(@Transient val token: String? = "", val permissions: Permission?): Params()
}
