/*
 * Checks the orders list's two menus against the ShopApiServer stub. A row's ⋮ opens
 * OrderDetailMoreBottomSheet with the order's actions. The toolbar's ⋮, opened through openMenu,
 * lists the bulk actions, and its bulk close leads to BulkOrderCloseSelectionFragment. When the
 * stub's data has every order closed, the same entry instead shows an InfoBottomSheet and the
 * orders list stays. Every test waits for the list before touching a menu, and then waits for each
 * sheet or screen before asserting on it.
 */
package com.dorleren.hantal.goshopier.orders

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.orders.OrdersStart.chooseMenuItem
import com.dorleren.hantal.goshopier.orders.OrdersStart.openMenu
import com.dorleren.hantal.goshopier.orders.OrdersStart.orderRow
import com.dorleren.hantal.goshopier.orders.OrdersStart.shownSheet
import com.dorleren.hantal.goshopier.orders.OrdersStart.startAtOrders
import com.dorleren.hantal.goshopier.orders.OrdersStart.texts
import com.dorleren.hantal.goshopier.orders.OrdersStart.views
import com.dorleren.hantal.goshopier.orders.OrdersStart.waitForOrders
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import unnamed.OrderItemBinding2

/** The orders list's menus: a row's ⋮ (the order's actions) and the toolbar's ⋮ (the bulk actions). */
@RunWith(RobolectricTestRunner::class)
class OrdersMenuTest {

    private var server: ShopApiServer? = null

    @After
    fun stopServer() {
        // Runs after every test, passed or failed.
        server?.stop()
    }

    /** A row's ⋮ opens the order's actions sheet with the actions the server lists for it. */
    @Test
    fun rowMenuOpensTheOrdersActions() {
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        // orderRow finds the row's view; its data binding exposes the row's ⋮ button.
        DataBindingUtil.getBinding<OrderItemBinding2>(orderRow(fragment, "48213506"))!!.more.performClick()
        waitUntil("the order's actions sheet shows") { shownSheet<OrderDetailMoreBottomSheet>(activity) != null }
        // Takes the text of every TextView in the sheet, titles and other labels included.
        val actions = views(shownSheet<OrderDetailMoreBottomSheet>(activity)!!.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        // containsAll allows other texts in the sheet, so this checks only that these four actions
        // are present.
        assertTrue(actions.toString(), actions.containsAll(listOf("Siparişi kapat", "Anlaşmalı kargo kodu al", "Siparişi iptal et", "Teslimat adresi değişikliği")))
    }

    /**
     * The toolbar's ⋮ lists the bulk actions (bulk contracted shipping too: the shop has that app);
     * bulk close opens the open orders' selection.
     */
    @Test
    fun toolbarMenuOpensTheBulkActions() {
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        val menu = openMenu(activity, fragment)
        // The whole list is compared, so both the order and the number of bulk actions are
        // checked. Empty texts and the "Vazgeç" entry are filtered out first.
        assertEquals(
            listOf("Toplu sipariş kapama", "Toplu anlaşmalı kargo kodu", "Excel listesi", "Gönderilmemiş anlaşmalı gönderiler"),
            views(menu.requireView()).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() && it != "Vazgeç" }
        )
        // single() requires exactly one TextView with this text.
        views(menu.requireView()).filterIsInstance<TextView>().single { it.text == "Toplu sipariş kapama" }.performClick()
        waitUntil("the bulk close selection opens") { (SessionStart.currentFragment(activity) as? BulkOrderCloseSelectionFragment)?.view != null }
    }

    /** With no open order, bulk close says so instead of opening the selection. */
    @Test
    fun bulkCloseWithoutOpenOrdersSaysSo() {
        server = OrdersStart.startServer { data ->
            val orders = data.getJSONArray("orders")
            // orderState 1 marks an order closed, so the stub has no open order left.
            for (i in 0 until orders.length()) orders.getJSONObject(i).put("orderState", 1)
        }
        val (activity, fragment) = startAtOrders()
        // With no open order the list stays on the all tab.
        waitUntil("the shop's orders are listed") { OrdersStart.listedOrderIds(fragment).size == 10 }
        // chooseMenuItem opens the toolbar menu and picks the entry by its text.
        chooseMenuItem(activity, fragment, "Toplu sipariş kapama")
        waitUntil("the no-open-orders sheet shows") { shownSheet<InfoBottomSheet>(activity) != null }
        assertTrue(texts(shownSheet<InfoBottomSheet>(activity)!!.requireView()).contains("Açık sipariş bulunmuyor."))
        // The info sheet shows over the orders list, which stays the current fragment.
        assertTrue(SessionStart.currentFragment(activity) is OrdersFragment)
    }
}
