package unnamed

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.db.ShopierDatabase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * App-wide objects for code that Hilt does not construct (static helpers, services):
 * EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun sharedPreferences(): SharedPreferences
    fun shopierDatabase(): ShopierDatabase
    fun shopService(): ShopService
}
