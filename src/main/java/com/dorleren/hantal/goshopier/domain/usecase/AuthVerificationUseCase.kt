package com.dorleren.hantal.goshopier.domain.usecase

import android.content.SharedPreferences
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.BaseUseCase
import unnamed.CallbackFunction
import unnamed.Function
import unnamed.FunctionAdapter
import unnamed.JsonClass
import unnamed.ValueCallback2

class AuthVerificationUseCase(
    private val repository: ApiClient,
    private val preferences: SharedPreferences
):BaseUseCase<ApiResponse,AuthVerificationUseCase.AuthVerificationParams,ApiClient>(){

    @JsonClass(generateAdapter = true)
    data class AuthVerificationParams(
        val code:String?,
        val userId:String?,
        val requestType:String,
        val requestAction:String
    ):BaseUseCase.Params()

    /**
     * Equality and hashCode both go through the wrapped callback, so two wrappers around one
     * callback are equal and hash alike.
     */
    class CallbackWrapper(val callback: CallbackFunction) : ValueCallback2<Any?>,
        FunctionAdapter {
        override fun onValue(param: Any?) {
            callback.invoke(param)
        }

        override fun equals(other: Any?): Boolean {
            // Any ValueCallback2 that is also a FunctionAdapter with the same delegate is equal,
            // not only another CallbackWrapper.
            return (other is ValueCallback2<*>
                    && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        }

        override fun getFunctionDelegate(): Function<*> {
            return callback
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
