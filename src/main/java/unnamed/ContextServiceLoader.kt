package unnamed

import android.content.Context
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider

/**
 * ThreeTen's zone rules, read from the app's assets (org/threeten/bp/TZDB.dat, the data file the
 * threetenbp library ships) the first time a zone is needed. ShopierApp registers it at start.
 */
class ContextServiceLoader(private val context: Context) : ZoneRulesInitializer() {

    override fun initializeProviders() {
        val provider = context.assets.open("org/threeten/bp/TZDB.dat").use { TzdbZoneRulesProvider(it) }
        ZoneRulesProvider.registerProvider(provider)
    }
}
