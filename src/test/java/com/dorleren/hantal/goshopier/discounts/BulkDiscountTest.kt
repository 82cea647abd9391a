/*
 * Tests the bulk-selection screen for discounts. openBulk opens the discounts list and selects the
 * automatic tab (index 1), where the shop data holds two discounts. It then goes through the
 * toolbar's more icon and an info sheet to BulkDiscountSelectionFragment, and each test drives
 * search, selection or deletion there. Rows are read through bulkRows, which idles the main looper
 * and maps adapter items to laid-out view holders. Every waitUntil polls until the screen reflects
 * the server's reply.
 */
package com.dorleren.hantal.goshopier.discounts

import android.view.View
import android.view.ViewGroup
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.rows
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.texts
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragment
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer

/** Bulk discount actions: from the list's bulk button, select many discounts of a tab and delete them (multipleDiscountTransactions.php). */
@RunWith(RobolectricTestRunner::class)
class BulkDiscountTest {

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

    /** The automatic tab's discounts in the bulk screen. */
    private fun openBulk(): Pair<MainActivity, BulkDiscountSelectionFragment> {
        // DiscountsStart.openFromMenu signs in and returns the activity together with the
        // discounts list fragment.
        val (activity, list) = DiscountsStart.openFromMenu()
        list.binding.tabLayout.getTabAt(1)!!.select()
        // Waits for both automatic discounts, so the bulk screen opens on a tab that has loaded.
        waitUntil("the automatic discounts are listed") { rows(list).size == 2 }
        list.binding.toolbarMoreIcon.performClick()
        waitUntil("the bulk sheet") { shown<InfoBottomSheet>(activity) != null }
        // The action button of this sheet is what leads on to the bulk screen.
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        waitUntil("the bulk screen lists the tab's discounts") {
            (SessionStart.currentFragment(activity) as? BulkDiscountSelectionFragment)?.let { bulkRows(it).size == 2 } == true
        }
        return activity to SessionStart.currentFragment(activity) as BulkDiscountSelectionFragment
    }

    private fun bulkRows(fragment: BulkDiscountSelectionFragment): List<View> {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Each list item is looked up at adapter position it + 1, so position 0 holds something
        // other than a discount. mapNotNull drops items whose holder is not laid out yet, so the
        // count can lag the list until a later idle.
        return fragment.discountAdapter.currentList.indices.mapNotNull { fragment.binding.recyclerView.findViewHolderForAdapterPosition(it + 1)?.itemView }
    }

    private fun bulkRow(fragment: BulkDiscountSelectionFragment, name: String): View =
        bulkRows(fragment).first { texts(it).contains(name) }

    /** A query cut below three characters at once (a selection deleted) drops the search: the tab is listed whole again. */
    @Test
    fun cuttingTheQueryBelowThreeCharactersListsTheTabAgain() {
        val (_, bulk) = openBulk()
        val input = bulk.searchWidgetAdapter.binding.search.input
        // Four characters, over the three a search needs, and the text matches only Kupa Haftası.
        input.setText("kupa")
        waitUntil("only the matching discount is listed") { bulkRows(bulk).map { texts(it) }.let { it.size == 1 && it[0].contains("Kupa Haftası") } }
        // Cuts the query from four characters straight to one, as deleting a selection would. The
        // search must be dropped rather than keep its last results.
        input.setText("k")
        waitUntil("the tab is listed again") { bulkRows(bulk).size == 2 }
    }

    @Test
    fun selectedDiscountsAreDeletedTogether() {
        val (activity, bulk) = openBulk()
        // A click on a row toggles its selection, and the confirm button turns on once one
        // discount is selected.
        bulkRow(bulk, "Kupa Haftası").performClick()
        waitUntil("one discount is selected") { bulk.binding.confirmButton.isEnabled }
        bulk.binding.confirmButton.performClick()
        waitUntil("the delete is asked first") { shown<InfoBottomSheet>(activity) != null }
        // Confirms the delete in the asking sheet. The next click closes the sheet that reports
        // "Seçilen indirimler silindi.".
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        waitUntil("the deleted sheet") { shown<InfoBottomSheet>(activity)?.let { texts(it.requireView()) }?.contains("Seçilen indirimler silindi.") == true }
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        // Closing the result sheet returns to DiscountsFragment, which reloads the tab; only
        // Tekstil İndirimi may remain.
        waitUntil("back on the list, reloaded without it") {
            (SessionStart.currentFragment(activity) as? DiscountsFragment)?.let { rows(it).map { row -> row.first() } } == listOf("Tekstil İndirimi")
        }
    }

    /** Nothing selected, nothing to delete; select all marks every row, clearing unmarks them. */
    @Test
    fun theButtonFollowsTheSelection() {
        val (_, bulk) = openBulk()
        assertFalse(bulk.binding.confirmButton.isEnabled)
        bulk.binding.selectAllText.performClick()
        // Selection is checked on the view model's coupon list, the state the confirm button
        // follows, rather than on the row views.
        waitUntil("every row is selected") { bulk.binding.viewModel!!.couponList.value!!.all { it.isSelected } }
        assertTrue(bulk.binding.confirmButton.isEnabled)
        // Select all puts both automatic discounts into selectedCoupons.
        assertEquals(2, bulk.binding.viewModel!!.selectedCoupons.size)
        bulk.binding.clearAllText.performClick()
        // Clearing empties the selection, which turns the confirm button off again.
        waitUntil("no row is selected") { !bulk.binding.confirmButton.isEnabled }
        assertTrue(bulk.binding.viewModel!!.selectedCoupons.isEmpty())
    }
}
