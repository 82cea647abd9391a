package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps [function] as an [Observer] and exposes it as the function delegate,
 * so that two wrappers around the same function are equal.
 */
class FunctionObserver<T>(val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any object implementing both interfaces can compare equal, not only a FunctionObserver.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash follows the wrapped function so that it agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
