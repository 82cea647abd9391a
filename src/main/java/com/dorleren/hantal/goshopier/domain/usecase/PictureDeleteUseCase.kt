/*
 * Runs the picture delete call on ShopService and reports the outcome as LiveData of
 * PictureUploadResult. PictureDeleteParams carries the file name and a token that @Transient keeps
 * out of JSON.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlin.jvm.Transient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PictureUploadResult
import unnamed.ShopService
import unnamed.UseCase

/** Deletes a product picture (pictureDelete.php): LOADING, then SUCCESS or ERROR with the message. */
class PictureDeleteUseCase @Inject constructor(
  val repository: ShopService
) : UseCase<PictureUploadResult, PictureDeleteUseCase.PictureDeleteParams, ShopService>() {
    @JsonClass(generateAdapter = true)
    data class PictureDeleteParams(
      @Transient val token: String? = "",
        val fileName: String? = null
    ) : UseCase.Params() {}

    override fun execute(params: PictureDeleteParams?): LiveData<PictureUploadResult> = liveData {
        emit(PictureUploadResult(Status.LOADING, null, null))
        val state = try {
            val response = withContext(Dispatchers.IO) {
                // blockingGet blocks its thread, so the call runs on Dispatchers.IO. Null params
                // or null fields are sent as empty strings.
                repository.deletePicture(params?.token.orEmpty(), params?.fileName.orEmpty()).blockingGet()
            }
            // Success requires the server status to equal Status.SUCCESS.value. Otherwise the
            // response's errorText becomes the message, with the response still attached.
            if (response.status == Status.SUCCESS.value) PictureUploadResult(Status.SUCCESS, null, response)
            else PictureUploadResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            // Any exception, including one raised by blockingGet, ends as ERROR with its message
            // and no response.
            PictureUploadResult(Status.ERROR, e.message, null)
        }
        emit(state)
    }
}
