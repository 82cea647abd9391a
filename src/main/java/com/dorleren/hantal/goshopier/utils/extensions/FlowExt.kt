package com.dorleren.hantal.goshopier.utils.extensions

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import timber.log.Timber
import kotlinx.coroutines.Dispatchers

/**
 * Runs the Flow on the given dispatcher and adds exponentialBackOff so errors are retried
 *
 * @param dispatcher the dispatcher the upstream Flow runs on
 * @return returns flowOnDispatcher with a generic type
 */
fun <T> Flow<T>.flowOnDispatcher(dispatcher: CoroutineDispatcher = Dispatchers.IO): Flow<T> {
    // flowOn affects only the upstream. Placing the retry after it makes each retry re-collect the
    // upstream on that dispatcher.
    return this
        .flowOn(dispatcher)
        .exponentialBackOff()
}

/**
 * When we need to support errors of API for repeat this extension will help
 *
 * @param retryCount default is 1, but u can change based on your plan
 * @return you will the same model as your Flow with generic types
 */
fun <T> Flow<T>.exponentialBackOff(retryCount: Int = 1): Flow<T> {
    return retryWhen { cause, attempt ->
        when {
            // attempt starts at 0, so the default of 1 allows one retry and two collections in
            // total. Each retry waits a fixed 1 second.
            attempt >= retryCount.toLong() -> false  // Stop retrying after retryCount attempts
            cause is IOException -> {
                Timber.d("IOException Error: ${cause.message}")
                delay(1_000)
                true
            }

            cause is HttpException -> {
                val code = cause.code()
                // Reading the error body consumes it; a missing body logs an empty message.
                val message = cause.response()?.errorBody()?.string() ?: ""
                Timber.d("Http Error Code: $code, Message: $message")
                delay(1_000)
                true
            }

            else -> false  // Don't retry for other types of errors
        }
    }
}

/**
 * Just catch every type of error on cross the Flow and print its stack trace. Of course you
 * can do some extra arrangement
 */
fun <T> Flow<T>.handleErrors(): Flow<T> {
    // Upstream errors end the flow quietly with normal completion. Values emitted before the error
    // are kept.
    return catch { e ->
        e.printStackTrace()
    }
}

/** The name the view models use for [handleErrors]. */
fun <T> Flow<T>.catchErrors(): Flow<T> = handleErrors()
