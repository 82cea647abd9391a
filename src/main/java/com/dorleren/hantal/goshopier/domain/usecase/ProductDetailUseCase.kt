/*
 * Loads one product's detail from ShopService as LiveData of ProductsResultState. execute emits
 * LOADING, runs the blocking listProductsV2 call on the IO dispatcher, then emits a single SUCCESS
 * or ERROR state. ProductDetailParams carries the product id for JSON and a @Transient token.
 * ProductDetailCallback wraps a one-argument function as a ValueCallback2.
 */
package com.dorleren.hantal.goshopier.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.JsonClass
import javax.inject.Inject
import kotlin.jvm.Transient
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ParamsMapper
import unnamed.ProductsResultState
import unnamed.ShopService
import unnamed.UseCase
import unnamed.ValueCallback2

class ProductDetailUseCase @Inject constructor(
  val repository: ShopService
) : UseCase<ProductsResultState, ProductDetailUseCase.ProductDetailParams, ShopService>() {
    /**
     * The product's detail is its row of listedProductsv2.php filtered by productID: LOADING first,
     * then SUCCESS with the response when the server answers "Success", ERROR otherwise.
     */
    override fun execute(params: ProductDetailParams?): LiveData<ProductsResultState> = liveData {
        emit(ProductsResultState(Status.LOADING, null))
        val state = try {
            val response = withContext(Dispatchers.IO) {
                // The token goes as its own argument and is "" when params or the token is null.
                // The query is the map ParamsMapper builds from params, or an empty map when
                // params is null.
                repository.listProductsV2(params?.token.orEmpty(), if (params == null) emptyMap() else ParamsMapper.toMap(params)).blockingGet()
            }
            if (response.status == Status.SUCCESS.value) ProductsResultState(Status.SUCCESS, null, response)
            else ProductsResultState(Status.ERROR, response.errorText, response)
        } catch (e: Exception) {
            // Any exception from the call ends as ERROR with the exception's message and no
            // response.
            ProductsResultState(Status.ERROR, e.message)
        }
        emit(state)
    }

    @JsonClass(generateAdapter = true)
    data class ProductDetailParams(
      @Transient val token: String? = "",
        val productID: Int? = null
    ) : UseCase.Params() {}

    // Wraps a function as a callback; equality and hash follow the wrapped function.
    class ProductDetailCallback(
      private val function: Function1<Any?, Unit>
    ) : ValueCallback2<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Hands the value straight to the wrapped function.
         */
        override fun onValue(p1: Any?) = function.invoke(p1)

        public override fun equals(other: Any?): Boolean {
            // Equal only to an object that is both a ValueCallback2 and a FunctionAdapter and
            // wraps an equal function, so two wrappers of the same function compare equal.
            if (other is ValueCallback2<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        /**
         * Hashes the wrapped function, which keeps hashCode consistent with equals.
         */
        public override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
