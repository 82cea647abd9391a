package com.dorleren.hantal.goshopier

import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import org.threeten.bp.zone.ZoneRulesInitializer
import unnamed.ContextServiceLoader
import unnamed.NotificationHelper
import unnamed.WarmUpState

@HiltAndroidApp(Application::class)
class ShopierApp : Hilt_ShopierApp() {


    companion object {
        @JvmStatic
        lateinit var instance: ShopierApp
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so anything later in startup can read it. Reading it before onCreate
        // throws, because it is lateinit.
        instance = this
        // What FirebaseInitProvider does on a device: the default FirebaseApp from the
        // google-services values (values/strings_start.xml); it returns the existing one if set.
        FirebaseApp.initializeApp(this)

        // Notification channels exist only from API 26; on older versions this whole block is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            // This android.resource URI points at the bundled raw sound, so no file copy is
            // needed.
            val alarmUri: Uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + R.raw.alarm_order_create)
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val orderChannel = NotificationHelper.createOrderChannel()
            NotificationHelper.enableBadge(orderChannel)
            // The sound must be set before createNotificationChannels, because the app cannot
            // change a channel's sound once the channel exists. Only the order channel gets the
            // custom alarm.
            orderChannel.setSound(alarmUri, attributes)

            val messageChannel = NotificationHelper.createMessageChannel()
            NotificationHelper.enableBadge(messageChannel)

            manager?.createNotificationChannels(
                listOf(
                    orderChannel,
                    messageChannel
                )
            )
        }
        // One-time registration of the context-backed loader; reports if a loader was already set.
        if (!WarmUpState.initialized.getAndSet(true)) {
            val serviceLoader = ContextServiceLoader(this@ShopierApp)
            // Throws "Already initialized" / "Initializer was already set, ..." as before.
            ZoneRulesInitializer.setInitializer(serviceLoader)
        }
    }
}
