package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.o
import unnamed.DeleteProductRequest
import unnamed.JsonModel
import unnamed.ResultHolder
import unnamed.StatusException
import unnamed.UseCase
import unnamed.map
import unnamed.toFormFields

class DeleteProductUseCase(private val repository: ResultHolder) :
    UseCase<StatusException, DeleteProductUseCase.DeleteProductParams, ResultHolder>() {

    @JsonModel(generateAdapter = true)
    data class DeleteProductParams(
        @Transient val token: String? = "",
        val productID: String? = null,
    ) : UseCase.Params() {
        override fun toString(): String {
            return "DeleteProductParams(token=$token, productID=$productID)"
        }
    }

    override fun buildLiveData(params: DeleteProductParams?): o<*> {
        // A null params or token gives the fallback token here.
        val token = params?.token ?: ""
        // params must not be null. The !! throws NullPointerException before any request is built.
        // Each value from source is mapped through validate.
        return DeleteProductRequest(repository, token, params!!.toFormFields()).source.map { data ->
            validate(data)
        }
    }
}
