/*
 * Sets the shared flagged ref to true, then passes each received entry, with the held dataSource
 * and bundle and an empty list, to processor.addEntry.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class FlagSettingCallback(@JvmField val flagged:Ref.BooleanRef, @JvmField val processor: DestinationListenerRegistry, @JvmField val dataSource: DataSourceHolder, @JvmField val bundle: Bundle) : Function1<IndentingPrinter, Unit> {
    override fun invoke(entry: IndentingPrinter) {
        flagged.element = true
        processor.addEntry(dataSource, bundle, entry, emptyList())
    }
}
