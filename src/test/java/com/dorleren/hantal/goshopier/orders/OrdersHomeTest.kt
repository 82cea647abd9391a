package com.dorleren.hantal.goshopier.orders

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.orders.OrdersStart.listedOrderIds
import com.dorleren.hantal.goshopier.orders.OrdersStart.startAtOrders
import com.dorleren.hantal.goshopier.orders.OrdersStart.texts
import com.dorleren.hantal.goshopier.orders.OrdersStart.waitForOrders
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer

/**
 * The operational user's home: with mehmet's session stored (as the two-factor login stores a
 * non-admin session), the splash routes to the orders screen, which lists the shop's orders from
 * orders.php.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersHomeTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = OrdersStart.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun operationalSessionOpensTheOrdersList() {
        val (activity, fragment) = startAtOrders()
        // The open tab comes up with the shop's four open orders, newest first.
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        assertEquals(1, fragment.binding.tabs.selectedTabPosition)
        val shown = texts(fragment.binding.root)
        assertTrue(shown.toString(), shown.contains("4 sipariş"))
        assertTrue(shown.toString(), shown.contains("Siparişler"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavigationView)!!.visibility)
    }

    /** The tabs set the status filter orders.php is asked with: all, open (state 0) or closed (state 1). */
    @Test
    fun tabsListOrdersByStatus() {
        val (_, fragment) = startAtOrders()
        SessionStart.waitUntil("the open orders are listed") { listedOrderIds(fragment).size == 4 }

        fragment.binding.tabs.getTabAt(2)!!.select()
        waitForOrders(fragment, "the closed orders are listed", listOf("48213505", "48213502", "48213501"))
        assertTrue(texts(fragment.binding.root).contains("3 sipariş"))

        // All: the shop's ten orders, returned ones too, newest first.
        fragment.binding.tabs.getTabAt(0)!!.select()
        waitForOrders(fragment, "all orders are listed",
            listOf("48213509", "48213508", "48213507", "48213510", "48213506", "48213505", "48213504", "48213503", "48213502", "48213501"))
        assertTrue(texts(fragment.binding.root).contains("10 sipariş"))
    }

    /**
     * The search row: three or more characters search orders.php (searchParam) within the tab's
     * status; a search with no hit shows the not-found view; clearing the query, or cutting it below
     * three characters, lists the tab again.
     */
    @Test
    fun searchNarrowsTheList() {
        val (_, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        fragment.binding.tabs.getTabAt(0)!!.select()
        SessionStart.waitUntil("all orders are listed") { listedOrderIds(fragment).size == 10 }

        val input = fragment.searchWidgetAdapter.binding.search.input
        input.setText("Elif")
        waitForOrders(fragment, "Elif's orders are listed", listOf("48213505", "48213501"))
        assertTrue(texts(fragment.binding.root).contains("2 sipariş"))

        // Cut below three characters at once (a selection deleted), the search is dropped too.
        input.setText("El")
        SessionStart.waitUntil("all orders are listed again") { listedOrderIds(fragment).size == 10 }

        input.setText("Zerrin")
        SessionStart.waitUntil("the not-found view shows") { fragment.binding.orderNotFoundLayout.visibility == View.VISIBLE }
        assertEquals("Aradığınız kriterlere uygun sipariş bulunamadı.", fragment.binding.orderNotFoundTitle.text.toString())
        assertTrue(listedOrderIds(fragment).isEmpty())

        input.setText("")
        SessionStart.waitUntil("all orders are listed again") { listedOrderIds(fragment).size == 10 }
        assertEquals(View.GONE, fragment.binding.orderNotFoundLayout.visibility)
    }

    /** An operational user's bottom navigation: the dashboard and collections tabs are refused with the restricted-page sheet. */
    @Test
    fun restrictedTabsStayClosed() {
        val (activity, _) = startAtOrders()
        for (tab in listOf(R.id.bottom_nav_dashboard, R.id.bottom_nav_collections)) {
            activity.findViewById<View>(tab)!!.performClick()
            SessionStart.waitUntil("the restricted-page sheet shows") { sheetTexts(activity).isNotEmpty() }
            assertTrue(sheetTexts(activity).toString(), sheetTexts(activity).contains("Bu sayfayı görüntüleme yetkiniz bulunmuyor."))
            (activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet).dismissNow()
            SessionStart.settle()
            assertTrue(SessionStart.currentFragment(activity) is OrdersFragment)
            assertEquals(R.id.bottom_nav_orders, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId)
        }
    }

    private fun sheetTexts(a: MainActivity): List<String> =
        a.supportFragmentManager.fragments.filterIsInstance<InfoBottomSheet>().flatMap { f -> f.view?.let { texts(it) } ?: emptyList() }
}
