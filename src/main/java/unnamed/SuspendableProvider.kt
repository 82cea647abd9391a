/*
 * Declares a provider of a current value that can also produce a value of the same type by
 * suspending.
 */
package unnamed

interface SuspendableProvider<T> : kotlinx.coroutines.g {
    val currentValue: T
    suspend fun launchWith(): T
}
