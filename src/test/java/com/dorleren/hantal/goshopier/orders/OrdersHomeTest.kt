package com.dorleren.hantal.goshopier.orders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.shopapi.ShopApiServer
import unnamed.UserRolesStore
import java.nio.file.Paths

/**
 * The operational user's home: with mehmet's session stored (as the two-factor login stores a
 * non-admin session), the splash routes to the orders screen, which lists the shop's orders from
 * orders.php.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every listed order row is laid out at once.
@Config(qualifiers = "w411dp-h2000dp")
class OrdersHomeTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Stores mehmet's session as OtpVerificationFragment does after a verified login: token, mail, roles, onboarding seen. */
    private fun storeOperationalSession() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        prefs.edit {
            putString("USER_TOKEN", "dev-operational-token-0002")
            putString("USER_MAIL", "mehmet@nisaatolye.example")
            putBoolean("showOnBoard", false)
        }
        UserRolesStore(prefs).saveUserRoles(listOf(UserRole.operational, UserRole.refund))
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun startAtOrders(): Pair<MainActivity, OrdersFragment> {
        storeOperationalSession()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionStart.waitUntil("the orders screen opens") { (SessionStart.currentFragment(activity) as? OrdersFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as OrdersFragment
    }

    /** The rows the list shows, as "<name> - <orderID> - <date>" lines. */
    private fun listedOrderIds(fragment: OrdersFragment): List<String> =
        texts(fragment.binding.list).mapNotNull { Regex(" - (\\d{8}) - ").find(it)?.groupValues?.get(1) }

    @Test
    fun operationalSessionOpensTheOrdersList() {
        val (activity, fragment) = startAtOrders()
        // The open tab comes up with the shop's four open orders, newest first.
        try {
            SessionStart.waitUntil("the open orders are listed") {
                listedOrderIds(fragment) == listOf("48213509", "48213508", "48213507", "48213506")
            }
        } catch (e: AssertionError) {
            val vm = fragment.binding.viewModel
            throw AssertionError("shown: ${texts(fragment.binding.root)} tab=${fragment.binding.tabs.selectedTabPosition} " +
                "orders=${vm?.orders?.value?.let { it.isSuccess.toString() + " " + it.response?.orders?.size }} " +
                "list=${vm?.orderList?.size} adapter=${fragment.binding.list.adapter?.itemCount} children=${fragment.binding.list.childCount} " +
                "h=${fragment.binding.list.height} status=${vm?.filterAction?.status} empty=${vm?.emptyState?.value}", e)
        }
        assertEquals(1, fragment.binding.tabs.selectedTabPosition)
        val shown = texts(fragment.binding.root)
        assertTrue(shown.toString(), shown.contains("4 sipariş"))
        assertTrue(shown.toString(), shown.contains("Siparişler"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavigationView)!!.visibility)
    }
}
