package com.dorleren.hantal.goshopier.domain.usecase

import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import kotlinx.parcelize.Parcelize
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AddMainVariationTask
import unnamed.AddSubVariationTask
import unnamed.DeleteMainVariationTask
import unnamed.DerivedState
import unnamed.EditSubVariationTask
import unnamed.Resource2
import unnamed.ShopierRepository
import unnamed.SubVariationFetchTask
import unnamed.UseCase
import unnamed.ValueLiveData
import unnamed.VariationResult
import unnamed.map
import unnamed.toMap

class AddDeleteMainSubVariationUseCase(val repository: ShopierRepository) :
    UseCase<VariationResult, UseCase.Params, ShopierRepository>() {
    companion object {
        /**
         * Copies status, message and data from a task result into the VariationResult that callers
         * observe.
         */
        fun Resource2<SetResponse?>.toResponse(): VariationResult =
            VariationResult(status, message, data)
    }

    /**
     * Chooses the task from the runtime type of params, and a null token is passed on as an empty
     * string. Any other params get a new ValueLiveData and start no task.
     */
    override fun executeAsLiveData(params: Params): LiveData<VariationResult> =
        when (params){
            is AddMainVariationParams -> params.toMap()
                .let { AddMainVariationTask(repository, params.token ?: "",it).result }
                .map { it.toResponse() }
            is DeleteMainVariationParams -> params.toMap()
                .let { DeleteMainVariationTask(repository, params.token ?: "", it).result }
                .map { it.toResponse() }
            is AddSubVariationParams -> params.toMap()
                .let { AddSubVariationTask(repository, params.token ?: "", it).result }
                .map { it.toResponse() }
            is DeleteSubVariationParams -> params.toMap()
                .let { SubVariationFetchTask(repository, params.token ?: "",it).result }
                .map { it.toResponse() }
            is EditSubVariationParams -> run {
                    // The list is encoded as one JSON array string. It is sent as a multipart form
                    // field named newValues, not through toMap like the other params.
                    val json = Moshi.Builder().build().adapter(List::class.java).toJson(params.newValues)
                    val filePart = MultipartBody.Part.createFormData("newValues",null, json.toRequestBody() )
                    EditSubVariationTask(repository, params.token ?: "",filePart).result
                }
                .map { it.toResponse()  }
            else -> ValueLiveData<VariationResult>()
        }

    /**
     * Uses the same dispatch as executeAsLiveData, but the raw task result is not mapped to
     * VariationResult. Every emission is copied into this DerivedState's value.
     */
    override fun executeWithResult(params: Params): ValueLiveData<*> = DerivedState<Any>()
        .apply {
            addSource( when (params){
                is AddMainVariationParams -> params.toMap()
                    .let { AddMainVariationTask(repository, params.token ?: "",it).result }
                is DeleteMainVariationParams -> params.toMap()
                    .let { DeleteMainVariationTask(repository, params.token ?: "", it).result }
                is AddSubVariationParams -> params.toMap()
                    .let { AddSubVariationTask(repository, params.token ?: "", it).result }
                is DeleteSubVariationParams -> params.toMap()
                    .let { SubVariationFetchTask(repository, params.token ?: "",it).result }
                is EditSubVariationParams -> run {
                        val json = Moshi.Builder().build().adapter(List::class.java).toJson(params.newValues)
                        val filePart = MultipartBody.Part.createFormData("newValues",null, json.toRequestBody() )
                        EditSubVariationTask(repository, params.token ?: "",filePart).result
                    }
                else -> ValueLiveData()
            }) {
                value=it
            }
        }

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
     * One entry in the newValues array sent by EditSubVariationParams.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class NewSubVariation(val newValue: String? = null,
                               val variationId: Int? = null,
                               val mainVariationId: Int? = null
    ): Parcelable
}
