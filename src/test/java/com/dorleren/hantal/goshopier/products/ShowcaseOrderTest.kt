package com.dorleren.hantal.goshopier.products

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.confirmSheet
import com.dorleren.hantal.goshopier.products.ProductsScreens.openProducts
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.products.ProductsScreens.standInProducts
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/**
 * The showcase order (products tab → ⋮ → "Vitrin sıralaması"): the showcase's products by their
 * priority, reordered and sent with multiProductTransactions.php (sortProduct).
 */
@RunWith(RobolectricTestRunner::class)
class ShowcaseOrderTest {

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

    /** Sorting by listing date and saving gives the stand-in that order (its priorities reset and set anew). */
    @Test
    fun showcaseIsSortedByListingDateAndSaved() {
        val (activity, showcase) = openShowcase()
        assertFalse(showcase.binding.button.isEnabled)
        showcase.binding.sortByListingDate.performClick()
        waitUntil("the newest product is first") { shownIds(showcase) == listOf(1006, 1005, 1004, 1003, 1002, 1001) }
        assertTrue(showcase.binding.button.isEnabled)
        save(activity, showcase)
        assertEquals(listOf(1006, 1005, 1004, 1003, 1002, 1001), standInProducts(server, "priorityOrder=1"))
    }

    /** A dragged product keeps its new place: the order sent keeps the other products' places. */
    @Test
    fun draggedProductIsSavedInItsPlace() {
        val (activity, showcase) = openShowcase()
        // A drag: the row moves over the others, and its drop lists the new order.
        showcase.moveProduct(4, 0)
        showcase.showProducts()
        assertTrue(showcase.binding.button.isEnabled)
        waitUntil("the moved product is first") { shownIds(showcase) == listOf(1004, 1001, 1003, 1006, 1005, 1002) }
        save(activity, showcase)
        assertEquals(listOf(1004, 1001, 1003, 1006, 1005, 1002), standInProducts(server, "priorityOrder=1"))
    }

    private fun openShowcase(): Pair<MainActivity, SortProductsInShowcaseFragment> {
        val (activity, products) = openProducts()
        waitUntil("the products are listed") { products.binding.viewModel!!.products.size == 6 }
        products.binding.includedLayout.actionButton.performClick()
        waitUntil("the products menu shows") { sheetTexts(activity).contains("Vitrin sıralaması") }
        clickSheetText(activity, "Vitrin sıralaması")
        waitUntil("the showcase opens") { (SessionStart.currentFragment(activity) as? SortProductsInShowcaseFragment)?.view != null }
        val showcase = SessionStart.currentFragment(activity) as SortProductsInShowcaseFragment
        // The showcase's order: the products with a priority first (1001, then 1003), the rest newest first.
        waitUntil("the showcase is listed") { shownIds(showcase) == listOf(1001, 1003, 1006, 1005, 1004, 1002) }
        return activity to showcase
    }

    private fun shownIds(showcase: SortProductsInShowcaseFragment): List<Int> =
        showcase.productsAdapter.currentList.map { it.productId!! }

    /** Saves the order; the done sheet's button returns to the products list. */
    private fun save(activity: MainActivity, showcase: SortProductsInShowcaseFragment) {
        showcase.binding.button.performClick()
        confirmSheet(activity, "Ürünleriniz vitrinde bu sırayla gösterilecek.", "Onayla")
        confirmSheet(activity, "Vitrin sıralaması güncellendi.", "Tamam")
        waitUntil("the products list opens again") { (SessionStart.currentFragment(activity) as? ProductsFragment)?.view != null }
    }
}
