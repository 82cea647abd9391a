/*
 * Exercises the products list's filter and sort sheet under Robolectric, with a ShopApiServer
 * started for each test. Each test opens the sheet from the filter button. Every pick or apply
 * navigates inside the sheet's own NavHostFragment and usually ends back on
 * ProductFilterMenuFragment, so screen waits until the expected fragment is the one shown. The
 * menu's Apply closes the sheet, and the list is then checked through the view model's products,
 * by subjects in order or by count. rows and radio only see RadioButtonTextView children laid out
 * at that moment.
 */
package com.dorleren.hantal.goshopier.products

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.openProducts
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.products.filter.cargo.ProductFilterCargoFragment
import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryFragment
import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceFragment
import com.dorleren.hantal.goshopier.ui.products.filter.stock.ProductFilterStockFragment
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.ProductFilterVariationAndOptionFragment
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationFragment
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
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

/** The products list's filter and sort sheet (the product_filter graph in NavGraphContainerBottomSheet). */
@RunWith(RobolectricTestRunner::class)
class ProductFilterTest {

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

    /**
     * A price range and a category narrow the list, sorted by price from the highest; a stock
     * range moves the list to the in-stock tab; reset lists every product again.
     */
    @Test
    fun filterAndSortTheProducts() {
        val (activity, fragment) = openProducts()
        // Six is the unfiltered baseline that the later filters narrow and the reset must restore.
        waitForProducts(fragment, "every product is listed", 6)

        fragment.binding.filterButton.performClick()
        var menu = screen<ProductFilterMenuFragment>(activity)
        menu.binding.priceHint.performClick()
        val price = screen<ProductFilterPriceFragment>(activity)
        // Apply starts disabled on an untouched price screen.
        assertFalse(price.binding.applyButton.isEnabled)
        // The currency field opens the currency list.
        price.binding.currencyInput.performClick()
        SessionStart.settle()
        // The currency list is found by its ListBottomSheet tag in the price screen's own child
        // fragment manager, after settle has let the click's work run.
        val currencies = price.childFragmentManager.findFragmentByTag("ListBottomSheet") as DialogFragment
        assertTrue(currencies.dialog!!.isShowing)
        // It is dismissed without a pick before the range is typed.
        currencies.dismiss()
        price.binding.minInput.setText("300")
        price.binding.maxInput.setText("600")
        price.binding.applyButton.performClick()
        // menu is fetched again after each sub-screen so it refers to the fragment the sheet shows
        // now. The hint then joins both bounds with the currency, as in 300 TL - 600 TL.
        menu = screen(activity)
        assertEquals("300 TL - 600 TL", menu.binding.priceHint.text.toString())

        menu.binding.categoryHint.performClick()
        val category = screen<ProductFilterCategoryFragment>(activity)
        val categories = category.binding.rvCategories
        // The categories come from the server, so the test waits until all four rows are laid out
        // before clicking one.
        waitUntil("the shop's categories show") { rows(categories).size == 4 }
        rows(categories).single { it.text == "Seramik Kupalar" }.performClick()
        category.binding.btnCategoryApply.performClick()
        menu = screen(activity)
        assertEquals("Seramik Kupalar", menu.binding.categoryHint.text.toString())

        // Tab 0 is selected before the sort radios under sortRoot are looked for by their exact
        // title.
        menu.binding.tabLayout.getTabAt(0)!!.select()
        radio(menu.binding.sortRoot, "Fiyat (yüksekten düşüğe)").performClick()
        SessionStart.settle()
        menu.binding.applyButton.performClick()
        // sheet returns null once no NavGraphContainerBottomSheet dialog is showing, the sign that
        // the menu's Apply has been handled.
        waitUntil("the sheet closes") { sheet(activity) == null }
        // Two cups are expected, and their order checks the highest-price-first sort.
        waitForProducts(fragment, "the cups from 300 to 600 TL, dearest first", listOf("İsme Özel Kupa", "El Yapımı Seramik Kupa - Lacivert Sır"))

        // A stock range of at least 1 takes the list to the in-stock tab.
        fragment.binding.filterButton.performClick()
        menu = screen(activity)
        menu.binding.filterStock.performClick()
        val stock = screen<ProductFilterStockFragment>(activity)
        stock.binding.minInput.setText("1")
        stock.binding.applyButton.performClick()
        menu = screen(activity)
        // With only a minimum set, the hint shows the missing upper bound as an ellipsis.
        assertEquals("1 - ...", menu.binding.filterStock.text.toString())
        menu.binding.applyButton.performClick()
        waitForProducts(fragment, "the cups in stock", listOf("El Yapımı Seramik Kupa - Lacivert Sır"))
        // The stock filter also moved the list's own tab layout to position 1.
        assertEquals(1, fragment.binding.tabLayout.selectedTabPosition)

        // Reset: every product on the all tab, newest first.
        fragment.binding.tabLayout.getTabAt(0)!!.select()
        fragment.binding.filterButton.performClick()
        menu = screen(activity)
        menu.binding.resetButton.performClick()
        menu.binding.applyButton.performClick()
        waitForProducts(fragment, "every product again", 6)
    }

    /** The cargo row: a type is picked, picking it again clears it, so Apply stays off. */
    @Test
    fun cargoTypeFiltersAndTogglesOff() {
        val (activity, fragment) = openProducts()
        waitForProducts(fragment, "every product is listed", 6)
        fragment.binding.filterButton.performClick()
        var menu = screen<ProductFilterMenuFragment>(activity)
        menu.binding.cargoHint.performClick()
        var cargo = screen<ProductFilterCargoFragment>(activity)
        // The same radio is clicked three times, on, off and on again. settle after each click
        // lets the toggle reach the Apply button before it is read.
        val basket = radio(cargo.binding.containerItems, "Sepette ödeme")
        basket.performClick()
        SessionStart.settle()
        basket.performClick()
        SessionStart.settle()
        // After two clicks no type is picked, and Apply must be disabled.
        assertFalse(cargo.binding.btnCargoApply.isEnabled)
        basket.performClick()
        SessionStart.settle()
        cargo.binding.btnCargoApply.performClick()
        menu = screen(activity)
        assertEquals("Sepette ödeme", menu.binding.cargoHint.text.toString())
        menu.binding.applyButton.performClick()
        waitForProducts(fragment, "the products whose cargo is paid in the basket", listOf("Keten Masa Örtüsü 150x220", "Terracotta Servis Tabağı"))
    }

    /** A variation combination picked on the variation screen comes back to the variation and option screen. */
    @Test
    fun variationFiltersTheProducts() {
        val (activity, fragment) = openProducts()
        waitForProducts(fragment, "every product is listed", 6)
        fragment.binding.filterButton.performClick()
        var menu = screen<ProductFilterMenuFragment>(activity)
        menu.binding.variationHint.performClick()
        var options = screen<ProductFilterVariationAndOptionFragment>(activity)
        options.binding.variationText.performClick()
        val variations = screen<ProductFilterVariationFragment>(activity)
        // Both conditions are needed. itemCount shows the nine combinations have reached the
        // adapter, and the row check shows some are laid out so rows can find one.
        waitUntil("the shop's combinations show") { variations.binding.recyclerView.adapter?.itemCount == 9 && rows(variations.binding.recyclerView).isNotEmpty() }
        rows(variations.binding.recyclerView).single { it.text == "Beyaz / Küçük" }.performClick()
        variations.binding.applyButton.performClick()
        options = screen(activity)
        // The variation and option screen counts the picked combinations, while the menu only says
        // that a variation is picked.
        assertEquals("1 adet varyasyon seçili", options.binding.variationText.text.toString())
        options.binding.applyButton.performClick()
        menu = screen(activity)
        assertEquals("Varyasyon seçili", menu.binding.variationHint.text.toString())
        menu.binding.applyButton.performClick()
        waitForProducts(fragment, "the products with white or small", listOf("Renkli Espresso Fincanı"))
    }

    /**
     * Subjects are compared in order, so the right products in the wrong order keep the wait
     * going.
     */
    private fun waitForProducts(fragment: ProductsFragment, what: String, names: List<String>) =
        waitUntil(what) { fragment.binding.viewModel!!.products.map { it.subject } == names }

    /**
     * Only the count is compared, for the unfiltered list where the order is not checked.
     */
    private fun waitForProducts(fragment: ProductsFragment, what: String, count: Int) =
        waitUntil(what) { fragment.binding.viewModel!!.products.size == count }

    private fun sheet(activity: MainActivity): NavGraphContainerBottomSheet? =
        SessionStart.currentFragment(activity)?.parentFragmentManager?.fragments?.filterIsInstance<NavGraphContainerBottomSheet>()?.firstOrNull { it.dialog?.isShowing == true }

    /** The screen the filter sheet's own navigation shows, once it is T. */
    private inline fun <reified T : Fragment> screen(activity: MainActivity): T {
        // found is set inside the wait so that the fragment from the last check is returned. The
        // wait ends only once that fragment has a view, so the non-null assertion on return holds.
        var found: T? = null
        waitUntil("the filter sheet shows ${T::class.simpleName}") {
            val host = sheet(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainer) as? NavHostFragment
            // The as? T cast works because T is reified. While the sheet still shows the previous
            // screen the cast gives null, and the wait goes on.
            val current = host?.childFragmentManager?.primaryNavigationFragment as? T
            found = current
            current?.view != null
        }
        return found!!
    }

    private fun rows(list: RecyclerView): List<RadioButtonTextView> =
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<RadioButtonTextView>()

    private fun radio(group: ViewGroup, title: String): RadioButtonTextView =
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<RadioButtonTextView>().single { it.text == title }
}
