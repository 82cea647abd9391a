/*
 * Hands push payloads to MyFirebaseMessagingService through handleIntent, using a RECEIVE-action
 * intent built from a RemoteMessage, then reads the notification posted to the shadowed
 * NotificationManager. Each test gets its own ShopApiServer in start. Tests that need a signed-in
 * app call startAtDashboard and keep the controller, so that stop can tear the activity down. A
 * tap is simulated by taking the saved intent from the notification's PendingIntent and handing it
 * to the running activity with newIntent.
 */
package com.dorleren.hantal.goshopier.notifications

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.prefs
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.firebase.MyFirebaseMessagingService
import com.dorleren.hantal.goshopier.ui.login.LoginFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsHostFragment
import com.google.firebase.messaging.RemoteMessage
import java.nio.file.Paths
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer

/**
 * A push message handed to MyFirebaseMessagingService as the messaging host does (its RECEIVE
 * intent with the message's data): the notification it posts, and the intent a tap on it opens.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private lateinit var server: ShopApiServer
    /**
     * Stays null in tests that never start the activity, and stop then skips the activity
     * teardown.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun aTappedPushOpensTheNotificationList() {
        val (c, _) = startAtDashboard()
        controller = c
        // The push's userID is read from prefs, so the test waits until sign-in has stored it.
        waitUntil("the member id is stored") { prefs().getString("USER_ID", null) != null }
        val push = receive(mapOf("title" to "Yeni bildirim", "body" to "Müşteriniz bir soru sordu.", "screen" to "notifications", "userID" to prefs().getString("USER_ID", null)!!))
        assertEquals("SHOPIER_DEFAULT", push.channelId)
        assertEquals("Yeni bildirim", push.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Müşteriniz bir soru sordu.", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The tap brings MainActivity to the front with the message, which routes it by its screen.
        val tap = shadowOf(push.contentIntent).savedIntent
        // The tap's intent targets MainActivity.
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // newIntent delivers the tap to the activity that is already running, as bringing it to
        // the front would.
        c.newIntent(tap)
        waitUntil("the notification list opens") { (currentFragment(c.get()) as? NotificationsHostFragment)?.view != null }
    }

    @Test
    fun aPushForAnAccountNotOnTheDeviceAsksToSignIn() {
        val (c, _) = startAtDashboard()
        controller = c
        // userID 999999 is not the signed-in member, so the tap must lead to the login screen.
        val push = receive(mapOf("title" to "Yeni bildirim", "body" to "Başka bir hesap", "screen" to "notifications", "userID" to "999999"))
        c.newIntent(shadowOf(push.contentIntent).savedIntent)
        waitUntil("the login screen opens") { (currentFragment(c.get()) as? LoginFragment)?.view != null }
    }

    @Test
    fun anOrderPushGoesOnTheOrderChannelWithItsBadge() {
        // An order-type push whose badge count arrives as JSON under the data key "0".
        val push = receive(mapOf("title" to "Yeni sipariş", "body" to "48213506", "type" to "order", "0" to """{"badge":"3"}"""))
        assertEquals("order", push.channelId)
        // The badge's "3" becomes the notification's number.
        assertEquals(3, push.number)
    }

    /** Hands the service the message as the host does and returns the one notification it posted. */
    private fun receive(data: Map<String, String>): Notification {
        // A new service instance for each call.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val message = RemoteMessage.Builder("shopier@fcm.googleapis.com").setMessageId(UUID.randomUUID().toString()).setData(data).build()
        // handleIntent is the entry point the messaging host calls, and the RECEIVE action marks
        // the intent as an incoming message.
        service.handleIntent(message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"))
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(NotificationManager::class.java)
        // single fails unless exactly one notification has been posted so far in the test.
        return shadowOf(manager).allNotifications.single()
    }
}
