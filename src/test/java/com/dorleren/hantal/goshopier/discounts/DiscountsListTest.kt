package com.dorleren.hantal.goshopier.discounts

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer

/**
 * The discounts list (discounts.php), reached from the other menu: its coupon, automatic and
 * shop-app tabs, search and paging.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountsListTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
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
        // Shrinking the query below three characters at once drops the search too.
        input.setText("kupa")
        SessionStart.waitUntil("only the matching discount is listed") { names(fragment) == listOf("Kupa Haftası") }
        input.setText("ku")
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
    private fun names(fragment: DiscountsFragment): List<String> = DiscountsStart.rows(fragment).mapNotNull { it.firstOrNull() }

    /** Signs in as the admin and opens the discounts row of the other menu. */
    private fun openDiscounts(): DiscountsFragment = DiscountsStart.openFromMenu().second
}
