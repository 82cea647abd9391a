/*
 * Presents the index range from offset up to end of a SnapshotStateList as a mutable list whose
 * reads and writes go straight to the source, shifted by offset. Most operations first compare the
 * source's modCount with expectedModCount, captured at creation and refreshed after each write
 * through this view, so a source change made another way makes the view throw on its next checked
 * use. size is kept by hand as writes go through the view. Iterators only read, and retainAll
 * writes the source's state record directly.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 *  Implementation of a [MutableList] that wraps a [SnapshotStateList], those changes are reflected on the list directly.
 */
class SnapshotSubList<T>(
    val source: SnapshotStateList<T>,
    val offset: Int,
    end: Int
) : MutableList<T> {

    /**
     * Refreshed after each write through this view, so the view's own changes don't count as
     * foreign ones.
     */
    var expectedModCount = source.modCount()
    override var size = end - offset

    fun checkNotStale() {
        if (source.modCount() != expectedModCount) throwConcurrentModification()
    }

    override fun add(element: T): Boolean {
        checkNotStale()
        // Appends right after the view's last element: with offset 2 and size 3 the element lands
        // at source index 5.
        source.add(offset + size, element)
        size += 1
        expectedModCount = source.modCount()
        return true
    }

    override fun add(index: Int, element: T) {
        checkNotStale()
        source.add(offset + index, element)
        size += 1
        expectedModCount = source.modCount()
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkNotStale()
        val modified = source.addAll(offset + index, elements)
        if (modified) {
            // Size grows by the whole collection once the source reports a change.
            size += elements.size
            expectedModCount = source.modCount()
        }
        return modified
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(size, elements)

    override fun clear() {
        // An empty view returns without the staleness check and without touching the source.
        if (size > 0) {
            checkNotStale()
            source.removeRange(offset, offset + size)
            size = 0
            expectedModCount = source.modCount()
        }
    }

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }

    override fun get(index: Int): T {
        checkNotStale()
        validateRange(index, size)
        return source[offset + index]
    }

    override fun indexOf(element: T): Int {
        checkNotStale()
        // Scans only the view's window of the source and returns a position relative to offset: a
        // match at source index 4 with offset 2 gives 2.
        for (index in offset until (offset + size)) {
            if (element == source[index]) return index - offset
        }
        return -1
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun lastIndexOf(element: T): Int {
        checkNotStale()
        // Scans the same window from its end, so the last match is found first.
        for (index in (offset + size - 1) downTo offset) {
            if (element == source[index]) return index - offset
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkNotStale()
        return object : MutableListIterator<T> {
            // The cursor points at the last element returned; starting one before index makes the
            // first next() return the element at index.
            private var current: Int = index - 1
            override fun hasNext(): Boolean = current < size - 1
            override fun hasPrevious(): Boolean = current >= 0
            override fun next(): T {
                validateRange(current + 1, size)
                return get(++current)
            }

            override fun nextIndex(): Int = current + 1
            override fun previous(): T {
                validateRange(current, size)
                // Returns the element at the cursor, then moves the cursor back one.
                return get(current--)
            }

            override fun previousIndex(): Int = current
            // The iterator only reads; every change made through it throws IllegalStateException.
            override fun add(element: T): Unit =
                throw IllegalStateException("Cannot modify a state list through an iterator")

            override fun remove(): Unit =
                throw IllegalStateException("Cannot modify a state list through an iterator")

            override fun set(element: T): Unit =
                throw IllegalStateException("Cannot modify a state list through an iterator")
        }
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var modified = false
        elements.forEach {
            if (remove(it)) {
                modified = true
            }
        }
        return modified
    }

    override fun removeAt(index: Int): T {
        checkNotStale()
        val result = source.removeAt(offset + index)
        size -= 1
        expectedModCount = source.modCount()
        return result
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkNotStale()
        val start = offset
        val end = offset + size
        val startSize = source.size
        // Filter a copy of the current list and retry until it is written over an unchanged record
        do {
            val oldModification: Int
            val oldList: PersistentList<T>
            synchronized(stateListSync) {
                val current = currentRecord(source.firstStateRecord)
                oldModification = current.modification
                oldList = current.list
            }
            val builder = oldList.builder()
            builder.subList(start, end).retainAll(elements)
            val newList = builder.build()
            // Nothing in the window was dropped, so no write is made.
            if (newList == oldList) break
            val firstRecord = source.firstStateRecord
            val snapshot: StateSnapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = attemptUpdate(writableRecord(firstRecord, source, snapshot), oldModification, newList, true)
            }
            notifyWrite(snapshot, source)
        } while (!updated)
        // The drop in source size is the number removed: a source of 10 shrinking to 7 takes 3 off
        // this view's size.
        val removed = startSize - source.size
        if (removed > 0) {
            expectedModCount = source.modCount()
            size -= removed
        }
        return removed > 0
    }

    override fun set(index: Int, element: T): T {
        validateRange(index, size)
        checkNotStale()
        val result = source.set(offset + index, element)
        // A set leaves size unchanged, so only the mod count is refreshed.
        expectedModCount = source.modCount()
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
            throwIllegalArgument("fromIndex or toIndex are out of bounds")
        }
        checkNotStale()
        // The nested view works on the same source with offsets added: offset 2 and subList(1, 3)
        // cover source indices 3 until 5.
        return SnapshotSubList(source, offset + fromIndex, offset + toIndex)
    }
}
