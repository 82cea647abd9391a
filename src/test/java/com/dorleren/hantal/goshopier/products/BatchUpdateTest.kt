/*
 * Checks batch update in Robolectric: values picked in the field sheets of
 * BatchProductUpdateFragment are summed up, confirmed, and then read back from the server's
 * listedProducts.php for the selected products. openUpdate selects products and opens the update
 * screen. changePrice, tapSheetText and sheet each wait for a sheet or its text before touching
 * it, so clicks never reach a sheet that is still opening. Prices are compared exactly against
 * stored values. For example, product 1004 starts at 749, which a 10% rise turns into 823.9 and a
 * 20% discount into 599.2.
 */
package com.dorleren.hantal.goshopier.products

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.confirmSheet
import com.dorleren.hantal.goshopier.products.ProductsScreens.openBatchProcess
import com.dorleren.hantal.goshopier.products.ProductsScreens.select
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheets
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other.BatchProductUpdateOtherBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.priceChanges.BatchProductUpdatePriceChangesBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock.BatchProductUpdateStockBottomSheet
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/**
 * Batch update (batch processing → "Toplu ürün güncelleme"): the chosen values, summed up in the
 * start sheet, are sent for the selected products (multiProductTransactions.php).
 */
@RunWith(RobolectricTestRunner::class)
class BatchUpdateTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // Must be set before openUpdate starts the activity.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Stock, price, cargo, category, option and note, summed up and confirmed, reach both products. */
    @Test
    fun selectedProductsTakeTheChosenValues() {
        val (activity, update) = openUpdate("İsme Özel Kupa", "Keten Masa Örtüsü 150x220")
        update.binding.etStock.performClick()
        // The stock sheet is found by type once its view exists, and its input is then typed into.
        sheet<BatchProductUpdateStockBottomSheet>(activity).binding.stockInput.setText("25")
        assertTrue(sheetTexts(activity).contains("Stok"))
        tapSheetText(activity, "Uygula")
        changePrice(activity, update, "Fiyat artırımı (Yüzdesel)", "10")
        // The price field shows the chosen type with its signed percentage.
        assertEquals("Fiyat artırımı (Yüzdesel): +10%", update.binding.etPrice.data)
        update.binding.etCargoSettings.performClick()
        // "Sepette ödeme" is chosen in the cargo sheet before its price input is filled.
        tapSheetText(activity, "Sepette ödeme")
        sheet<BatchProductUpdateCargoBottomSheet>(activity).binding.priceInput.setText("30")
        tapSheetText(activity, "Uygula")
        update.binding.etCategories.performClick()
        val categories = sheet<BatchProductUpdateCategoryBottomSheet>(activity).binding.recyclerView
        // The shop has four categories, each shown as a RadioButtonTextView row.
        waitUntil("the shop's categories are listed") { categories.childCount == 4 }
        (0 until categories.childCount).map { categories.getChildAt(it) as RadioButtonTextView }.single { it.text == "Tabaklar" }.performClick()
        tapSheetText(activity, "Uygula")
        update.binding.etOptions.performClick()
        sheet<BatchProductUpdateOptionBottomSheet>(activity).binding.apply { opt1DescView.setText("Hediye paketi"); opt1PriceInput.setText("15") }
        tapSheetText(activity, "Uygula")
        update.binding.etText.performClick()
        sheet<BatchProductUpdateOtherBottomSheet>(activity).binding.noteInput.setText("Kargo iki günde")
        assertTrue(sheetTexts(activity).contains("Diğer seçenekler"))
        tapSheetText(activity, "Uygula")
        // The note is the last field set, so waiting on it means every earlier field has taken its
        // value.
        waitUntil("every field shows its value") { update.binding.etText.data == "Kargo iki günde" }
        assertEquals(listOf("Stok: 25", "Sepette ödeme: 30 TL", "Tabaklar", "Opsiyon seçili"),
            listOf(update.binding.etStock.data, update.binding.etCargoSettings.data, update.binding.etCategories.data, update.binding.etOptions.data))

        update.binding.btnUpdate.performClick()
        // The summary sheet must list the stock, the price change, the category and the note
        // before the update is confirmed.
        waitUntil("the summary shows") { sheetTexts(activity).containsAll(listOf("25 adet", "Fiyat artırımı (Yüzdesel) +10%", "Tabaklar", "Kargo iki günde")) }
        tapSheetText(activity, "Güncelle")
        // A stock reaches every variation: the screen asks first.
        confirmSheet(activity, "Bu, geri döndürülemeyen bir işlemdir. Belirlediğiniz stok adedi, seçilen ürünlere tanımlı tüm varyasyonların her biri için de ayrı ayrı geçerli olacak şekilde güncellenecek.", "Onayla")
        waitUntil("the updated sheet shows") { sheetTexts(activity).contains("Seçtiğiniz ürünler güncellendi.") }
        // After the update, the screen returns to batch processing.
        waitUntil("batch processing is back") { SessionStart.currentFragment(activity) is BatchProcessFragment }
        // Products 1006 and 1004 are the two selected. Each expected price is its original raised
        // by 10%, so 749 for 1004 becomes 823.9.
        for ((id, price) in listOf(1006 to 471.9, 1004 to 823.9)) {
            val product = standInProduct(id)
            // Int and Double values are compared by equals inside the lists, so each must read
            // back with the same type and exact value. The server stores cargo as 1 after the
            // cargo choice above.
            assertEquals(listOf(25, price, 1, 30.0, "Tabaklar", "Kargo iki günde", "Hediye paketi", 15.0),
                listOf(product.getInt("stock"), product.getDouble("price"), product.getInt("cargo"), product.getDouble("cargoPrice"),
                    product.getJSONArray("categoryList").getJSONObject(0).getString("name"), product.getString("customNote"),
                    product.getString("opt1Desc"), product.getDouble("opt1Price")))
        }
        // Product 1003 was not selected, so its price is unchanged.
        assertEquals(279.9, standInProduct(1003).getDouble("price"), 0.0)
    }

    /** A single price under 1 is refused with its reason, and the single price sheet opens again. */
    @Test
    fun aSinglePriceUnderOneIsRefused() {
        val (activity, update) = openUpdate("İsme Özel Kupa")
        update.binding.etPrice.performClick()
        tapSheetText(activity, "Tek fiyat")
        // "0,5" is under the 1 TL minimum.
        sheet<BatchProductUpdateSinglePriceBottomSheet>(activity).binding.priceInput.setText("0,5")
        tapSheetText(activity, "Uygula")
        confirmSheet(activity, "Ürün fiyatı 1 TL'den az olamaz.", "Tamam")
        // After the refusal is confirmed, the single price sheet is shown again.
        waitUntil("the single price sheet opens again") { sheets(activity).any { it is BatchProductUpdateSinglePriceBottomSheet } }
        // No price was stored on the field.
        assertEquals("", update.binding.etPrice.priceData)
    }

    /** A single price's applied discount, unticked when the sheet opens again, can be applied without it. */
    @Test
    fun anAppliedDiscountCanBeRemoved() {
        val (activity, update) = openUpdate("İsme Özel Kupa")
        update.binding.etPrice.performClick()
        tapSheetText(activity, "Tek fiyat")
        // checkCard is clicked to tick the discount, then the discounted price 80 is typed against
        // a price of 100.
        sheet<BatchProductUpdateSinglePriceBottomSheet>(activity).binding.apply { priceInput.setText("100"); checkCard.performClick(); discountedPriceInput.setText("80") }
        tapSheetText(activity, "Uygula")
        // Waits on the view model's price state rather than on screen text.
        waitUntil("the discount is applied") { update.viewModel.priceState?.applyDiscount == true }
        update.binding.etPrice.performClick()
        tapSheetText(activity, "Tek fiyat")
        val single = sheet<BatchProductUpdateSinglePriceBottomSheet>(activity)
        // This click toggles the discount tick, and the apply button must still be enabled so the
        // price can be applied without the discount.
        single.binding.checkCard.performClick()
        assertTrue(single.binding.applyButton.isEnabled)
        tapSheetText(activity, "Uygula")
        waitUntil("the discount is removed") { update.viewModel.priceState?.applyDiscount == false }
    }

    /**
     * A discount does not reach variations: the products with variations are named first, then the
     * summary; the discount is applied to the others.
     */
    @Test
    fun aDiscountNamesTheProductsWithVariations() {
        val (activity, update) = openUpdate("Terracotta Servis Tabağı", "Keten Masa Örtüsü 150x220")
        // The test waits until the view model's selectedIds is exactly [1002] before the price is
        // changed.
        waitUntil("the variations are known") { update.viewModel.selectedIds == listOf(1002) }
        changePrice(activity, update, "İndirim (Yüzdesel)", "20")
        update.binding.btnUpdate.performClick()
        waitUntil("the variation info shows") { sheetTexts(activity).contains("• Terracotta Servis Tabağı") }
        // One of the two selected products has variations, and that product is named in the list
        // shown.
        assertTrue(sheetTexts(activity).contains("Seçtiğiniz 2 üründen 1 tanesinin varyasyonu var. İndirim bu ürünlerin varyasyonlarına uygulanmayacak."))
        tapSheetText(activity, "Tamam")
        waitUntil("the summary shows") { sheetTexts(activity).contains("İndirim (Yüzdesel) -20%") }
        tapSheetText(activity, "Güncelle")
        waitUntil("the updated sheet shows") { sheetTexts(activity).contains("Seçtiğiniz ürünler güncellendi.") }
        // Product 1004 has its price lowered by 20%: 749 × 0.8 = 599.2.
        assertEquals(599.2, standInProduct(1004).getDouble("price"), 0.0)
    }

    /** An update the server refuses shows its reason and keeps the screen. */
    @Test
    fun aRefusedUpdateShowsTheServersReason() {
        val (activity, update) = openUpdate("Keten Masa Örtüsü 150x220")
        // The screen accepts a 100% discount, since changePrice waits for the update button to
        // enable; the refusal comes from the server.
        changePrice(activity, update, "İndirim (Yüzdesel)", "100")
        update.binding.btnUpdate.performClick()
        waitUntil("the summary shows") { sheetTexts(activity).contains("Güncelle") }
        tapSheetText(activity, "Güncelle")
        waitUntil("the refusal shows") { sheetTexts(activity).contains("Geçerli bir oran girin.") }
        // The update screen stays current after the refusal.
        assertTrue(SessionStart.currentFragment(activity) is BatchProductUpdateFragment)
        // Product 1004 keeps its original 749.
        assertEquals(749.0, standInProduct(1004).getDouble("price"), 0.0)
    }

    /** Batch processing with the named products selected, then its menu's update. */
    private fun openUpdate(vararg names: String): Pair<MainActivity, BatchProductUpdateFragment> {
        val (activity, batch) = openBatchProcess()
        // The spread operator passes the names on to select.
        select(batch, *names)
        batch.binding.confirmButton.performClick()
        waitUntil("the batch menu shows") { sheetTexts(activity).contains("Toplu ürün güncelleme") }
        tapSheetText(activity, "Toplu ürün güncelleme")
        waitUntil("the update screen opens") { (SessionStart.currentFragment(activity) as? BatchProductUpdateFragment)?.view != null }
        val update = SessionStart.currentFragment(activity) as BatchProductUpdateFragment
        // The update button starts disabled, before any value is chosen.
        assertTrue(!update.binding.btnUpdate.isEnabled)
        return activity to update
    }

    /** The price field's list, then the change sheet for that type with its input. */
    private fun changePrice(activity: MainActivity, update: BatchProductUpdateFragment, type: String, input: String) {
        update.binding.etPrice.performClick()
        tapSheetText(activity, type)
        sheet<BatchProductUpdatePriceChangesBottomSheet>(activity).binding.inputField.setText(input)
        tapSheetText(activity, "Uygula")
        // The button enables once a price change is applied, which tells the caller that the sheet
        // took the value.
        waitUntil("the update button is enabled") { update.binding.btnUpdate.isEnabled }
    }

    /** Waits for a shown sheet's text, then presses it. */
    private fun tapSheetText(activity: MainActivity, text: String) {
        // Waiting first keeps the click from landing before the sheet shows the text.
        waitUntil("the sheet's '$text' shows") { sheetTexts(activity).contains(text) }
        clickSheetText(activity, text)
    }

    /**
     * inline with a reified T, so that is T and filterIsInstance can check the type at run time.
     */
    private inline fun <reified T> sheet(activity: MainActivity): T {
        // A sheet counts only once its view exists, because callers use its binding straight away.
        waitUntil("the sheet ${T::class.simpleName} shows") { sheets(activity).any { it is T && it.view != null } }
        // Returns the first shown sheet of type T.
        return sheets(activity).filterIsInstance<T>().first()
    }

    /** The stand-in's product (listedProducts.php, the admin's session). */
    private fun standInProduct(id: Int): JSONObject {
        // Reads the server's products directly, with the token header and without going through
        // the app.
        val connection = URL(server.baseUrl() + "listedProducts.php").openConnection() as HttpURLConnection
        connection.setRequestProperty("token", "dev-admin-token-0001")
        val products = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("listedProducts")
        // first throws NoSuchElementException when no product has the id.
        return (0 until products.length()).map { products.getJSONObject(it) }.first { it.getInt("productId") == id }
    }
}
