/*
 * Turns VideoUploadParams into multipart form parts, runs a FileUploadTask with them and returns a
 * MediatorValueLiveData fed by the task's result. The mediator forwards each value to a
 * CompletionCallback through a CallbackObserver. Null params, or a null task result, leave the
 * mediator attached to an empty MutableLiveData that never emits.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.webkit.MimeTypeMap
import com.squareup.moshi.JsonClass
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.AppFunctionResult
import unnamed.CompletionCallback
import unnamed.FileUploadTask
import unnamed.MediatorValueLiveData
import unnamed.ObjectManager
import unnamed.UseCase
import androidx.lifecycle.MutableLiveData
import java.io.File

class VideoUploadUseCase(
    private val repository: ObjectManager
) : UseCase<AppFunctionResult, VideoUploadUseCase.VideoUploadParams, ObjectManager>() {

    override fun upload(useCaseParams: VideoUploadParams?): MutableLiveData<AppFunctionResult> {
        val mediator = MediatorValueLiveData<AppFunctionResult>()
        val source: MutableLiveData<AppFunctionResult> = if (null != useCaseParams) {
            // The media type comes from the file extension; for example, "clip.mp4" gives "mp4",
            // which is looked up in MimeTypeMap. An unknown extension gives a null type. A null
            // file gives a null body, so the "file" part is dropped.
            val postBody = useCaseParams.file.let { requestFile ->
                val mimeType = requestFile?.extension?.let { extension ->
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }
                val type = mimeType?.toMediaTypeOrNull()

                requestFile?.asRequestBody(type)
            }
            // A null appSlug or appFunction is sent as an empty string. A null params body omits
            // that part, and a present one is sent with the filename "params".
            FileUploadTask(
                repository,
                useCaseParams.token,
                MultipartBody.Part.createFormData("appSlug", useCaseParams.appSlug ?: "").body,
                MultipartBody.Part.createFormData("appFunction", useCaseParams.appFunction ?: "").body,
                useCaseParams.params?.let {
                    MultipartBody.Part.createFormData("params", "params", it).body
                },
                postBody?.let {
                    MultipartBody.Part.createFormData(
                        "file",
                        useCaseParams.file?.name,
                        postBody
                    )
                },
            ).result ?: MutableLiveData()
        } else MutableLiveData()
        // The mediator and this use case are handed to the callback, so the callback receives
        // every value the upload LiveData emits.
        val callback = CompletionCallback(mediator, this, 9)
        mediator.addSource(source, CallbackObserver(callback))
        return mediator
    }

    @JsonClass(generateAdapter = true)
    data class VideoUploadParams(
        @Transient
        val token: String? = "",
        val appSlug: String? = "video_upload",
        val appFunction: String? = "uploadVideo",
        val params: RequestBody? = null,
        val file: File? = null

    ) : UseCase.Params()

}
