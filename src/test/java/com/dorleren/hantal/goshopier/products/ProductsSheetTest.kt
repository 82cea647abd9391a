/*
 * Checks the sheet that appears over the products list when the server's data carries
 * shop.productsBottomSheet. Each test writes a copy of stubs/shop-data.json with its own sheet
 * JSON to a temp file and starts a ShopApiServer on it. It then signs in through openProducts,
 * waits for the sheet and presses its button. startServer must run before openProducts, because
 * the server address is only set there. @After stops the server and deletes the temp file.
 */
package com.dorleren.hantal.goshopier.products

import android.widget.Button
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.openProducts
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheets
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** The server's sheet on the products list (listedProductsv2.php's bottomSheet with the first page). */
@RunWith(RobolectricTestRunner::class)
class ProductsSheetTest {

    /**
     * Both fields are set only by startServer. If a test fails before calling it, stop() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var server: ShopApiServer
    private lateinit var dataFile: Path

    @After
    fun stop() {
        server.stop()
        Files.deleteIfExists(dataFile)
    }

    @Test
    fun theServersInfoSheetOpensTheNotificationItNames() {
        // Type 0 (a customer's question) naming notification 501.
        startServer(JSONObject().put("type", 0).put("data", "501"))
        val (activity, _) = openProducts()
        // Waits first for the sheet's type, then confirmSheet waits for its exact message text.
        waitUntil("the info sheet shows") { sheets(activity).any { it is InfoBottomSheet } }
        ProductsScreens.confirmSheet(activity, "Bir müşterinizin sorusu var", "Soruyu incele")
        waitUntil("the notification's detail opens") { (currentFragment(activity) as? NotificationDetailFragment)?.view != null }
        val question = "Merhaba, siparişim ne zaman kargoya verilecek? Hafta sonu evde olmayacağım."
        // The question must equal the whole text of a visible TextView in the detail screen.
        waitUntil("the detail shows the customer's question") { question in ProductsScreens.texts(currentFragment(activity)!!.requireView()) }
    }

    @Test
    fun theServersFreestyleSheetOpensItsButtonsPage() {
        // A type 4 sheet whose data is an array of keyed items. The first item's text is what the
        // test waits for, and the second item's text is the label it presses.
        startServer(
            JSONObject().put("type", 4).put(
                "data", JSONArray()
                    .put(JSONObject().put("key", "h1").put("data", "Yeni kategori sayfaları"))
                    .put(JSONObject().put("key", "bt").put("data", "Göz at").put("target", "https://magaza.example/kategoriler"))
            )
        )
        val (activity, _) = openProducts()
        waitUntil("the freestyle sheet shows") { sheetTexts(activity).contains("Yeni kategori sayfaları") }
        val sheet = sheets(activity).first { it is FreestyleBottomSheet }
        // The cast throws ClassCastException if the matched label is a plain TextView rather than
        // a Button.
        ProductsScreens.find(sheet.requireView(), "Göz at")!!.let { (it as Button).performClick() }
        // Not openInWeb: the page opens in the app's browser sheet.
        waitUntil("the browser sheet opens") { sheets(activity).any { it is NotificationDetailBrowserBottomSheet } }
    }

    /** Starts the stand-in on a copy of its data whose products list sends sheet as bottomSheet. */
    private fun startServer(sheet: JSONObject) {
        // The path is relative to the test's working directory.
        val data = JSONObject(String(Files.readAllBytes(Paths.get("stubs/shop-data.json")), Charsets.UTF_8))
        // Replaces any productsBottomSheet already present. Throws JSONException if the data has
        // no "shop" object.
        data.getJSONObject("shop").put("productsBottomSheet", sheet)
        dataFile = Files.createTempFile("shop-data-products-sheet", ".json")
        Files.write(dataFile, data.toString().toByteArray(Charsets.UTF_8))
        // Port 0 lets the server pick a free port.
        server = ShopApiServer.start(0, dataFile)
        // Set after start because baseUrl() includes the port chosen there.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }
}
