/*
 * Bridges callback-based ApiCall objects into coroutines. await and awaitNullable enqueue the
 * call, suspend the caller, and resume it from the callback with the body, with an HttpException
 * for an unsuccessful response, or with the failure throwable. suspendAndThrow rethrows an
 * exception only after a trip through the default dispatcher.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApiCall
import unnamed.ApiCallback
import unnamed.CoroutineDispatchers
import unnamed.ReflectiveCallInfo
import unnamed.Response2
import unnamed.ShopService

/** Suspending extension that allows suspending [ApiCall]s until they complete. */
suspend fun <T : Any> ApiCall<T>.await(): T {
  return suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
      // Coroutine cancellation cancels the call; a later resume of the cancelled continuation is
      // ignored by suspendCancellableCoroutine.
      cancel()
    }
    enqueue(object : ApiCallback<T> {
      override fun onResponse(call: ApiCall<T>, response: Response2<T>) {
        if (response.rawResponse.isSuccessful) {
          val body = response.body
          if (body == null) {
            // A successful response without a body would break the non-null T, so the error names
            // the service method, read from the ReflectiveCallInfo tag on the request.
            val invocation = call.request().tag(ReflectiveCallInfo::class.java)
            val method = invocation!!.method
            val e = KotlinNullPointerException("Response from " +
                ShopService::class.java.name +
                '.' +
                method.name +
                " was null but response body type was declared as non-null")
            continuation.resumeWithException(e)
          } else {
            continuation.resume(body)
          }
        } else {
          // Any unsuccessful response becomes an HttpException wrapping it, body or not.
          continuation.resumeWithException(HttpException(response))
        }
      }

      override fun onFailure(call: ApiCall<T>, t: Throwable) {
        continuation.resumeWithException(t)
      }
    })
  }
}

/** Suspending extension that allows suspending [ApiCall]s until they complete with support of null bodies. */
suspend fun <T> ApiCall<T>.awaitNullable(): T? {
  return suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
      cancel()
    }
    enqueue(object : ApiCallback<T> {
      override fun onResponse(call: ApiCall<T>, response: Response2<T>) {
        if (response.rawResponse.isSuccessful) {
          val body = response.body
          // Unlike await, a null body is a valid result here and is passed through.
          continuation.resume(body)
        } else {
          continuation.resumeWithException(HttpException(response))
        }
      }

      override fun onFailure(call: ApiCall<T>, t: Throwable) {
        continuation.resumeWithException(t)
      }
    })
  }
}

/**
 * Suspends, then throws this exception from the coroutine once it is resumed
 * through the default dispatcher.
 */
suspend fun Throwable.suspendAndThrow(): Nothing {
  // Returning COROUTINE_SUSPENDED marks the coroutine as suspended, so the exception never escapes
  // synchronously from this call.
  suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
    CoroutineDispatchers.defaultDispatcher.dispatch(continuation.context) {
      // intercepted() resumes through the coroutine's own dispatcher, so the throw happens there
      // rather than on the default dispatcher's thread.
      continuation.intercepted().resumeWithException(this@suspendAndThrow)
    }
    COROUTINE_SUSPENDED
  }
}
