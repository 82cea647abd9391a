package com.dorleren.hantal.goshopier.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/**
 * Connection lost: MainActivity listens to the system's network callbacks while resumed; when the
 * network goes, the connection-error sheet shows; once it is back, the sheet's button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {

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
    }

    private var controller: ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity
    private val network = ShadowNetwork.newInstance(7)

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun start() {
        val (controller, _) = startAtDashboard()
        this.controller = controller
        activity = controller.get()
    }

    private fun connectivity() = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    private fun waitForListener() =
        waitUntil("MainActivity listens to the network") { connectivity().networkCallbacks.isNotEmpty() }

    /** What the system does when the network goes: no active network, then onLost to listeners. */
    private fun networkGoes() {
        connectivity().setActiveNetworkInfo(null)
        connectivity().networkCallbacks.toList().forEach { it.onLost(network) }
    }

    private fun networkComesBack(info: NetworkInfo) {
        connectivity().setActiveNetworkInfo(info)
        connectivity().networkCallbacks.toList().forEach { it.onAvailable(network) }
    }

    private fun sheets() = activity.supportFragmentManager.fragments.filter { it.tag == "InfoBottomSheet" }

    private fun shownSheet(): DialogFragment? =
        sheets().map { it as DialogFragment }.firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun networkGoesTheSheetShowsAndOnceBackItsButtonClosesIt() {
        start()
        waitForListener()
        val connected = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!

        networkGoes()
        waitUntil("the connection-error sheet shows") { shownSheet() != null }
        val sheet = shownSheet()!!.requireView()
        assertEquals(activity.getString(R.string.connection_error), sheet.findViewById<TextView>(R.id.subtitleView)!!.text.toString())
        assertEquals(activity.getString(R.string.connection_error_text), sheet.findViewById<TextView>(R.id.titleView)!!.text.toString())
        assertEquals("Tamam", sheet.findViewById<TextView>(R.id.actionButton)!!.text.toString())

        networkComesBack(connected)
        sheet.findViewById<View>(R.id.actionButton)!!.performClick()
        waitUntil("the sheet closes") { sheets().isEmpty() }
        // The check after the sheet finds the network back, so no new sheet comes.
        Thread.sleep(300)
        waitUntil("no sheet comes back") { sheets().isEmpty() }
        assertNull(shownSheet())
    }

    @Test
    fun stillOfflineTheButtonShowsTheSheetAgainAndRepeatedLossesShowOnlyOne() {
        start()
        waitForListener()
        networkGoes()
        waitUntil("the connection-error sheet shows") { shownSheet() != null }
        // A second loss while the sheet is up does not stack another.
        networkGoes()
        waitUntil("one sheet") { sheets().size == 1 }

        // Still offline: the button closes the sheet, the network is checked again, and it shows again.
        val first = shownSheet()!!
        first.requireView().findViewById<View>(R.id.actionButton)!!.performClick()
        waitUntil("the sheet shows again") { shownSheet().let { it != null && it !== first } }
        assertEquals(1, sheets().size)
    }
}
