/*
 * Declares a contravariant suspending sink that takes single values or every value from an
 * iterator.
 */
package unnamed

abstract class IteratorCollector<in T> {

    abstract suspend fun emit(value: T)

    abstract suspend fun emitAll(iterator: Iterator<T>)
}
