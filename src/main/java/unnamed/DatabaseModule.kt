/*
 * Hilt provides one Room database for the whole singleton component, built from the injected
 * Context. It hands out the account and reminder DAOs from that same instance.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.dorleren.hantal.goshopier.db.ShopierDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The Room database "Shopier-db" (Room loads ShopierDatabase_Impl) and its DAOs (ids 7, 8). */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * The name is the on-disk database file, so changing it starts a fresh, empty database.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): ShopierDatabase =
        Room.databaseBuilder(context, ShopierDatabase::class.java, "Shopier-db").build()

    @Provides
    @Singleton
    fun provideAccountDao(database: ShopierDatabase): AccountDao = database.accountDao()

    @Provides
    @Singleton
    fun provideReminderDao(database: ShopierDatabase): ReminderDao = database.reminderDao()
}
