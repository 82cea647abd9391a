/*
 * Adds or deletes main variations and sub-variations, and edits sub-variation values, through
 * ShopService, reporting each request as LiveData of VariationResult. execute picks the token and
 * then the service call from the runtime type of its params. It wraps the reply or the failure in
 * a Resource2 and maps that to VariationResult with the companion's toResponse. Four params
 * classes go out as string maps, while EditSubVariationParams sends its NewSubVariation list as
 * JSON in a multipart form field. Every params class keeps the token out of its JSON.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize
import okhttp3.MultipartBody
import unnamed.ParamsMapper
import unnamed.Resource2
import unnamed.ShopService
import unnamed.UseCase
import unnamed.VariationResult
import javax.inject.Inject

class AddDeleteMainSubVariationUseCase @Inject constructor(val repository: ShopService) :
    UseCase<VariationResult, UseCase.Params, ShopService>() {
    companion object {
        /**
         * Copies status, message and data across unchanged.
         */
        fun Resource2<SetResponse?>.toResponse(): VariationResult =
            VariationResult(status, message, data)
    }

    /**
     * Chooses the call from the runtime type of params, and a null token is passed on as an empty
     * string: LOADING, then the server's reply (SUCCESS, whatever its status), or ERROR when the
     * call fails. Any other params start no call.
     */
    override fun execute(params: Params?): LiveData<VariationResult> = liveData(Dispatchers.IO) {
        val token = when (params) {
            is AddMainVariationParams -> params.token
            is DeleteMainVariationParams -> params.token
            is AddSubVariationParams -> params.token
            is DeleteSubVariationParams -> params.token
            is EditSubVariationParams -> params.token
            else -> return@liveData
        } ?: ""
        emit(VariationResult(Status.LOADING, null, null))
        val result = try {
            val response = when (params) {
                is AddMainVariationParams -> repository.addMainvariation(token, params.toMap())
                is DeleteMainVariationParams -> repository.deleteMainvariation(token, params.toMap())
                is AddSubVariationParams -> repository.addSubvariation(token, params.toMap())
                is DeleteSubVariationParams -> repository.deleteSubvariation(token, params.toMap())
                else -> run {
                    // The cast cannot fail, because the first when has already returned for every
                    // type other than the five listed, and the four above are handled separately.
                    val newValues = (params as EditSubVariationParams).newValues
                    // A list needs Types.newParameterizedType because List<NewSubVariation> loses
                    // its element type at runtime; a new Moshi instance is built on each edit
                    // call.
                    val json = Moshi.Builder().build().adapter<List<NewSubVariation>>(
                        Types.newParameterizedType(List::class.java, NewSubVariation::class.java)).toJson(newValues)
                    val filePart = MultipartBody.Part.createFormData("newValues", json)
                    repository.addSubVariation(token, filePart)
                }
            }.blockingGet()
            Resource2<SetResponse?>(Status.SUCCESS, response, response.errorText)
        } catch (e: Exception) {
            // e.message may be null, so an ERROR result can carry no text.
            Resource2<SetResponse?>(Status.ERROR, null, e.message)
        }
        emit(result.toResponse())
    }

    /**
     * Used only by the four map-based params; ParamsMapper turns the params object into the string
     * map those service calls take.
     */
    private fun Params.toMap(): Map<String, String> = ParamsMapper.toMap(this)

    @JsonClass(generateAdapter = true)
    data class AddMainVariationParams(@Transient val token: String? = "",
                                      val mainVariationName: String? = null,
                                      val newValues: String? = null
    ): Params()

    @JsonClass(generateAdapter = true)
    data class DeleteMainVariationParams(@Transient val token: String? = "",
                                         val mainVariationId: Int? = null
    ): Params()

    @JsonClass(generateAdapter = true)
    data class AddSubVariationParams(@Transient val token: String? = "",
                                     val mainVariationId: Int? = null,
                                     val subVariationName: String? = null
    ): Params()

    @JsonClass(generateAdapter = true)
    data class DeleteSubVariationParams(@Transient val token: String? = "",
                                        val subVariationId: Int? = null
    ): Params()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class EditSubVariationParams(@Transient val token: String? = "",
                                            val newValues: List<NewSubVariation>? = null
    ): Params(), Parcelable

    /**
     * One element of the JSON array sent as newValues; any of its three fields may be null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class NewSubVariation(val newValue: String? = null,
                               val variationId: Int? = null,
                               val mainVariationId: Int? = null
    ): Parcelable
}
