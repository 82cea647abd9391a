/*
 * Covers the variation table reached from a product's variations and options screen. It tests
 * listing and regrouping combinations, searching, choosing a second main variation, bulk edits,
 * row pictures and the process type sheet. Most tests open "Renkli Espresso Fincanı", whose colour
 * × size table lists 12 rows, or "Terracotta Servis Tabağı", whose first main variation is size.
 * Results that must persist go through VariationScreens.saveAndReopen, which saves the table, the
 * options screen and the product form and then opens the table again. The assertions after it
 * therefore read the reopened table, not the edited one. Every test starts its own ShopApiServer.
 */
package com.dorleren.hantal.goshopier.variations

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.GroupByVariationBottomSheet
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType.VariationProcessTypeBottomSheet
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
        // The property is set in @Before, which runs ahead of each test, so the address is in
        // place before any screen is opened.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** The form's variations open the table of colour × size; a stock typed there is saved with the product. */
    @Test
    fun tableStockIsSavedWithTheProduct() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        // Grouped by colour: each colour's header, then its three sizes.
        val rows = VariationScreens.rowTexts(table)
        // 12 = three colour headers plus three sizes under each, since rowTexts counts headers
        // too.
        assertEquals(12, rows.size)
        assertEquals(listOf("Beyaz", "Beyaz - Küçük", "Beyaz - Orta", "Beyaz - Büyük"), rows.take(4))

        // Terracotta - Büyük is near the end of the list; typeStock scrolls row by row until it
        // finds it.
        VariationScreens.typeStock(table, "Terracotta - Büyük", "7")
        // The saved table opens again with the new stock.
        val reopened = VariationScreens.saveAndReopen(activity, table, "Renkli Espresso Fincanı")
        // field reads the stock input of the reopened table, so "7" here has been saved with the
        // product and loaded back.
        assertEquals("7", VariationScreens.field(reopened, "Terracotta - Büyük", R.id.stockInput))
    }

    /** A search that matches no combination says so under the empty table. */
    @Test
    fun searchWithNoMatchSaysSo() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        // The search input is set directly, with no key events; "Mor" is expected to match none of
        // the combinations.
        table.searchWidgetAdapter.binding.search.input.setText("Mor")
        waitUntil("the table is empty") { VariationScreens.rowTexts(table).isEmpty() }
        // The count line doubles as the no-match message when the filtered list is empty.
        assertTrue(table.binding.totalCountText.isShown)
        assertEquals("Aramanızla eşleşen varyasyon bulunamadı.", table.binding.totalCountText.text.toString())
    }

    /** The second picker's sheet offers the shop's other variation; chosen, the table lists size × colour. */
    @Test
    fun secondMainVariationOpensTheTableOfBoth() {
        val (activity, options) = VariationScreens.openOptions("Terracotta Servis Tabağı")
        // The product starts with "Boyut" as its first main variation, which decides the
        // size-first row names checked later.
        assertEquals("Boyut", options.binding.var1Root.text.toString())
        // The screen's buttons say what they do.
        assertEquals("İkinci varyasyonu kaldır", options.binding.variationButton.text.toString())
        assertEquals("Tamam", options.binding.optionButton.text.toString())
        options.binding.var2Root.performClick()
        waitUntil("the main variation sheet lists the shop's variations") {
            ProductsScreens.sheetTexts(activity).containsAll(listOf("Renk", "Boyut"))
        }
        // The sheet is found by its fragment tag so its own button can be checked and tapped
        // directly.
        val sheet = activity.supportFragmentManager.findFragmentByTag("MainVariationSelectionBottomSheet") as MainVariationSelectionBottomSheet
        // The action button stays disabled until a variation is ticked.
        assertFalse(sheet.binding.actionButton.isEnabled)
        // tickMainVariation climbs to the RadioButtonTextView around "Renk", because tapping the
        // bare text would not tick the row.
        VariationScreens.tickMainVariation(activity, "Renk")
        sheet.binding.actionButton.performClick()

        val table = VariationScreens.waitForTable(activity)
        val rows = VariationScreens.rowTexts(table)
        // 9 rows, and the names put size before colour, such as "Orta - Beyaz", because size is
        // the first main variation here.
        assertEquals(9, rows.size)
        assertTrue(rows.containsAll(listOf("Orta - Beyaz", "Büyük - Terracotta")))
        // The size-only rows' prices and picture belong to the old table: the new one starts with stock alone.
        table.binding.recyclerView.scrollToPosition(0)
        // Scrolling to the top brings the group-by row into view; hint2 is only checked once it is
        // shown.
        waitUntil("the process type row shows") { table.groupByAdapter.binding.hint2.isShown }
        assertEquals("Yalnızca stok", table.groupByAdapter.binding.hint2.text.toString())
    }

    /** The group-by sheet regroups the table by the size: each size's header, then its colours. */
    @Test
    fun groupBySecondVariationRegroupsTheTable() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        // Same product as the first test, so the rows start grouped by colour before the sheet
        // regroups them.
        table.binding.groupByButton.performClick()
        waitUntil("the group-by sheet lists the variations") { ProductsScreens.sheetTexts(activity).contains("Boyut") }
        VariationScreens.tickMainVariation(activity, "Boyut")
        val sheet = activity.supportFragmentManager.findFragmentByTag("GroupByVariationBottomSheet") as GroupByVariationBottomSheet
        assertEquals("Tamam", sheet.binding.button.text.toString())
        // The title is looked up by id in the sheet's view, not its binding.
        assertEquals("Grupla", sheet.requireView().findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
        sheet.binding.button.performClick()
        // The wait is on the first row alone; once it reads "Küçük", the first four rows are
        // checked whole.
        waitUntil("the table is grouped by size") { VariationScreens.rowTexts(table).firstOrNull() == "Küçük" }
        // Under each size the colours follow in the order Beyaz, Lacivert, Terracotta.
        assertEquals(listOf("Küçük", "Küçük - Beyaz", "Küçük - Lacivert", "Küçük - Terracotta"), VariationScreens.rowTexts(table).take(4))
    }

    /** The more sheet's bulk selection: the ticked colour's rows take the bulk sheet's stock and price, kept when saved. */
    @Test
    fun bulkProcessFillsTheTickedRows() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        table.binding.secondaryButton.performClick()
        waitUntil("the more sheet shows") { ProductsScreens.sheetTexts(activity).contains("Toplu Seçim") }
        ProductsScreens.clickSheetText(activity, "Toplu Seçim")
        // This ticks the Beyaz header row rather than a single combination.
        VariationScreens.row(table.binding.recyclerView, "Beyaz").findViewById<android.widget.CheckBox>(R.id.selectButton)!!.performClick()
        // Ticking the header selects its three sizes, which is why the counter reads 3 and the
        // confirm message later names 3 rows.
        assertEquals("3 seçili", table.binding.selectedCountText.text.toString())
        table.binding.bulkButton.performClick()
        waitUntil("the bulk sheet shows") { activity.supportFragmentManager.findFragmentByTag("VariationBulkProcessBottomSheet")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("VariationBulkProcessBottomSheet") as VariationBulkProcessBottomSheet
        // OK stays disabled until a value is typed.
        assertFalse(sheet.binding.buttonOk.isEnabled)
        sheet.binding.stockHolder.setText("9")
        sheet.binding.variationPriceHolder.setText("350")
        sheet.binding.buttonOk.performClick()
        ProductsScreens.confirmSheet(activity, "Seçili 3 varyasyon güncellenecek.", "Onayla")
        waitUntil("the colour's rows show the stock") { VariationScreens.field(table, "Beyaz - Orta", R.id.stockInput) == "9" }
        // The 350 typed comes back as "350,00", with two decimals and a comma separator.
        assertEquals("350,00", VariationScreens.field(table, "Beyaz - Büyük", R.id.priceInput))

        table.binding.toolbar.backButton.performClick()
        val reopened = VariationScreens.saveAndReopen(activity, table, "Renkli Espresso Fincanı")
        // Beyaz - Küçük was not checked before saving, so this also shows the third ticked row got
        // the values.
        assertEquals("9", VariationScreens.field(reopened, "Beyaz - Küçük", R.id.stockInput))
        assertEquals("350,00", VariationScreens.field(reopened, "Beyaz - Küçük", R.id.priceInput))
    }

    /** A bulk stock given to a row with a picture keeps the row's picture. */
    @Test
    fun bulkStockKeepsTheRowPicture() {
        val (activity, options) = VariationScreens.openOptions("Terracotta Servis Tabağı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        VariationScreens.row(table.binding.recyclerView, "Büyük").findViewById<android.view.View>(R.id.variationImage)!!.performClick()
        waitUntil("the picture menu shows") { ProductsScreens.sheetTexts(activity).contains("Galeriden seç") }
        ProductsScreens.clickSheetText(activity, "Galeriden seç")
        // row is the view model's own entry, so the waits below read its fields directly instead
        // of the screen.
        val row = table.viewModel.variationMatrixList.first { it.text == "Büyük" }
        // pictureFileName stays null until the upload answers, so the bulk edit starts only after
        // that.
        waitUntil("the picture is uploaded") { row.pictureFileName != null }
        table.binding.secondaryButton.performClick()
        waitUntil("the more sheet shows") { ProductsScreens.sheetTexts(activity).contains("Toplu Seçim") }
        ProductsScreens.clickSheetText(activity, "Toplu Seçim")
        VariationScreens.row(table.binding.recyclerView, "Büyük").findViewById<android.widget.CheckBox>(R.id.selectButton)!!.performClick()
        table.binding.bulkButton.performClick()
        waitUntil("the bulk sheet shows") { activity.supportFragmentManager.findFragmentByTag("VariationBulkProcessBottomSheet")?.view != null }
        (activity.supportFragmentManager.findFragmentByTag("VariationBulkProcessBottomSheet") as VariationBulkProcessBottomSheet).binding.run {
            stockHolder.setText("9")
            buttonOk.performClick()
        }
        ProductsScreens.confirmSheet(activity, "Seçili 1 varyasyon güncellenecek.", "Onayla")
        waitUntil("the row takes the stock") { row.stock == "9" }
        // After the bulk stock is applied, the row's image url still equals the uploaded file
        // name, so the picture was not replaced or cleared.
        assertEquals(row.pictureFileName, row.image.url)
    }

    /** A row's picture picked from the gallery (the picker stand-in) is uploaded (pictureUpload.php) and saved with the product. */
    @Test
    fun rowPictureIsUploadedAndSaved() {
        val (activity, options) = VariationScreens.openOptions("Terracotta Servis Tabağı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        VariationScreens.row(table.binding.recyclerView, "Büyük").findViewById<android.view.View>(R.id.variationImage)!!.performClick()
        waitUntil("the picture menu shows") { ProductsScreens.sheetTexts(activity).contains("Galeriden seç") }
        ProductsScreens.clickSheetText(activity, "Galeriden seç")
        // The confirmation text is waited on first; the file name itself is checked separately,
        // since it is set only after the upload.
        waitUntil("the picture is set") { ProductsScreens.sheetTexts(activity).contains("Görsel varyasyona eklendi.") }
        waitUntil("the picture is uploaded") { table.viewModel.variationMatrixList.first { it.text == "Büyük" }.pictureFileName != null }

        val reopened = VariationScreens.saveAndReopen(activity, table, "Terracotta Servis Tabağı")
        val saved = reopened.viewModel.variationMatrixList.first { it.text == "Büyük" }.pictureFileName
        // The last path segment must be "p", digits, an underscore and then anything, for example
        // "p12_a.jpg". The first argument prints the whole saved name if it does not match.
        assertTrue(saved, saved!!.substringAfterLast('/').matches(Regex("p\\d+_.*")))
    }

    /** The table's process type row opens its sheet; a picture ticked there gives the rows their picture column. */
    @Test
    fun processTypeSheetAddsPictures() {
        val (activity, options) = VariationScreens.openOptions("Renkli Espresso Fincanı")
        options.binding.var1Root.performClick()
        val table = VariationScreens.waitForTable(activity)
        // Scrolling to the top makes the group-by row, and with it hint2, get laid out.
        table.binding.recyclerView.scrollToPosition(0)
        waitUntil("the process type row shows") { table.groupByAdapter.binding.hint2.isShown }
        val processRow = table.groupByAdapter.binding.hint2
        // This is the starting process type for this product, which differs from the "Yalnızca
        // stok" seen after switching variations.
        assertEquals("Fiyat ve stok", processRow.text.toString())
        processRow.performClick()
        waitUntil("the process type sheet shows") { ProductsScreens.sheetTexts(activity).contains("Görsel") }
        val sheet = activity.supportFragmentManager.findFragmentByTag("VariationProcessTypeBottomSheet") as VariationProcessTypeBottomSheet
        // The sheet opens with the option matching the current label already checked.
        assertTrue(sheet.binding.priceStockOption.checked)
        sheet.binding.imageStockOption.performClick()
        sheet.binding.confirmButton.performClick()
        // The wait is on the same hint2 view captured before the sheet opened, so the label is
        // updated in place.
        waitUntil("the table shows the new type") { processRow.text.toString() == "Görsel, fiyat ve stok" }
        // Once the type includes pictures, an ordinary combination row shows its picture slot.
        assertTrue(VariationScreens.row(table.binding.recyclerView, "Beyaz - Orta").findViewById<android.view.View>(R.id.variationImage)!!.isShown)
    }
}
