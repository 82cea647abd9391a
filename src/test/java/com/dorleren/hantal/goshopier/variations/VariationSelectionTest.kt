package com.dorleren.hantal.goshopier.variations

import android.widget.TextView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.GroupByVariationBottomSheet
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

/** A product's variation table (getVariations.php), filled and saved with the product (editProduct.php). */
@RunWith(RobolectricTestRunner::class)
class VariationSelectionTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** The form's variations open the table of colour × size; a stock typed there is saved with the product. */
    @Test
    fun tableStockIsSavedWithTheProduct() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.firstHint.performClick()
        val table = VariationScreens.waitForTable(activity)
        // Grouped by colour: each colour's header, then its three sizes.
        val rows = VariationScreens.rowTexts(table)
        assertEquals(12, rows.size)
        assertEquals(listOf("Beyaz", "Beyaz - Küçük", "Beyaz - Orta", "Beyaz - Büyük"), rows.take(4))

        VariationScreens.typeStock(table, "Terracotta - Büyük", "7")
        table.binding.primaryButton.performClick()
        waitUntil("the table hands its rows back") { SessionStart.currentFragment(activity) is VariationOptionFragment }
        (SessionStart.currentFragment(activity) as VariationOptionFragment).binding.toolbar.backButton.performClick()
        waitUntil("the form shows again") { SessionStart.currentFragment(activity) is AddProductFragment }
        SessionStart.settle()
        (SessionStart.currentFragment(activity) as AddProductFragment).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }

        // The saved table opens again with the new stock.
        val list = SessionStart.currentFragment(activity) as ProductsFragment
        VariationScreens.openOptionsFrom(activity, list, "Renkli Espresso Fincanı").binding.firstHint.performClick()
        val reopened = VariationScreens.waitForTable(activity)
        val stock = VariationScreens.row(reopened.binding.recyclerView, "Terracotta - Büyük")
            .findViewById<TextView>(R.id.stockInput)!!.text.toString()
        assertEquals("7", stock)
    }

    /** The second picker's sheet offers the shop's other variation; chosen, the table lists size × colour. */
    @Test
    fun secondMainVariationOpensTheTableOfBoth() {
        val (activity, options) = VariationScreens.openOptions("Terracotta Servis Tabağı")
        assertEquals("Boyut", options.binding.firstHint.text.toString())
        options.binding.secondHint.performClick()
        waitUntil("the main variation sheet lists the shop's variations") {
            ProductsScreens.sheetTexts(activity).containsAll(listOf("Renk", "Boyut"))
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag("MainVariationSelectionBottomSheet") as MainVariationSelectionBottomSheet
        assertFalse(sheet.binding.actionButton.isEnabled)
        VariationScreens.tickMainVariation(activity, "Renk")
        sheet.binding.actionButton.performClick()

        val table = VariationScreens.waitForTable(activity)
        val rows = VariationScreens.rowTexts(table)
        assertEquals(9, rows.size)
        assertTrue(rows.containsAll(listOf("Orta - Beyaz", "Büyük - Terracotta")))
    }

    /** The group-by sheet regroups the table by the size: each size's header, then its colours. */
    @Test
    fun groupBySecondVariationRegroupsTheTable() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.firstHint.performClick()
        val table = VariationScreens.waitForTable(activity)
        table.binding.groupByButton.performClick()
        waitUntil("the group-by sheet lists the variations") { ProductsScreens.sheetTexts(activity).contains("Boyut") }
        VariationScreens.tickMainVariation(activity, "Boyut")
        val sheet = activity.supportFragmentManager.findFragmentByTag("GroupByVariationBottomSheet") as GroupByVariationBottomSheet
        sheet.binding.button.performClick()
        waitUntil("the table is grouped by size") { VariationScreens.rowTexts(table).firstOrNull() == "Küçük" }
        assertEquals(listOf("Küçük", "Küçük - Beyaz", "Küçük - Lacivert", "Küçük - Terracotta"), VariationScreens.rowTexts(table).take(4))
    }
}
