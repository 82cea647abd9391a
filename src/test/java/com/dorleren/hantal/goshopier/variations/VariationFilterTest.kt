/*
 * Exercises the variation table's filter menu for "Renkli Espresso Fincanı". openMenu taps the
 * filter icon in the table's search row and returns the shown menu. pick opens one variation's
 * sub-variation list, ticks the named entries and closes it with the done button, waiting until
 * the list is gone. One test narrows to a single colour and then clears the filter; the other
 * picks two colours and one size with the only-combinations toggle on. The table fragment is kept
 * across menu visits, while the menu is looked up again after each pick.
 */
package com.dorleren.hantal.goshopier.variations

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.products.ProductsScreens
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionFragment
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** The variation table's filter sheet (the variation_filter graph): sub-variations picked there narrow the table. */
@RunWith(RobolectricTestRunner::class)
class VariationFilterTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** The table's search row's filter icon opens the filter menu. */
    private fun openMenu(activity: MainActivity, table: VariationSelectionFragment): VariationFilterMenuFragment {
        // The filter icon sits inside the search widget's own binding, not the table's, so it is
        // found by id under that view.
        table.searchWidgetAdapter.binding.search.findViewById<View>(R.id.filterIcon)!!.performClick()
        waitUntil("the filter menu opens") { shown<VariationFilterMenuFragment>(activity) != null }
        return shown<VariationFilterMenuFragment>(activity)!!
    }

    /** The menu's row of a variation opens its sub-variations; those named are ticked and handed back. */
    private fun pick(activity: MainActivity, row: View, vararg names: String) {
        row.performClick()
        waitUntil("the sub-variations are listed") { shown<VariationFilterSelectionFragment>(activity) != null }
        val selection = shown<VariationFilterSelectionFragment>(activity)!!
        // This waits until the first requested name can be found in the list; the remaining names
        // are looked up with no wait of their own.
        waitUntil("the sub-variations are listed") { ProductsScreens.find(selection.binding.recyclerView, names.first()) != null }
        names.forEach { name ->
            var view = ProductsScreens.find(selection.binding.recyclerView, name)
            // find returns the view holding the text. Climbing its parents to the enclosing
            // RadioButtonTextView makes the click land on the selectable row rather than the text
            // inside it; if there is no such ancestor, view ends as null and !! fails the test.
            while (view != null && view !is RadioButtonTextView) view = view.parent as? View
            view!!.performClick()
        }
        selection.binding.doneButton.performClick()
        // Waiting for the selection fragment to disappear means later steps act on the menu again,
        // not on a closing list.
        waitUntil("the menu shows again") { shown<VariationFilterSelectionFragment>(activity) == null }
    }

    /** A colour picked in the filter leaves its combinations alone in the table; clearing the filter lists them all again. */
    @Test
    fun aPickedColourNarrowsTheTableAndClearingShowsAll() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        // 12 rows, because rowTexts lists headers and combinations together: three colours, each a
        // header plus three sizes.
        assertEquals(12, VariationScreens.rowTexts(table).size)

        var menu = openMenu(activity, table)
        // Apply starts disabled while no sub-variation is picked.
        assertFalse(menu.binding.applyButton.isEnabled)
        pick(activity, menu.binding.variation1Input, "Lacivert")
        // The menu is fetched again after pick instead of reusing the reference from openMenu.
        menu = shown<VariationFilterMenuFragment>(activity)!!
        waitUntil("the menu shows the colour") { menu.binding.variation1Input.text == "Lacivert" }
        menu.binding.applyButton.performClick()
        waitUntil("only the navy combinations are listed") {
            // The exact list is the Lacivert header followed by its three sizes, so the other two
            // colours' 8 rows must be gone.
            VariationScreens.rowTexts(table) == listOf("Lacivert", "Lacivert - Küçük", "Lacivert - Orta", "Lacivert - Büyük")
        }

        menu = openMenu(activity, table)
        // Reopening the menu still shows the picked colour, so the filter state outlives the
        // apply.
        assertEquals("Lacivert", menu.binding.variation1Input.text)
        menu.binding.clearFilterView.performClick()
        menu.binding.applyButton.performClick()
        // Back to 12, meaning all three headers and nine combinations are listed again.
        waitUntil("every combination is listed again") { VariationScreens.rowTexts(table).size == 12 }
    }

    /** With only combinations on, a row must match a picked colour and a picked size together. */
    @Test
    fun onlyCombinationsNeedsBothVariations() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        val menu = openMenu(activity, table)
        // pick takes several names, so both colours are ticked in one visit to the colour list.
        pick(activity, menu.binding.variation1Input, "Beyaz", "Terracotta")
        pick(activity, menu.binding.variation2Input, "Orta")
        // This toggle switches matching from either picked value to both together.
        menu.binding.filterOnlyToggle.performClick()
        menu.binding.applyButton.performClick()
        waitUntil("only the two combinations are listed") {
            // Two colours times one size gives exactly these two rows, and no group header appears
            // in the expected list.
            VariationScreens.rowTexts(table) == listOf("Beyaz - Orta", "Terracotta - Orta")
        }
    }
}
