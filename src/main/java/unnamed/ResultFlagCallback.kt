/*
 * Both Ref flags are shared with whoever built this callback, so they show afterwards that an
 * entry came through; they are set before processEntry runs, so they are already true even if it
 * throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Raises both flags, then hands the entry to the processor.
 */
class ResultFlagCallback(
    @JvmField val interceptFlag: Ref.BooleanRef,
    @JvmField val resultFlag: Ref.BooleanRef,
    @JvmField val processor: DestinationListenerRegistry,
    @JvmField val routeErrors: Boolean,
    @JvmField val callback: UpdateCallback
) : Function1<IndentingPrinter, Unit> {
    override fun invoke(entry: IndentingPrinter) {
        interceptFlag.element = true
        resultFlag.element = true
        processor.processEntry(entry, routeErrors, callback)
    }
}
