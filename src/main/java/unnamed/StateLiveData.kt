package unnamed

import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] that can also follow other LiveData: each source added with [addSource] is
 * observed while this one has active observers, and its values go to the given observer.
 */
open class StateLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    private class Source<S>(val live: LiveData<S>, val observer: Observer<in S>) : Observer<S> {
        private var plugging = false
        private var delivered = false
        private var last: S? = null

        override fun onChanged(value: S) {
            // Re-plugging replays the source's current value: skip it if it was already passed on.
            if (plugging && delivered && value === last) return
            delivered = true
            last = value
            observer.onChanged(value)
        }

        fun plug() {
            plugging = true
            live.observeForever(this)
            plugging = false
        }

        fun unplug() = live.removeObserver(this)
    }

    private val sources = HashMap<LiveData<*>, Source<*>>()

    fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        val existing = sources[source]
        if (existing != null) {
            require(existing.observer === onChanged) { "This source was already added with the different observer" }
            return
        }
        val added = Source(source, onChanged)
        sources[source] = added
        if (hasActiveObservers()) added.plug()
    }

    fun <S> removeSource(source: LiveData<S>) {
        sources.remove(source)?.unplug()
    }

    // A source's replayed value may add or remove sources: the loops run over a copy.
    override fun onActive() {
        sources.values.toList().forEach { it.plug() }
    }

    override fun onInactive() {
        sources.values.toList().forEach { it.unplug() }
    }
}
