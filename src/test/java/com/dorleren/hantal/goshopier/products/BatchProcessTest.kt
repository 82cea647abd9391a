/*
 * Checks batch processing in Robolectric: selected products are deleted, get a shared list link
 * copied to the clipboard, or are exported as an Excel file into Downloads. Each test starts a
 * ShopApiServer from stubs/shop-data.json. The Excel test restarts the server from a copy with
 * every app marked installed, because with the default data the menu lacks "Excel listesi".
 * Helpers from ProductsScreens open the batch screen, select products by name, and read or press
 * the texts of shown sheets; standInProducts reads the ids left on the server.
 */
package com.dorleren.hantal.goshopier.products

import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.confirmSheet
import com.dorleren.hantal.goshopier.products.ProductsScreens.openBatchProcess
import com.dorleren.hantal.goshopier.products.ProductsScreens.select
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.products.ProductsScreens.standInProducts
import com.dorleren.hantal.goshopier.products.ProductsScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.json.JSONObject
import org.robolectric.shadows.ShadowEnvironment
import stubs.shopapi.ShopApiServer
import java.nio.file.Files
import java.nio.file.Paths
import java.util.zip.ZipInputStream

/**
 * Batch processing (products tab → ⋮ → "Toplu işlem"): products are selected, then deleted or
 * linked with multiProductTransactions.php.
 */
@RunWith(RobolectricTestRunner::class)
class BatchProcessTest {

    /**
     * Reassigned in selectedProductsExcelListIsSaved, so stopServer stops whichever server is
     * current at the end.
     */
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
        // The confirm button stays disabled until a product is selected.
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
        // The wait is for the list's count text "4 ürün", the products left after the delete.
        waitUntil("the rest are listed") { texts(batch.binding.recyclerView).contains("4 ürün") }
        // The ids still on the server, in this order; the two deleted products no longer appear.
        assertEquals(listOf(1005, 1003, 1002, 1001), standInProducts(server, ""))
        // The confirm button is disabled again after the delete, as it was before any selection.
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
        // The copied link carries the two selected products' ids in this exact order, and the
        // server builds it.
        assertEquals("https://magaza.example/nisaatolye/urunler?ids=1005,1002", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** With the Excel app installed, the selected products' list is saved in Downloads. */
    @Test
    fun selectedProductsExcelListIsSaved() {
        // The public Downloads directory, where the saved file is looked for later.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Points external storage at the parent of Downloads, so the app's download lands in this
        // same directory.
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        SessionStart.forgetFileProviderRoots()
        val data = JSONObject(String(Files.readAllBytes(Paths.get("stubs/shop-data.json")), Charsets.UTF_8))
        val apps = data.getJSONArray("apps")
        // Every app in the copied data is marked installed, which is what makes "Excel listesi"
        // appear in the menu.
        for (i in 0 until apps.length()) apps.getJSONObject(i).put("installed", true)
        val file = Files.createTempFile("shop-data-batch", ".json")
        Files.write(file, data.toString().toByteArray(Charsets.UTF_8))
        // The first server is stopped and replaced, and the property is set again so the app talks
        // to the new one.
        server.stop()
        server = ShopApiServer.start(0, file)
        System.setProperty("shopier.baseUrl", server.baseUrl())

        val (activity, batch) = openBatchProcess()
        select(batch, "İsme Özel Kupa", "Terracotta Servis Tabağı")
        batch.binding.confirmButton.performClick()
        waitUntil("the batch menu shows") { sheetTexts(activity).contains("Excel listesi") }
        clickSheetText(activity, "Excel listesi")
        confirmSheet(activity, "Seçtiğiniz ürünlerin Excel listesi indirilecek.", "Onayla")
        waitUntil("the saved sheet shows") { sheetTexts(activity).contains("Dosya İndirilenler klasörüne kaydedildi.") }
        // single fails unless Downloads holds exactly one file.
        val saved = downloads.listFiles()!!.single()
        assertTrue(saved.name, Regex("Shopier_\\d+\\.xlsx").matches(saved.name))
        // An .xlsx file is a zip archive, and its first worksheet is the entry
        // xl/worksheets/sheet1.xml.
        val sheet = ZipInputStream(saved.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.first { it.name == "xl/worksheets/sheet1.xml" }
            zip.readBytes().toString(Charsets.UTF_8)
        }
        assertTrue(sheet.contains("İsme Özel Kupa") && sheet.contains("Terracotta Servis Tabağı"))
        // The product that was not selected does not appear in the sheet.
        assertFalse(sheet.contains("Keten Masa Örtüsü"))
        // Removes the temporary copy of the shop data.
        Files.deleteIfExists(file)
    }
}
