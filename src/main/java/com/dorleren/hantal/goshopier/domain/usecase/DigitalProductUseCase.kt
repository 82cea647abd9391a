/*
 * Turns upload and download requests into the parts of one shop-service app-function call and
 * exposes the outcome as LiveData. execute picks a branch by the runtime type of the params. It
 * builds a MultipartBody only to take its parts back out by index, then hands them to
 * runAppFunction. runAppFunction emits LOADING, makes the blocking call on the IO dispatcher and
 * then emits one SUCCESS or ERROR result. Nothing runs until the returned LiveData is observed.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppFunctionResult
import unnamed.Resource
import unnamed.ShopService
import unnamed.UseCase

class DigitalProductUseCase @Inject constructor(
    protected val repository: ShopService
) : UseCase<Resource<*>, UseCase.Params, ShopService>() {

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

    override fun execute(params: UseCase.Params?): LiveData<Resource<*>> {
        /**
         * Any other params type, and null, falls to the last branch and gets a MutableLiveData
         * that never emits a value.
         */
        val task: LiveData<Resource<*>> = when(params) {
            is UploadFileParams -> {
                val file = params.file
                // A null file leaves requestBody null, so appSlug and appFunction reach
                // runAppFunction as null; its !! then throws inside the try and the LiveData ends
                // with ERROR.
                val requestBody: MultipartBody? = file?.let {
                    // The media type comes from the file extension; an unknown extension gives
                    // null, and the body then has no content type.
                    val fileBody =
                        it.asRequestBody(
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                it.extension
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
                // Parts come back in the order they were added: 0 is appSlug, 1 is appFunction and
                // 2 is the whole file part, kept as a Part so its form-data name and file name go
                // with it; uploads send no params part.
                runAppFunction(
                    params.token,
                    requestBody?.parts?.getOrNull(0)?.body,
                    requestBody?.parts?.getOrNull(1)?.body,
                    null,
                    requestBody?.parts?.getOrNull(2)
                )
            }
            is DownloadFileParams -> {
                val paramPair = params.params
                // A null pair means no request body, so appSlug and appFunction are sent on their
                // own below and the params part is null.
                val requestBody = paramPair?.let {
                    fun objectHolderToJsonArray(): JSONArray {
                        val jsonArray = JSONArray()
                        val secondValue: Any = it.second
                        val jsonObject = JSONObject()
                        when(secondValue) {
                            is Int -> jsonObject.put(it.first, secondValue)
                            is Number -> jsonObject.put(it.first, secondValue)
                            is String -> jsonObject.put(it.first, secondValue)
                            is Boolean -> jsonObject.put(it.first, secondValue)
                            is Char -> jsonObject.put(it.first, secondValue.toString())
                            else -> throw IllegalArgumentException("Unsupported type")
                        }
                        jsonArray.put(jsonObject)
                        return jsonArray
                    }
                    // Example: the pair ("id", 5) becomes the string [{"id":5}], which is sent as
                    // the params form part.
                    val data = objectHolderToJsonArray()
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
                // Parts 0 to 2 line up with appSlug, appFunction and params as added above, and
                // the file part is always null for downloads; a null appSlug or appFunction is
                // sent as an empty-string body.
                runAppFunction(
                    params.token,
                    requestBody?.parts?.getOrNull(0)?.body ?: (params.appSlug ?: "").toRequestBody(),
                    requestBody?.parts?.getOrNull(1)?.body ?: (params.appFunction ?: "").toRequestBody(),
                    requestBody?.parts?.getOrNull(2)?.body,
                    null
                )
            }
            else -> MutableLiveData<Resource<*>>()
        }
        return task
    }

    /**
     * Posts the parts to appFunction.php: LOADING first, then an AppFunctionResult with the
     * server's answer (SUCCESS), or ERROR with the failure's message.
     */
    private fun runAppFunction(
        token: String?, appSlug: RequestBody?, appFunction: RequestBody?, params: RequestBody?, file: MultipartBody.Part?
    ): LiveData<Resource<*>> = liveData {
        emit(AppFunctionResult(Status.LOADING, null, null))
        emit(try {
            // The service call blocks, so it runs on Dispatchers.IO rather than on the main thread
            // where the liveData block starts by default.
            val response = withContext(Dispatchers.IO) {
                repository.runAppFunction(token.orEmpty(), appSlug!!, appFunction!!, params, file).blockingGet()
            }
            // Any response that returns without throwing counts as SUCCESS; its content is not
            // checked here, unlike the status check in DiscountDetailUseCase.
            AppFunctionResult(Status.SUCCESS, null, response)
        } catch (e: Exception) {
            // Every exception, including a NullPointerException from a null appSlug or
            // appFunction, becomes a single ERROR result that carries its message.
            AppFunctionResult(Status.ERROR, e.message, null)
        })
    }
}
