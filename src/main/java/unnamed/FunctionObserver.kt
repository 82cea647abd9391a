package unnamed

/**
 * Wraps [function] as a [ValueCallback] and exposes it as the function delegate,
 * so that two wrappers around the same function are equal.
 */
class FunctionObserver<T>(val function: (T?) -> Unit) : ValueCallback<T>, FunctionDelegate {
    override fun onValue(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any object implementing both interfaces can compare equal, not only a FunctionObserver.
        if (other !is ValueCallback<*> || other !is FunctionDelegate) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * The hash follows the wrapped function so that it agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
