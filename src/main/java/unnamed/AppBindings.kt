/*
 * Provides the app's singleton network stack. An OkHttp client carries the error-code interceptor,
 * one-minute timeouts and a disk cache, and it feeds a Retrofit builder that also gets Moshi
 * conversion and RxJava 2 call adapters. That builder, given a base URL, then creates the
 * ShopService. Because every provider is a singleton, all injection points share one client, one
 * cache and one service. AppHolder is built from the Application, cast to the Hilt-generated
 * application base.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.Hilt_ShopierApp
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/** The network client: ShopService over Retrofit, OkHttp and Moshi (ids 1-5), and AppHolder (13). */
@Module
@InstallIn(SingletonComponent::class)
class AppBindings {

    /**
     * The base URL is read from a system property when the service is first built, and the
     * constant is used when the property is unset. Retrofit rejects a base URL that does not end
     * with a slash, and the default ends with one.
     */
    @Provides
    @Singleton
    fun provideShopService(builder: Retrofit.Builder): ShopService =
        builder.baseUrl(System.getProperty("shopier.baseUrl", DEFAULT_BASE_URL)!!)
            .build()
            .create(ShopService::class.java)

    /**
     * Returns the unbuilt builder so that provideShopService can set the base URL before building.
     * The RxJava 2 adapter lets service methods return Rx types.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(moshi: Moshi, client: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    /** Reflection-based Kotlin adapter factory first; it prefers the generated *JsonAdapter classes. */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Reads and writes each time out after one minute. The interceptor is an application
     * interceptor, so it sees each call once, including calls answered from the cache.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: ErrorCodeInterceptor, context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .readTimeout(1L, TimeUnit.MINUTES)
            .writeTimeout(1L, TimeUnit.MINUTES)
            // 10 MiB response cache in the app's own cache directory.
            .cache(Cache(File(context.cacheDir, "http_cache"), 10485760L))
            .build()

    /**
     * Receives the SharedPreferences and Context singletons that ApplicationModule provides.
     */
    @Provides
    @Singleton
    fun provideErrorCodeInterceptor(preferences: SharedPreferences, context: Context): ErrorCodeInterceptor =
        ErrorCodeInterceptor(preferences, context)

    /**
     * The cast throws ClassCastException if the running Application is not a Hilt_ShopierApp.
     */
    @Provides
    @Singleton
    fun provideAppHolder(application: Application): AppHolder = AppHolder(application as Hilt_ShopierApp)

    companion object {
        /** The shop's API; the system property shopier.baseUrl points runs and tests elsewhere. */
        const val DEFAULT_BASE_URL = "https://www.shopier.me/apiv3/private/"
    }
}
