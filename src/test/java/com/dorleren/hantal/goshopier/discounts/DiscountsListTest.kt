package com.dorleren.hantal.goshopier.discounts

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer

/**
 * The discounts list (discounts.php), reached from the admin's dashboard through the discounts
 * push notification: its coupon, automatic and shop-app tabs, search and paging.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountsListTest {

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
    fun tabsListTheShopsDiscountsByMethod() {
        val fragment = openDiscounts()
        SessionStart.waitUntil("the coupon codes are listed") { names(fragment) == listOf("HOSGELDIN50") }
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        SessionStart.waitUntil("the automatic discounts are listed, newest first") { names(fragment) == listOf("Tekstil İndirimi", "Kupa Haftası") }
        fragment.binding.tabLayout.getTabAt(2)!!.select()
        SessionStart.waitUntil("the shop-app discounts are listed") { names(fragment) == listOf("YAZ20") }
    }

    @Test
    fun searchNarrowsTheTabAndClearingListsItAgain() {
        val fragment = openDiscounts()
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        SessionStart.waitUntil("the automatic discounts are listed") { names(fragment).size == 2 }
        val input = fragment.searchWidgetAdapter.binding.search.input
        input.setText("kupa")
        SessionStart.waitUntil("only the matching discount is listed") { names(fragment) == listOf("Kupa Haftası") }
        input.setText("")
        SessionStart.waitUntil("the tab is listed again") { names(fragment).size == 2 }
    }

    @Test
    fun pagesAreLoadedUpToTheServersCount() {
        server.stop()
        val data = Files.createTempFile("shop-data", ".json")
        Files.writeString(data, Files.readString(Paths.get("stubs/shop-data.json")).replace("\"pageSize\": 20", "\"pageSize\": 1"))
        server = ShopApiServer.start(0, data)
        System.setProperty("shopier.baseUrl", server.baseUrl())
        val fragment = openDiscounts()
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        // Reaching the list's last row asks for the next page, until the server's count is listed.
        SessionStart.waitUntil("both pages are listed in order") {
            fragment.binding.recyclerView.scrollToPosition(fragment.binding.recyclerView.adapter!!.itemCount - 1)
            names(fragment) == listOf("Tekstil İndirimi", "Kupa Haftası")
        }
        SessionStart.settle()
        assertEquals("no page past the server's count is asked for", 1, fragment.binding.viewModel!!.page)
    }

    /** The discount names the list's rows show, top to bottom. */
    private fun names(fragment: DiscountsFragment): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.discountsAdapter.currentList.indices.mapNotNull { i ->
            val holder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(i + 1) ?: return@mapNotNull null
            (holder.itemView as ViewGroup).let { row -> texts(row).firstOrNull() }
        }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Signs in as the admin, then opens the discounts list as the discounts push notification does. */
    private fun openDiscounts(): DiscountsFragment {
        val (c, _) = SessionStart.startAtDashboard()
        controller = c
        val userId = SessionStart.prefs().getString("USER_ID", null)!!
        c.newIntent(Intent(c.get(), MainActivity::class.java).putExtra("screen", "discounts").putExtra("userID", userId))
        SessionStart.waitUntil("the discounts list opens") { (SessionStart.currentFragment(c.get()) as? DiscountsFragment)?.view != null }
        return SessionStart.currentFragment(c.get()) as DiscountsFragment
    }
}
