/*
 * Drives the digital-delivery flow of an existing product against a stub server that is started
 * before each test and stopped after it. The test goes from the edit form's special list to the
 * delivery screen, answers the system file picker with a file written to the cache, and waits for
 * the stored name to show. It then backs out to the form and submits it. Finally it reads the
 * product list straight from the server and checks that the delivery entry's filename equals the
 * shown name. waitFor waits for a fragment type to be current with its view, and standInFile
 * queries listedProducts.php for the saved filename.
 */
package com.dorleren.hantal.goshopier.products

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/** The special list's digital delivery: the product's file uploaded (appFunction.php) and saved with it (editProduct.php). */
@RunWith(RobolectricTestRunner::class)
class DigitalDeliveryTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun pickedFileIsSavedWithTheProduct() {
        val (activity, form) = ProductFormScreens.openEditForm("Terracotta Servis Tabağı")
        form.binding.specialListing.performClick()
        waitFor<SpecialListFragment>(activity).binding.productFileField.performClick()
        val delivery = waitFor<DigitalProductDeliveryFragment>(activity)
        assertEquals("Dijital ürün dosyası", delivery.binding.header.title)

        // The system's file picker (the activity result the picker would give) hands back a file.
        val file = File(activity.cacheDir, "kitap.pdf").apply { writeText("Dijital kitap") }
        // The click launches the picker through the activity, and the settle lets that start be
        // recorded before it is read.
        delivery.binding.sectionUploadFile.performClick()
        SessionStart.settle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The started activity must be a GET_CONTENT picker, and its intent is then answered
        // directly.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The name appears in errorMessage, and the wait passes once that text starts with "d",
        // the test's sign that the stored name has replaced earlier text.
        waitUntil("the stored file's name shows") { delivery.binding.errorMessage.text.startsWith("d") }
        // Kept to compare against the special list's field and against the server's saved record.
        val stored = delivery.binding.errorMessage.text.toString()

        delivery.binding.header.backButton.performClick()
        // The special list must show the same stored name after returning from the delivery
        // screen.
        waitUntil("the special list shows the file") {
            (SessionStart.currentFragment(activity) as? SpecialListFragment)?.binding?.productFileField?.text == stored
        }
        (SessionStart.currentFragment(activity) as SpecialListFragment).binding.toolbar.backButton.performClick()
        waitFor<AddProductFragment>(activity).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        // The server's record for product id 1002 must carry the same filename that the screens
        // showed.
        assertEquals(stored, standInFile(1002))
    }

    private inline fun <reified T> waitFor(activity: MainActivity): T {
        // The cast goes to Fragment first so a null or non-fragment current value gives false.
        // Requiring a view means a fragment that is attached but not yet laid out does not pass,
        // and reified T makes the "is T" check possible.
        waitUntil("${T::class.simpleName} shows") { (SessionStart.currentFragment(activity) as? androidx.fragment.app.Fragment)?.let { it is T && it.view != null } == true }
        SessionStart.settle()
        return SessionStart.currentFragment(activity) as T
    }

    private fun standInFile(productId: Int): String? {
        // Reads the product list straight from the stub server with a token header, bypassing the
        // app.
        val connection = URL(server.baseUrl() + "listedProducts.php").openConnection() as HttpURLConnection
        connection.setRequestProperty("token", "dev-admin-token-0001")
        val products = org.json.JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("listedProducts")
        // first throws NoSuchElementException if no product has this id.
        val appData = (0 until products.length()).map { products.getJSONObject(it) }.first { it.getInt("productId") == productId }.getJSONArray("appData")
        // Returns null when no appData entry has the delivery title. If the entry exists without
        // data or filename, org.json throws instead.
        return (0 until appData.length()).map { appData.getJSONObject(it) }
            .firstOrNull { it.getString("appTitle") == "Dijital Ürün Teslimatı" }?.getJSONObject("data")?.getString("filename")
    }
}
