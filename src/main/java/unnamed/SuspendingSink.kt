/*
 * Extends ValueCollector with a suspending call that accepts one value at a time.
 */
package unnamed

interface SuspendingSink<in T> : ValueCollector<T> {
    suspend fun emitValue(value: T)
}
