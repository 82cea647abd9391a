/*
 * Supplies app-wide singletons derived from the Application: a private shared preferences file,
 * the application context, an analytics logger and a user roles store. The roles store reads that
 * same SharedPreferences instance, as does the error-code interceptor that AppBindings builds.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** App-wide bindings built from the Application (ShopierAppComponent ids 0, 6, 9, 10). */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * MODE_PRIVATE limits the file to this app. The file name comes from
     * PreferenceNames.defaultName.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PreferenceNames.defaultName(application), Context.MODE_PRIVATE)

    /** The application context, not the Application object the others get. */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application.applicationContext

    @Provides
    @Singleton
    fun provideAnalytics(application: Application): AnalyticsLogger = AnalyticsLogger(application)

    @Provides
    @Singleton
    fun provideUserRolesStore(preferences: SharedPreferences): UserRolesStore = UserRolesStore(preferences)
}
