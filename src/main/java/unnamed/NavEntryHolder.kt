package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle

/**
 * Holds the lifecycle registry and saved state of a [ResultData].
 */
class NavEntryHolder(val entryArgs: ResultData) {

    var isAttached = false

    val destination = entryArgs.destination

    val arguments = entryArgs.arguments

    /**
     * Mutable, and read again on every onAttachStateChanged call, so host changes take effect on
     * the next call.
     */
    var hostState = entryArgs.hostLifecycleState

    val savedStateController = entryArgs.savedStateController

    val entryId = entryArgs.id

    val savedStateBundle = entryArgs.savedState

    val savedStateRegistryController =
        SavedStateOwnerHelper(SavedStateOwnerImpl(entryArgs, SavedStateLambda(entryArgs, 13)))

    val registry: androidx.lifecycle.n

    var maxState: Lifecycle.State

    val defaultFactory: androidx.lifecycle.x

    init {
        // The factory is resolved only after the registry has been created.
        val factoryLazy = lazy(FactoryProvider(9))
        registry = androidx.lifecycle.n(entryArgs)
        maxState = Lifecycle.State.INITIALIZED
        defaultFactory = factoryLazy.value as androidx.lifecycle.x
    }

    val savedStateHandle = lazy(HandleProvider(6))

    /**
     * Returns a copy of the entry's arguments, or null when it has none.
     */
    fun getEffectiveArguments(): Bundle? {
        // Returns null when there are no arguments, even if the map has entries.
        val arguments = arguments ?: return null
        val map: Map<String, Any?> = kotlin.collections.a.L()
        val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
            emptyArray()
        } else {
            val list = ArrayList<Pair<String, Any?>>(map.size)
            for ((key, value) in map) {
                CollectionHelpers.addPair(key, value, list)
            }
            list.toTypedArray()
        }
        val bundle = bundleOf(*pairs)
        // Entries from arguments overwrite any same-named key added from the map.
        bundle.putAll(arguments)
        return bundle
    }

    /**
     * Attaches and restores the saved state once, then moves the registry to the
     * lower of the host state and the max state.
     */
    fun onAttachStateChanged() {
        // Attach and restore run only on the first call. Later calls only update the registry
        // state.
        if (!isAttached) {
            (savedStateRegistryController.savedStateOwner as SavedStateOwnerImpl).attach()
            isAttached = true

            // w.b is only called when the entry carries a saved state controller, and it runs
            // before restore.
            if (savedStateController != null) {
                androidx.lifecycle.w.b(entryArgs)
            }
            savedStateRegistryController.restore(savedStateBundle)
        }
        // The registry moves to the lower of the two states by ordinal. With hostState RESUMED and
        // maxState STARTED, it goes to STARTED.
        if (hostState.ordinal < maxState.ordinal) {
            registry.h(hostState)
        } else {
            registry.h(maxState)
        }
    }

    override fun toString(): String = "${ResultData::class.simpleName}($entryId) destination=$destination"

    class SavedStateHandleViewModel(val handle: StateHandle) : ViewModelBase()
}
