package com.dorleren.hantal.goshopier.dashboard

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import java.io.File
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The push token is registered for the session the admin signs into: the dashboard asks Firebase
 * Messaging for the device's token and sends it with firebaseRegister.php.
 *
 * Here, as on a device that registered with FCM before, the token is the one firebase-messaging
 * keeps in its own store (SharedPreferences "com.google.android.gms.appid", key
 * "<subtype>|T|<sender id>|*", JSON {token, appVersion, timestamp}, valid for 7 days and the same app
 * version; with the no-backup marker file that the store writes on first use, else it takes the
 * store for one restored from a backup and clears it). getToken() answers from that store without
 * Play services or network.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    private lateinit var server: ShopApiServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
        freshFirebaseProcess()
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun theDevicesPushTokenIsRegisteredForTheSignedInSession() {
        val token = "fcm-cihaz-" + System.nanoTime()
        deviceRegisteredEarlier(token)

        val (controller, _) = SessionStart.startAtDashboard()
        this.controller = controller
        val session = SessionStart.prefs().getString("USER_TOKEN", "")!!
        SessionStart.waitUntil("the stand-in has the device's token for the session") {
            standInNotificationToken(session) == token
        }
        assertEquals(token, SessionStart.prefs().getString("FCM_TOKEN", null))
    }

    /**
     * Robolectric runs every test in one JVM, where FirebaseMessaging's static store and FirebaseApp's
     * instances outlive the test's application (they would still hold an earlier test's context and
     * preferences; ShopierApp's initializeApp then returns the earlier test's app). A device starts
     * each process without them: drop the store, and when the default app is an earlier test's, clear
     * it and start it on this test's application as FirebaseInitProvider (here ShopierApp) does. (Not
     * when it is this test's: a second set of Firebase components in one process failed on a Firebase
     * background thread, and Crashlytics' uncaught-exception handler then called System.exit.)
     */
    private fun freshFirebaseProcess() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        if (FirebaseApp.getInstance().applicationContext === app) return
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
    }

    /** What firebase-messaging keeps on a device that got its token yesterday. */
    private fun deviceRegisteredEarlier(token: String) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val senderId = FirebaseApp.getInstance().options.gcmSenderId
        @Suppress("DEPRECATION")
        val appVersion = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val stored = JSONObject().put("token", token).put("appVersion", appVersion)
            .put("timestamp", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        File(ContextCompat.getNoBackupFilesDir(app), "com.google.android.gms.appid-no-backup").createNewFile()
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|$senderId|*", stored.toString()).commit()
    }

    /**
     * The push token the stand-in holds for a session. The stand-in shows it nowhere (no endpoint
     * answers with it), so this reads its session table.
     */
    private fun standInNotificationToken(sessionToken: String): String? {
        val state = ShopApiServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(server)
        val sessions = state.javaClass.getDeclaredField("sessions").apply { isAccessible = true }.get(state) as Map<*, *>
        val session = sessions[sessionToken] ?: return null
        return session.javaClass.getDeclaredField("notificationToken").apply { isAccessible = true }.get(session) as String?
    }
}
