/*
 * Mutable list base that leaves size, set, add at an index and removeAt to subclasses.
 */
package unnamed

import java.util.AbstractList

abstract class SizedMutableList<E> : AbstractList<E>(), MutableList<E> {

    abstract override val size : Int

    abstract override fun set(index: Int, element: E): E
    abstract override fun add(index: Int, element: E)
    abstract override fun removeAt(index: Int): E

}
