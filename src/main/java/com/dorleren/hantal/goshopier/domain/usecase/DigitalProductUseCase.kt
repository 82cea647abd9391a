package com.dorleren.hantal.goshopier.domain.usecase

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import com.squareup.moshi.JsonClass
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.DerivedState
import unnamed.DigitalProductRepository
import unnamed.EmptyLiveData
import unnamed.FileUploadTask
import unnamed.FileUtils
import unnamed.JsonArray
import unnamed.JsonObject
import unnamed.PrimitiveValue
import unnamed.Resource
import unnamed.UploadFileRequest
import unnamed.UseCase
import unnamed.map

/**
 * Turns upload or download params into a multipart request and returns the resulting stream of
 * Resource values.
 */
class DigitalProductUseCase(
    protected val repository: DigitalProductRepository
) : UseCase<Resource, UseCase.Params, DigitalProductRepository>() {

    @JsonClass(generateAdapter = true)
    data class UploadFileParams(
        @Transient val token: String? = "",
        val appSlug: String? = "",
        val appFunction: String? = null,
        val file: File? = null
    ) : UseCase.Params()
    @JsonClass(generateAdapter = true)
    data class DownloadFileParams(
        @Transient val token: String? = "",
        val appSlug: String? = "",
        val appFunction: String? = null,
        val params: Pair<String,Int>? = null
    ) : UseCase.Params()

    override fun execute(params: UseCase.Params?): LiveData<Resource> {
        /**
         * Any other params type, including null, yields EmptyLiveData.
         */
        val task: LiveData<Resource> = when(params) {
            is UploadFileParams -> {
                val file = params.file
                // Part order matters: appSlug, appFunction and file become parts 0, 1 and 2, and
                // FileUploadTask receives them by index below. If file is null, no body is built
                // and every part passed on is null.
                val requestBody: MultipartBody? = file?.let {
                    // An unknown extension gives a null media type, so the file part is sent
                    // without a content type.
                    val fileBody =
                        it.asRequestBody(
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                FileUtils.getExtension(
                                    it
                                )
                            )?.toMediaTypeOrNull()
                        )
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "appSlug",
                            params.appSlug ?: ""
                        )
                        .addFormDataPart(
                            "appFunction",
                            params.appFunction ?: ""
                        )
                        .addFormDataPart("file", it.name, fileBody)
                        .build()
                }
                // The file goes through as the whole part, not just its body, so its form name and
                // filename travel with it. The fourth argument is always null here.
                val objectHolder = FileUploadTask(
                    repository,
                    params.token,
                    requestBody?.parts?.getOrNull(0)?.body,
                    requestBody?.parts?.getOrNull(1)?.body,
                    null,
                    requestBody?.parts?.getOrNull(2)
                )
                val liveData: DerivedState<Resource> = objectHolder.liveData
                // The mapping returns each value unchanged.
                liveData.map {
                    it
                }
            }
            is DownloadFileParams -> {
                val paramPair = params.params
                // A null pair means no request body, so null parts are passed below.
                val requestBody = paramPair?.let {
                    // Builds a one-element array holding a single object; for example,
                    // Pair("page", 2) gives an object mapping "page" to 2. Because the pair's
                    // second value is declared Int, the Int branch is the one taken.
                    fun objectHolderToJsonArray(): JsonArray {
                        val jsonArray = JsonArray()
                        val secondValue: Any = it.second
                        val jsonObject = JsonObject()
                        when(secondValue) {
                            is Int -> jsonObject.add(it.first, PrimitiveValue(secondValue))
                            is Number -> jsonObject.add(it.first, PrimitiveValue(secondValue))
                            is String -> jsonObject.add(it.first, PrimitiveValue(secondValue))
                            is Boolean -> jsonObject.add(it.first, PrimitiveValue(secondValue))
                            is Char -> jsonObject.add(it.first, PrimitiveValue(secondValue))
                            else -> throw IllegalArgumentException("Unsupported type")
                        }
                        jsonArray.elements.add(jsonObject)
                        return jsonArray
                    }
                    val data = objectHolderToJsonArray()
                    // Same field order as the upload: parts 0, 1 and 2 are appSlug, appFunction
                    // and the params JSON text.
                    val requestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "appSlug",
                            params.appSlug ?: ""
                        )
                        .addFormDataPart(
                            "appFunction",
                            params.appFunction ?: ""
                        )
                        .addFormDataPart("params", data.toString())
                        .build()
                    requestBody
                }
                val fileRequest = UploadFileRequest(
                    repository,
                    params.token,
                    requestBody?.parts?.getOrNull(0)?.body,
                    requestBody?.parts?.getOrNull(1)?.body,
                    requestBody?.parts?.getOrNull(2)?.body
                )
                val liveData: DerivedState<Resource> = fileRequest.liveData
                liveData.map {
                    it
                }
            }
            else -> EmptyLiveData<Resource>()
        }
        return task
    }
}
