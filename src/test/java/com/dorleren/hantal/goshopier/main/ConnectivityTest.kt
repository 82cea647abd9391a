package com.dorleren.hantal.goshopier.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.login.LoginFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths
import java.time.Duration

/**
 * MainActivity's connection rules beside DashboardTest's (sheet on loss, its button once the network
 * is back, shown again while still offline): on the splash the sheet closes by itself when the
 * network comes back; elsewhere one sheet stands for repeated losses and stays after the network is
 * back; and the connection is watched only while the activity is in front.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {

    private lateinit var server: ShopApiServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun sheetClosesItselfOnlyOnTheSplashOneSheetForRepeatedLossesAndNoneWhileInBackground() {
        // The app starts offline (onboarding seen before, no session: the splash leads to login).
        context().getSharedPreferences("${context().packageName}_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("showOnBoard", false).commit()
        setNetwork(connected = false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        this.controller = controller
        val activity = controller.get()

        // The splash (its clock held still so it stays) gets the sheet; the network comes back and
        // the sheet closes by itself, then the splash goes on.
        waitHoldingTheClock("the sheet shows over the splash") { sheet(activity)?.view != null }
        assertEquals(R.id.splashFragment, destination(activity))
        setNetwork(connected = true)
        waitHoldingTheClock("the sheet closes by itself on the splash") { sheet(activity) == null }
        assertEquals(R.id.splashFragment, destination(activity))
        waitUntil("the splash goes on to login") { destination(activity) == R.id.loginFragment }

        // On another screen: the same loss reported twice and then the mobile data lost too keep one
        // sheet; the network coming back leaves it for its button.
        setNetwork(connected = false)
        waitUntil("the sheet shows on the login screen") { sheet(activity)?.view != null }
        val first = sheet(activity)!!
        setNetwork(connected = false)
        setNetwork(connected = false, type = ConnectivityManager.TYPE_MOBILE)
        settle()
        assertSame(first, sheet(activity))
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is InfoBottomSheet })
        setNetwork(connected = true)
        settle()
        assertSame(first, sheet(activity))
        first.binding.actionButton.performClick()
        settle()
        assertNull(sheet(activity))

        // In the background the connection isn't watched; back in front, its state is read again.
        controller.pause()
        setNetwork(connected = false)
        settle()
        assertNull(sheet(activity))
        controller.resume()
        waitUntil("the sheet shows when the app is in front again") { sheet(activity)?.view != null }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is InfoBottomSheet })
    }

    private fun context() = ApplicationProvider.getApplicationContext<Context>()

    private fun sheet(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet?)?.takeIf { it.isAdded && !it.isRemoving }

    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController.currentDestination?.id

    /**
     * Sets the device's active network and tells the registered network callbacks, as Android does.
     * The NetworkInfo carries its type's name ("WIFI", "MOBILE") as on a device: ShadowNetworkInfo's
     * newInstance leaves the name null, which a device never reports and which ReactiveNetwork's
     * Connectivity.equals (its distinctUntilChanged) dereferences.
     */
    private fun setNetwork(connected: Boolean, type: Int = ConnectivityManager.TYPE_WIFI) {
        val info = if (connected) {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        } else {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED)
        }
        ReflectionHelpers.setField(info, "mTypeName", if (type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        val manager = shadowOf(context().getSystemService(ConnectivityManager::class.java))
        manager.setActiveNetworkInfo(info)
        val network = ShadowNetwork.newInstance(1)
        for (callback in manager.networkCallbacks.toList()) {
            if (connected) callback.onAvailable(network) else callback.onLost(network)
        }
    }

    /** Runs what the main looper has due, without moving its clock, until check passes (about 20 s). */
    private fun waitHoldingTheClock(message: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(20)
        }
        assertTrue(message, check())
    }

    /** Runs the main looper (its clock too) until check passes or about 20 s have gone by. */
    private fun waitUntil(message: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(20)
        }
        assertTrue(message, check())
    }

    /** Lets background work and posted results run for a while. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
