package com.dorleren.hantal.goshopier.domain.usecase

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import kotlin.jvm.internal.FunctionAdapter
import unnamed.ProductDetailResponse
import unnamed.ResultHolder
import unnamed.UseCase
import unnamed.ValueCallback2

class ProductDetailUseCase constructor(
  val repository: ResultHolder
) : UseCase<ProductDetailResponse, ProductDetailUseCase.ProductDetailParams, ResultHolder>() {
    @JsonClass(generateAdapter = true)
    data class ProductDetailParams(
      @Transient val token: String? = "",
        val productID: Int? = null
    ) : UseCase.Params() {}

    // Wraps a function as a callback; equality and hash follow the wrapped function.
    class ProductDetailCallback(
      private val function: Function1<Any?, Unit>
    ) : ValueCallback2<Any?>, FunctionAdapter {
        override val functionDelegate: Function<*>
            get() = function

        override fun onValue(p1: Any?) = function.invoke(p1)

        /**
         * Equal to any callback that is also a FunctionAdapter wrapping the same function, not
         * only to ProductDetailCallback instances.
         */
        public override fun equals(other: Any?): Boolean {
            if (other is ValueCallback2<*> && other is FunctionAdapter) {
                return functionDelegate == other.functionDelegate
            }
            return false
        }

        public override fun hashCode(): Int = functionDelegate.hashCode()
    }
}
