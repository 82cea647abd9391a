/*
 * Drives the variation flow from a product's detail: the sheet opened from its variation row, then
 * the table behind "Varyasyonları düzenle". In the table it marks a featured combination and types
 * a stock, then expects the detail to report the earlier total plus that stock. The totalStock
 * helper reads the total from the detail's visible texts, once before any change and again after
 * the save. Each step waits with waitUntil for what the next step needs before touching it.
 */
package com.dorleren.hantal.goshopier.variations

import android.widget.CheckBox
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductFormScreens
import com.dorleren.hantal.goshopier.products.ProductsScreens
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** The product detail's variation sheet opens the variation table, whose changes are saved with updateVariations.php. */
@RunWith(RobolectricTestRunner::class)
class VariationDetailSaveTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        // Each test gets its own server loaded from stubs/shop-data.json. The app is pointed at it
        // through the shopier.baseUrl property set next, using the address the server reports.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** The total stock the detail shows ("Kalan toplam stok: N adet"). */
    private fun totalStock(detail: ProductDetailFragment): Int? =
        ProductsScreens.texts(detail.binding.root).firstOrNull { it.startsWith("Kalan toplam stok") }?.filter { it.isDigit() }?.toInt()

    /** A featured combination picked and a stock typed in the table from the detail are saved; the detail shows the new total. */
    @Test
    fun aStockChangedFromTheDetailIsSaved() {
        val (activity, detail) = ProductFormScreens.openDetail("Renkli Espresso Fincanı")
        // This is read before anything changes, and !! fails the test if no "Kalan toplam stok"
        // text is shown. totalStock keeps only the digits, so "Kalan toplam stok: 14 adet" gives
        // 14.
        val total = totalStock(detail)!!
        detail.binding.variationRow.binding.descriptionView.performClick()
        // Terracotta - Büyük has no stock yet: the sheet doesn't list it.
        waitUntil("the variation list sheet shows") { ProductsScreens.sheetTexts(activity).contains("Beyaz / Küçük") }
        assertFalse(ProductsScreens.sheetTexts(activity).contains("Terracotta / Büyük"))
        // The sheet's edit entry is what leads into the variation table; waitForTable returns it
        // only once it lists at least one row.
        ProductsScreens.clickSheetText(activity, "Varyasyonları düzenle")
        val table = VariationScreens.waitForTable(activity)
        assertEquals("Varyasyonlar", table.binding.toolbar.title.toString())

        table.binding.secondaryButton.performClick()
        waitUntil("the more sheet shows") { ProductsScreens.sheetTexts(activity).contains("Öne Çıkan Varyasyon") }
        ProductsScreens.clickSheetText(activity, "Öne Çıkan Varyasyon")
        // The row checkboxes are waited on, and not clicked straight away, because they are only
        // looked for after "Öne Çıkan Varyasyon" was chosen in the more sheet.
        waitUntil("the rows can be ticked") { VariationScreens.row(table.binding.recyclerView, "Beyaz - Küçük").findViewById<CheckBox>(R.id.selectButton)!!.isShown }
        VariationScreens.row(table.binding.recyclerView, "Beyaz - Küçük").findViewById<CheckBox>(R.id.selectButton)!!.performClick()
        // This first tap on the primary button ends the featured pick and is followed by a wait
        // for the stock field to be enabled. The second tap, after the stock is typed, leads back
        // to the detail.
        table.binding.primaryButton.performClick()
        waitUntil("the stock can be typed") { VariationScreens.row(table.binding.recyclerView, "Terracotta - Büyük").findViewById<android.view.View>(R.id.stockInput)!!.isEnabled }
        // typeStock commits the value by dropping focus, so no separate confirm step is needed
        // before saving.
        VariationScreens.typeStock(table, "Terracotta - Büyük", "9")
        table.binding.primaryButton.performClick()

        waitUntil("the detail shows again") { SessionStart.currentFragment(activity) is ProductDetailFragment }
        // The expected total is the old one plus 9 because the 9 typed for Terracotta - Büyük is
        // the only stock change, and that row had none before.
        waitUntil("the detail shows the saved product's total stock") {
            (SessionStart.currentFragment(activity) as? ProductDetailFragment)?.let { totalStock(it) } == total + 9
        }
    }
}
