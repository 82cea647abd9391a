package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import java.io.File
import javax.inject.Inject
import kotlin.jvm.Transient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.PictureUploadResult
import unnamed.ShopService
import unnamed.UseCase

/**
 * Uploads a product picture (pictureUpload.php): the image file as the "picture" part with its
 * picture type, upload type and the name of the picture it replaces. LOADING first, then SUCCESS
 * with the response (its fileName is the stored picture's name) or ERROR with the message.
 */
class PictureUploadUseCase @Inject constructor(
    val repository: ShopService
) : UseCase<PictureUploadResult, PictureUploadUseCase.PictureUploadParams, ShopService>() {

    override fun execute(params: PictureUploadParams?): LiveData<PictureUploadResult> = liveData {
        emit(PictureUploadResult(Status.LOADING, null, null))
        val state = try {
            val file = params?.imageFile ?: throw IllegalArgumentException("Yüklenecek resim bulunamadı.")
            val part = MultipartBody.Part.createFormData(
                "picture", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
            val response = withContext(Dispatchers.IO) {
                repository.uploadPicture(
                    params.token.orEmpty(),
                    part,
                    (params.pictureType ?: PictureUploadParams.PictureType.ORIGINAL).name.lowercase().toRequestBody(),
                    (params.uploadType ?: PictureUploadParams.UploadType.NEW).name.lowercase().toRequestBody(),
                    params.pictureName.orEmpty().toRequestBody(),
                ).blockingGet()
            }
            if (response.status == Status.SUCCESS.value) PictureUploadResult(Status.SUCCESS, null, response)
            else PictureUploadResult(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            PictureUploadResult(Status.ERROR, e.message, null)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class PictureUploadParams(
        @Transient val token: String? = "",
        val imageFile: File? = null,
        val pictureType: PictureType? = null,
        val uploadType: UploadType? = null,
        val pictureName: String? = null,
    ) : UseCase.Params() {
        /** The picture as picked, or the cropped copy of one. */
        enum class PictureType { ORIGINAL, CROPPED }

        /** A new picture, or a new file for a picture the product already has. */
        enum class UploadType { NEW, OLD }
    }
}
