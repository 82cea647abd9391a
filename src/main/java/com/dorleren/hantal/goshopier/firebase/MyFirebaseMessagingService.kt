/*
 * Turns each incoming Firebase message into a high-priority notification that opens MainActivity.
 * Title, body, channel type and badge count are read from the notification payload or the data
 * map. The payload is attached as a JSON string extra named "notification_data". handleIntent
 * separately serializes the raw intent extras to JSON. onNewToken only logs the new token.
 */
package com.dorleren.hantal.goshopier.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import org.json.JSONObject
import java.io.File
import java.util.LinkedHashMap
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Replaced on every onMessageReceived call, so it holds the intent built for the most recent
     * message.
     */
    var launchIntent: Intent? = null

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.extras?.keySet()?.forEach { key ->
            intent.extras?.getString(key)
        }
        val moshi = Moshi.Builder().build()

        // Copies the extras in keySet order into a LinkedHashMap, so the JSON keeps that order. It
        // is null when the intent or its extras are absent.
        val extrasMap = intent?.extras?.let { extras ->
            val map = LinkedHashMap<String, Any?>()
            for (key in extras.keySet()) {
                map[key] = extras.get(key)
            }
            map
        }
        val adapter = moshi.adapter<Map<String, Any?>>(Map::class.java)
        val json = adapter.toJson(extrasMap)
        "handle intent notification data $json"
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.data.toString()
        // The notification payload wins; for data-only messages, the "title" and "body" data keys
        // are used instead.
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val body = remoteMessage.notification?.body ?: remoteMessage.data["body"]
        var type = remoteMessage.data["type"]
        var number = 0
        // Without a "type" key, the Android channel id from the payload serves as the type.
        if (type == null) type = remoteMessage.data["gcm.notification.android_channel_id"]

        // A "badge" entry is parsed as an Int. A "0" entry is parsed as a JSON object whose
        // "badge" string is used, e.g. {"badge":"3"} gives 3. If both are present, the entry
        // visited last sets number.
        remoteMessage.data.onEach {
            if (it.key == "badge") {
                number = it.value.toInt()
                remoteMessage.data.getValue("badge").toString()
            }
            if (it.key == "0") {
                val badge = JSONObject(it.value).optString("badge")
                if (!badge.isNullOrEmpty()) {
                    number = JSONObject(it.value).optString("badge")?.toInt() ?: 1
                }
            }

        }
        val messageIntent = remoteMessage.toIntent()
        messageIntent.extras?.keySet()?.forEach { key ->
            messageIntent.extras?.getString(key)
        }

        // A non-empty "gcm.notification.data" extra is passed on verbatim. Otherwise the data map
        // is serialized as a JSON object, e.g. {"type":"order"}.
        val notificationData = if (remoteMessage.toIntent().extras?.getString("gcm.notification.data")
                ?.isNotEmpty() == true
        ) {
            val data = remoteMessage.toIntent().extras?.getString("gcm.notification.data")
            remoteMessage.toIntent().removeExtra("gcm.notification.data")
            remoteMessage.toIntent().extras?.clear()
            data
        } else {
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter<Map<String, String>>(Map::class.java)
            val json = adapter.toJson(remoteMessage.data)
            json
        }
        // NEW_TASK is required to start an activity from a service context. SINGLE_TOP with
        // CLEAR_TOP reuses an existing MainActivity instead of stacking a new one.
        launchIntent = Intent(this, MainActivity::class.java).apply {
            putExtra("notification_data", notificationData)
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
        // PendingIntents match on request code but not on extras. A time-based code keeps
        // FLAG_UPDATE_CURRENT from overwriting the notification_data of an earlier notification.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            id,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
        )
        // A time-based id posts each message as a separate notification instead of replacing the
        // previous one.
        val notificationId = System.currentTimeMillis().toInt()
        // Only type "order" gets the "order" channel; every other or missing type uses
        // "SHOPIER_DEFAULT".
        val channelId =
            if (type == "order") "order" else "SHOPIER_DEFAULT"

        var customSoundUri: Uri? = null
        if (channelId == "order")
            customSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + File.pathSeparator + "//" + packageName + "/raw/shopier_order_notification")
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .apply {
                setSmallIcon(R.drawable.ic_notification)
                setAutoCancel(true)
                setOnlyAlertOnce(true)
                color = resources.getColor(R.color.shopierPurple, null)
                setContentTitle(title)
                setContentText(body)
                priority = NotificationCompat.PRIORITY_HIGH
                setShowWhen(true)
                setContentIntent(pendingIntent)
                // A zero badge leaves the builder's number unset.
                if (number > 0)
                    setNumber(number)
            }

        val notification = notificationBuilder.build().apply {
            // Below API 26 the sound must be set on the notification itself. From API 26 on, the
            // channel decides the sound, so nothing is set here.
            if (customSoundUri != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.sound = customSoundUri
                this.audioStreamType = -1
                this.audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            }
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    /**
     * The token is only logged.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("messaging token: $token")
    }

}
