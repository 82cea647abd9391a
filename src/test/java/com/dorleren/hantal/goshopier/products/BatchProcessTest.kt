package com.dorleren.hantal.goshopier.products

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.confirmSheet
import com.dorleren.hantal.goshopier.products.ProductsScreens.openProducts
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.products.ProductsScreens.standInProducts
import com.dorleren.hantal.goshopier.products.ProductsScreens.texts
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/**
 * Batch processing (products tab → ⋮ → "Toplu işlem"): products are selected, then deleted or
 * linked with multiProductTransactions.php.
 */
@RunWith(RobolectricTestRunner::class)
class BatchProcessTest {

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

    @Test
    fun selectedProductsAreDeleted() {
        val (activity, batch) = openBatchProcess()
        assertFalse(batch.binding.confirmButton.isEnabled)
        select(batch, "İsme Özel Kupa", "Keten Masa Örtüsü 150x220")
        batch.binding.confirmButton.performClick()
        waitUntil("the batch menu shows") { sheetTexts(activity).contains("Toplu ürün silme") }
        // The shop has the product-link app but not the Excel one.
        assertTrue(sheetTexts(activity).containsAll(listOf("Toplu ürün güncelleme", "Toplu ürün linki")))
        assertFalse(sheetTexts(activity).contains("Excel listesi"))
        clickSheetText(activity, "Toplu ürün silme")
        confirmSheet(activity, "Seçtiğiniz ürünler kalıcı olarak silinecek.", "Onayla")
        waitUntil("the deleted sheet shows") { sheetTexts(activity).contains("Seçtiğiniz ürünler silindi.") }
        waitUntil("the rest are listed") { texts(batch.binding.recyclerView).contains("4 ürün") }
        assertEquals(listOf(1005, 1003, 1002, 1001), standInProducts(server, ""))
        assertFalse(batch.binding.confirmButton.isEnabled)
    }

    /** The selected products' link (built by the stand-in from their sale links) is copied. */
    @Test
    fun selectedProductsLinkIsCopied() {
        val (activity, batch) = openBatchProcess()
        select(batch, "Seramik Boyama Rehberi (PDF)", "Terracotta Servis Tabağı")
        batch.binding.confirmButton.performClick()
        waitUntil("the batch menu shows") { sheetTexts(activity).contains("Toplu ürün linki") }
        clickSheetText(activity, "Toplu ürün linki")
        confirmSheet(activity, "Seçtiğiniz ürünler için alıcıya özel bir liste linki oluşturulacak.", "Onayla")
        waitUntil("the link's options show") { sheetTexts(activity).contains("Linki paylaş") }
        clickSheetText(activity, "Linki kopyala")
        waitUntil("the copied sheet shows") { sheetTexts(activity).contains("Ürün linki kopyalandı.") }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://magaza.example/nisaatolye/urunler?ids=1005,1002", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private fun openBatchProcess(): Pair<MainActivity, BatchProcessFragment> {
        val (activity, products) = openProducts()
        waitUntil("the products are listed") { products.binding.viewModel!!.products.size == 6 }
        products.binding.includedLayout.actionButton.performClick()
        waitUntil("the products menu shows") { sheetTexts(activity).contains("Toplu işlem") }
        clickSheetText(activity, "Toplu işlem")
        waitUntil("batch processing opens") { (SessionStart.currentFragment(activity) as? BatchProcessFragment)?.view != null }
        val batch = SessionStart.currentFragment(activity) as BatchProcessFragment
        waitUntil("every product is listed") { texts(batch.binding.recyclerView).contains("6 ürün") && batch.viewModel.listedProducts.value?.size == 6 }
        return activity to batch
    }

    /** Taps the rows of the named products. */
    private fun select(batch: BatchProcessFragment, vararg names: String) {
        val list = batch.binding.recyclerView
        for (name in names) {
            waitUntil("the row of $name shows") {
                (0 until (list.adapter?.itemCount ?: 0)).any { i ->
                    list.scrollToPosition(i)
                    shadowOf(Looper.getMainLooper()).idle()
                    (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.productName)?.text?.toString() == name }
                }
            }
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.productName)?.text?.toString() == name }.performClick()
            SessionStart.settle()
        }
        waitUntil("the products are selected") { batch.viewModel.selectedProducts.map { it.subject } == names.toList() }
        assertTrue(batch.binding.confirmButton.isEnabled)
    }
}
