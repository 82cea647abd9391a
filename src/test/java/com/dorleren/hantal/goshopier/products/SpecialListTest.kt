/*
 * Edits one product's special list through the app and checks the result on the ShopApiServer as
 * well as on screen. Each test opens the edit form for "Terracotta Servis Tabağı" and goes from
 * form to special list to a sub-screen and back, then submits. waitFor is the step between
 * screens: it blocks until the current fragment is the given type with a view. Saved state is read
 * back over HTTP, with standInProducts for the special-products filter and standInNote for the
 * product's customNote field. @Before starts a fresh server on the shared data file. The third
 * test restarts it on a modified copy, and @After stops whichever server is current.
 */
package com.dorleren.hantal.goshopier.products

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.standInProducts
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.getFileFromCustomer.GetFileFromCustomerFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.orderCustumizeNote.OrderCustomizeFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.specialToCustomer.SpecialToCustomerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/** The product form's special list: the order note and special-to-customer, saved with the product (editProduct.php). */
@RunWith(RobolectricTestRunner::class)
class SpecialListTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        // Port 0 picks a free port, and the app is pointed at whatever baseUrl() reports.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun noteAndSpecialToCustomerAreSavedWithTheProduct() {
        val (activity, form) = ProductFormScreens.openEditForm("Terracotta Servis Tabağı")
        form.binding.specialListing.performClick()
        val list = waitFor<SpecialListFragment>(activity)
        // Before any change, the status row reads "Aktif".
        assertEquals("Aktif", list.binding.statusField.text)

        list.binding.customNoteField.performClick()
        val note = waitFor<OrderCustomizeFragment>(activity)
        assertEquals("Sipariş notu", note.binding.toolbar.title)
        // The input has spaces around it. The check below expects the list to show the note
        // without them.
        note.binding.noteInput.setText("  Hediye paketi olsun  ")
        note.binding.toolbar.endIcon.performClick()
        // Uses a safe cast because the note screen may still be current while the navigation back
        // runs.
        waitUntil("the special list shows the note") {
            (SessionStart.currentFragment(activity) as? SpecialListFragment)?.binding?.customNoteField?.text == "Hediye paketi olsun"
        }

        (SessionStart.currentFragment(activity) as SpecialListFragment).binding.statusField.performClick()
        val status = waitFor<SpecialToCustomerFragment>(activity)
        assertEquals("Müşteriye özel", status.binding.toolbar.title)
        // The switch starts selected, so one click flips it before submitting.
        assertTrue(status.binding.privacyToggle.isSelected)
        status.binding.privacyToggle.performClick()
        status.binding.submitButton.performClick()
        // Back from the special list returns to the product form, where the changes are submitted.
        waitFor<SpecialListFragment>(activity).binding.toolbar.backButton.performClick()

        waitFor<AddProductFragment>(activity).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        // 1002 is the id these checks expect for the edited product. Only products passing
        // specialProductsFilter=1 are listed.
        assertTrue(standInProducts(server, "specialProductsFilter=1").contains(1002))
        // The server holds the trimmed note, matching what the list showed.
        assertEquals("Hediye paketi olsun", standInNote(1002))
    }

    /** Leaving the special-to-customer screen with a changed switch asks first; giving up keeps the product as it was. */
    @Test
    fun leavingAChangedStatusAsksFirst() {
        val (activity, form) = ProductFormScreens.openEditForm("Terracotta Servis Tabağı")
        form.binding.specialListing.performClick()
        waitFor<SpecialListFragment>(activity).binding.statusField.performClick()
        val status = waitFor<SpecialToCustomerFragment>(activity)
        status.binding.privacyToggle.performClick()
        // Leaving with the switch flipped but not submitted brings up the unsaved-changes sheet.
        status.binding.toolbar.backButton.performClick()
        ProductsScreens.confirmSheet(activity, "Yaptığınız değişiklikler kaydedilmeden çıkılacak.", "Onayla")
        val list = waitFor<SpecialListFragment>(activity)
        // After confirming the exit, the view model's product keeps isPrivate 0.
        assertEquals(0, list.binding.viewModel!!.listedProduct!!.isPrivate)
        // The server's filtered list still lacks the product, so nothing was sent.
        assertFalse(standInProducts(server, "specialProductsFilter=1").contains(1002))
    }

    /**
     * With the shop's "Alıcıdan Dosya Al" app, its screen (title and switch label shown) switched on and the product
     * saved: the stand-in sends it back and the reopened product shows it on.
     */
    @Test
    fun customerFileIsOnWhenTheProductIsReopened() {
        val data = org.json.JSONObject(java.nio.file.Files.readString(Paths.get("stubs/shop-data.json")))
        // Appends an installed app entry to the copy's "apps" array. The shared data file is left
        // unchanged.
        data.getJSONArray("apps").put(org.json.JSONObject().put("appId", 16).put("slug", "get_file_from_customer").put("title", "Alıcıdan Dosya Al").put("installed", true))
        val file = java.nio.file.Files.createTempFile("shop-data", ".json").also { java.nio.file.Files.writeString(it, data.toString()) }
        // The old server is stopped first and the property is updated afterwards, because the new
        // server gets a new port.
        server.stop()
        server = ShopApiServer.start(0, file)
        System.setProperty("shopier.baseUrl", server.baseUrl())

        val (activity, form) = ProductFormScreens.openEditForm("Terracotta Servis Tabağı")
        form.binding.specialListing.performClick()
        waitFor<SpecialListFragment>(activity).binding.customerFileField.performClick()
        val screen = waitFor<GetFileFromCustomerFragment>(activity)
        assertEquals("Alıcıdan dosya al", screen.binding.toolbar.title)
        assertTrue(ProductsScreens.texts(screen.binding.contentLayout).contains("Sipariş verirken alıcıdan dosya iste"))
        // The switch starts off, and one click turns it on.
        assertFalse(screen.binding.customerFileUpload.isSelected)
        screen.binding.customerFileUpload.performClick()
        waitFor<SpecialListFragment>(activity).binding.toolbar.backButton.performClick()
        waitFor<AddProductFragment>(activity).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }

        // Reopens the product through its detail screen's menu, so the form is loaded again from
        // the server's data.
        val again = ProductFormScreens.openDetailFrom(activity, SessionStart.currentFragment(activity) as ProductsFragment, "Terracotta Servis Tabağı")
        again.binding.toolbar.actionButton.performClick()
        waitUntil("the detail menu shows") { ProductsScreens.sheetTexts(activity).contains("Düzenle") }
        ProductsScreens.clickSheetText(activity, "Düzenle")
        ProductFormScreens.waitForForm(activity).binding.specialListing.performClick()
        // "Aktif" is the customer-file row's text once the setting came back on.
        assertEquals("Aktif", waitFor<SpecialListFragment>(activity).binding.customerFileField.text)
        // Only reached when every assertion passed; a failure leaves the temp file behind.
        java.nio.file.Files.deleteIfExists(file)
    }

    /**
     * reified lets the type check run inside the lambda. The fragment also needs a view, so its
     * bindings can be used right away.
     */
    private inline fun <reified T> waitFor(activity: MainActivity): T {
        waitUntil("${T::class.simpleName} shows") { (SessionStart.currentFragment(activity) as? androidx.fragment.app.Fragment)?.let { it is T && it.view != null } == true }
        SessionStart.settle()
        return SessionStart.currentFragment(activity) as T
    }

    private fun standInNote(productId: Int): String? {
        // A GET with no query, so the product is looked up in the unfiltered list.
        val connection = URL(server.baseUrl() + "listedProducts.php").openConnection() as HttpURLConnection
        connection.setRequestProperty("token", "dev-admin-token-0001")
        val products = org.json.JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("listedProducts")
        // first throws NoSuchElementException if no product has the id.
        return (0 until products.length()).map { products.getJSONObject(it) }.first { it.getInt("productId") == productId }.optString("customNote")
    }
}
