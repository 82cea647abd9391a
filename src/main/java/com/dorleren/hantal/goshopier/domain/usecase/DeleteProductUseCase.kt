/*
 * Deletes a product through ShopService and reports the outcome as LiveData<StatusException>.
 * execute reads the token and maps the params as soon as it is called, while the liveData block
 * runs the request later and emits LOADING followed by one final status.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ParamsMapper
import unnamed.ShopService
import unnamed.StatusException
import unnamed.UseCase

class DeleteProductUseCase @Inject constructor(private val repository: ShopService) :
    UseCase<StatusException, DeleteProductUseCase.DeleteProductParams, ShopService>() {

    @JsonClass(generateAdapter = true)
    data class DeleteProductParams(
        @Transient val token: String? = "",
        val productID: String? = null,
    ) : UseCase.Params() {
        /**
         * Gives the same text as the data class default form, listing both token and productID.
         */
        override fun toString(): String {
            return "DeleteProductParams(token=$token, productID=$productID)"
        }
    }

    override fun execute(params: DeleteProductParams?): LiveData<StatusException> {
        val token = params?.token ?: ""
        // params must not be null. The !! throws NullPointerException before any request is built.
        val fields = ParamsMapper.toMap(params!!)
        // productDelete.php: LOADING first, then SUCCESS when the server answers "Success", ERROR
        // with its message otherwise.
        return liveData {
            emit(StatusException(Status.LOADING, null))
            val state = try {
                val response = withContext(Dispatchers.IO) { repository.deleteProduct(token, fields).blockingGet() }
                // Unlike the collections fetch, the error message here comes from the reply's
                // errorText rather than its status.
                if (response.status == Status.SUCCESS.value) StatusException(Status.SUCCESS, null)
                else StatusException(Status.ERROR, response.errorText)
            } catch (e: Exception) {
                StatusException(Status.ERROR, e.message)
            }
            emit(state)
        }
    }
}
