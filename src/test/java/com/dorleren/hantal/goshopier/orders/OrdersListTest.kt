package com.dorleren.hantal.goshopier.orders

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.orders.OrdersStart.listedOrderIds
import com.dorleren.hantal.goshopier.orders.OrdersStart.orderRow
import com.dorleren.hantal.goshopier.orders.OrdersStart.shownSheet
import com.dorleren.hantal.goshopier.orders.OrdersStart.startAtOrders
import com.dorleren.hantal.goshopier.orders.OrdersStart.texts
import com.dorleren.hantal.goshopier.orders.OrdersStart.views
import com.dorleren.hantal.goshopier.orders.OrdersStart.waitForOrders
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheet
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

/** The orders list itself (paging, pull to refresh, empty views, tag badges) and the late orders. */
@RunWith(RobolectricTestRunner::class)
class OrdersListTest {

    private var server: ShopApiServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    private val allOrders = listOf("48213509", "48213508", "48213507", "48213510", "48213506", "48213505", "48213504", "48213503", "48213502", "48213501")

    /** With three orders a page, the all tab asks for the next page at its last row until the server's count is listed. */
    @Test
    fun ordersArePagedUpToTheServersCount() {
        server = OrdersStart.startServer { it.getJSONObject("settings").put("pageSize", 3) }
        val (_, fragment) = startAtOrders()
        waitForOrders(fragment, "the open tab's pages are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        fragment.binding.tabs.getTabAt(0)!!.select()
        waitForOrders(fragment, "every page of all orders is listed, in order", allOrders)
        assertTrue(texts(fragment.binding.root).contains("10 sipariş"))
        // Pages 0 to 3 were asked for, and none past the count.
        val page = OrdersViewModel::class.java.getDeclaredField("page").apply { isAccessible = true }
        assertEquals(3, page.getInt(fragment.binding.viewModel))
        assertEquals(10, fragment.binding.viewModel!!.orderList.size)
    }

    /** Pulling the list reloads it: with the open orders closed meanwhile, the open tab shows its empty view. */
    @Test
    fun pullToRefreshReloadsTheTab() {
        val stub = OrdersStart.startServer().also { server = it }
        val (_, fragment) = startAtOrders()
        val open = listOf("48213509", "48213508", "48213507", "48213506")
        waitForOrders(fragment, "the open orders are listed", open)

        val closing = JSONArray(open.map { JSONObject().put("orderID", it).put("cargoCompany", "4").put("cargoID", "PTT$it") })
        assertEquals("Success", OrdersStart.post(stub, "orderComplete.php", mapOf("multipleOrders" to closing.toString())).getString("status"))
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(fragment.binding.refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        waitUntil("the open tab's empty view shows") { fragment.binding.emptyLayout.visibility == View.VISIBLE }
        assertTrue(texts(fragment.binding.root).toString(), texts(fragment.binding.root).contains("Açık siparişiniz bulunmuyor."))
        assertTrue(listedOrderIds(fragment).isEmpty())
        assertTrue(texts(fragment.binding.root).contains("0 sipariş"))
    }

    /** A row's tag label opens the tag's info sheet. */
    @Test
    fun aTagBadgeOpensItsInfoSheet() {
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        // 48213506 carries its tag and the late tag: the two-tag label shows.
        val row = DataBindingUtil.getBinding<OrderItemBinding2>(orderRow(fragment, "48213506"))!!
        assertEquals(View.VISIBLE, row.secondTagLayout.visibility)
        row.secondTagLayout.performClick()
        waitUntil("the tag's info sheet shows") { shownSheet<TagInfoBottomSheet>(activity) != null }
        assertEquals(listOf("Sipariş etiketi", "Etiket, siparişe eklenmiş bir bilgiyi gösterir."), texts(shownSheet<TagInfoBottomSheet>(activity)!!.requireView()))
    }

    /**
     * The dashboard's late-orders notice: its button opens the orders list on the late orders alone,
     * as many as the count says; a late row's badge explains what a late order is.
     */
    @Test
    fun lateOrdersNoticeListsTheLateOrders() {
        val activity = startAtLateOrders { }
        val fragment = SessionStart.currentFragment(activity) as OrdersFragment
        waitForOrders(fragment, "the late order alone is listed", listOf("48213506"))
        assertTrue(texts(fragment.binding.root).contains("1 sipariş"))

        val row = DataBindingUtil.getBinding<OrderItemBinding2>(orderRow(fragment, "48213506"))!!
        assertEquals(View.VISIBLE, row.tag7Layout.visibility)
        row.tag7Layout.performClick()
        waitUntil("the late-orders info shows") { shownSheet<OrdersLateBottomSheet>(activity) != null }
        assertTrue(texts(shownSheet<OrdersLateBottomSheet>(activity)!!.requireView()).contains("Geciken siparişler"))
    }

    /** With no order late, the late list shows its empty view. */
    @Test
    fun noLateOrdersShowsTheLateEmptyView() {
        val activity = startAtLateOrders { it.getJSONObject("settings").put("lateAfterDays", 30) }
        val fragment = SessionStart.currentFragment(activity) as OrdersFragment
        waitUntil("the late empty view shows") { fragment.binding.emptyLayout.visibility == View.VISIBLE }
        assertTrue(texts(fragment.binding.root).contains("Geciken siparişiniz bulunmuyor."))
        assertTrue(listedOrderIds(fragment).isEmpty())
    }

    /** The admin's dashboard with the server's late-orders notice; its button opens the orders list. */
    private fun startAtLateOrders(edit: (JSONObject) -> Unit): MainActivity {
        server = OrdersStart.startServer { data ->
            data.getJSONObject("shop").put("dashboardBottomSheet", JSONObject().put("type", 5))
            edit(data)
        }
        val activity = SessionStart.startAtDashboard().first.get()
        waitUntil("the late-orders notice shows") { shownSheet<OrdersLateBottomSheet>(activity) != null }
        views(shownSheet<OrdersLateBottomSheet>(activity)!!.requireView()).filterIsInstance<Button>().single().performClick()
        waitUntil("the orders list opens") { (SessionStart.currentFragment(activity) as? OrdersFragment)?.view != null }
        return activity
    }
}
