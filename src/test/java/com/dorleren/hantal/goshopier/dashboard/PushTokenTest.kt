package com.dorleren.hantal.goshopier.dashboard

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.prefs
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/**
 * The push token is registered for the session: the dashboard asks Firebase Messaging for the
 * device's token and sends it to firebaseRegister.php.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    companion object {
        private lateinit var server: ShopApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
            System.setProperty("shopier.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        const val DEVICE_TOKEN = "cihaz-fcm-anahtari-42"
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * The device already holds a token Google Play services handed to Firebase Messaging (no
     * Google server is reachable here): it sits where the library keeps it, keyed by the app's
     * sender id, for this app version.
     */
    private fun deviceHasToken(token: String) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val senderId = app.getString(R.string.gcm_defaultSenderId)
        val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()
        val entry = JSONObject().put("token", token).put("appVersion", versionCode).put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|$senderId|*", entry.toString()).commit()
    }

    @Test
    fun theDashboardRegistersTheDevicesTokenForTheSession() {
        deviceHasToken(DEVICE_TOKEN)
        val (controller, fragment) = startAtDashboard()
        this.controller = controller
        val viewModel = fragment.binding.viewModel!!

        waitUntil("firebaseRegister.php answers") { viewModel.firebaseRegisterResult.value != null }
        assertEquals("Success", viewModel.firebaseRegisterResult.value!!.status)
        // The token is kept for the session; logout sends it back to unregister.
        assertEquals(DEVICE_TOKEN, prefs().getString("FCM_TOKEN", null))
    }
}
