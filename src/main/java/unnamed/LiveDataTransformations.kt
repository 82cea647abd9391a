package unnamed

import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Returns a [DerivedState] holding [function] applied to each value of this source.
 */
fun <I> DerivedState<I>.map(function: (I?) -> Any?): DerivedState<Any?> {
    // The result is seeded with the current value, so it holds one before the first emission.
    val result: DerivedState<Any?> =
        if (isInitialized) DerivedState(function(value)) else DerivedState()
    result.addSource(this, Observer<I> { x -> result.value = function(x) })
    return result
}

/**
 * Returns a [DerivedState] that follows the [LiveData] returned by [function]
 * for the latest value of this source.
 */
fun <I, O> MutableLiveData<I>.switchMap(function: (I?) -> LiveData<O>?): DerivedState<O> {
    var currentSource: LiveData<O>? = null
    val result: DerivedState<O>
    if (isInitialized) {
        val initialSource = function(value)
        // The result is seeded only if the first source already holds a value.
        result = if (initialSource != null && initialSource.isInitialized) {
            @Suppress("UNCHECKED_CAST") DerivedState(initialSource.value as O)
        } else {
            DerivedState()
        }
    } else {
        result = DerivedState()
    }
    result.addSource(this, Observer<I> { x ->
        val source = function(x)
        // Returning the same LiveData again keeps its subscription. A different one replaces the
        // previous subscription, so at most one source feeds the result.
        if (currentSource !== source) {
            currentSource?.let { result.removeSource(it) }
            currentSource = source
            if (source != null) {
                result.addSource(source, Observer<O> { y -> result.value = y })
            }
        }
    })
    return result
}
