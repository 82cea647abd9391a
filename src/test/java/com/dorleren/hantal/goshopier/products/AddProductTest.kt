/*
 * Exercises the product form in Robolectric for a new product, an edited one and a copy, against a
 * ShopApiServer started for each test from stubs/shop-data.json. ProductFormScreens opens the
 * form, adds a picture and checks the listing. fill types the fields, description opens the short
 * description sheet, and waitForList waits for the products list after a submit. Some tests read
 * the saved product back through standInProduct, so price and currency are checked as the server
 * stored them, not as the screen shows them. Prices are typed with a comma as the decimal sign.
 */
package com.dorleren.hantal.goshopier.products

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.confirmSheet
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import unnamed.BottomSheetProductDescriptionShortBinding
import java.nio.file.Paths

/** The add/edit/copy product form (createProduct.php, editProduct.php, pictureUpload.php). */
@RunWith(RobolectricTestRunner::class)
class AddProductTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // Must be set before ProductFormScreens starts the activity.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** A new product needs a picture: one is picked and uploaded, the product saved and listed. */
    @Test
    fun newProductIsSavedAndListed() {
        val (activity, form) = ProductFormScreens.openNewForm()
        assertEquals("Ürün ekle", form.binding.toolbar.title)
        assertEquals("Ürünü listele", form.binding.submitButton.text.toString())
        // Submitting before any picture is added is refused with a sheet, which confirmSheet
        // answers with its button.
        form.binding.submitButton.performClick()
        confirmSheet(activity, "Ürünü listelemek için en az bir ürün görseli eklemelisiniz.", "Tamam")

        ProductFormScreens.addPicture(activity, form)
        fill(form, name = "Mavi Kahve Kupası", price = "145", stock = "6")
        // The short description sheet's submit reads "Kaydet" when adding.
        description(activity, form).descriptionInput.setText("Fırın sırlı kupa.")
        clickSheetText(activity, "Kaydet")
        assertEquals("Fırın sırlı kupa.", form.binding.descriptionText.text.toString())
        // With a picture, a name, a price, a stock and a description in place, the submit goes
        // through and returns to the products list.
        form.binding.submitButton.performClick()
        val list = waitForList(activity)
        waitUntil("the new product is listed") { ProductFormScreens.listed(list, "Mavi Kahve Kupası") }
    }

    /** A price under 1 is refused on the form; a name the server refuses shows its message. */
    @Test
    fun lowPriceAndShortNameAreRefused() {
        val (activity, form) = ProductFormScreens.openNewForm()
        ProductFormScreens.addPicture(activity, form)
        // "0,5" is 0.5 written with a comma decimal, which is under the 1,00 TL minimum, so the
        // form refuses it.
        fill(form, name = "Mavi Kahve Kupası", price = "0,5", stock = "6")
        form.binding.submitButton.performClick()
        confirmSheet(activity, "Ürün fiyatı en az 1,00 TL olmalıdır.", "Tamam")

        // "Ku" has two characters, one short of the three the message asks for.
        fill(form, name = "Ku", price = "145", stock = "6")
        form.binding.submitButton.performClick()
        confirmSheet(activity, "Ürün adı en az 3 karakter olmalıdır.", "Tamam")
        // After both refusals the form is still the current screen.
        assertTrue(SessionStart.currentFragment(activity) is AddProductFragment)
    }

    /** The detail's menu edits the product (editProduct.php) and copies it (createProduct.php). */
    @Test
    fun detailMenuEditsAndCopiesTheProduct() {
        val (activity, form) = ProductFormScreens.openEditForm("Terracotta Servis Tabağı")
        assertEquals("Ürünü düzenle", form.binding.toolbar.title)
        assertEquals("Ürünü güncelle", form.binding.submitButton.text.toString())
        assertEquals("Terracotta Servis Tabağı", form.binding.editTextProductsName.text.toString())
        // Only the name changes; null leaves the price and stock as they were loaded.
        fill(form, name = "Terracotta Servis Tabağı 30 cm", price = null, stock = null)
        form.binding.submitButton.performClick()
        val list = waitForList(activity)
        waitUntil("the edited name is listed") { ProductFormScreens.listed(list, "Terracotta Servis Tabağı 30 cm") }

        val copyDetail = ProductFormScreens.openDetailFrom(activity, list, "Terracotta Servis Tabağı 30 cm")
        copyDetail.binding.toolbar.actionButton.performClick()
        // The detail's action button opens a sheet menu, and the wait is for its copy item.
        waitUntil("the detail menu shows") { sheetTexts(activity).contains("Kopyasını oluştur") }
        clickSheetText(activity, "Kopyasını oluştur")
        // Copying opens a new form, which is waited for instead of reusing the edit form.
        val copy = ProductFormScreens.waitForForm(activity)
        assertEquals("Ürünü kopyala", copy.binding.toolbar.title)
        assertEquals("Ürünü listele", copy.binding.submitButton.text.toString())
        fill(copy, name = "Terracotta Servis Tabağı Kopya", price = null, stock = null)
        copy.binding.submitButton.performClick()
        val after = waitForList(activity)
        waitUntil("the copy is listed") { ProductFormScreens.listed(after, "Terracotta Servis Tabağı Kopya") }
        // The edited product is still listed next to its copy, so copying adds a product rather
        // than replacing one.
        assertTrue(ProductFormScreens.listed(after, "Terracotta Servis Tabağı 30 cm"))
    }

    /** A price typed and then a description changed (the form refreshed): the typed price stays and is saved. */
    @Test
    fun typedPriceIsKeptThroughADescriptionChange() {
        val (activity, form) = ProductFormScreens.openEditForm("Keten Masa Örtüsü 150x220")
        fill(form, name = null, price = "820", stock = null)
        description(activity, form).descriptionInput.setText("Keten masa örtüsü, yıkamalı.")
        // On the edit form, the description sheet's submit reads "Tamam" rather than "Kaydet".
        clickSheetText(activity, "Tamam")
        // The typed "820" comes back formatted as "820,00" after the form refreshes.
        assertEquals("820,00", form.binding.editTextProductPrice.text.toString())
        form.binding.submitButton.performClick()
        waitForList(activity)
        // Product 1004 is the one opened by name above, and its stored price must be 820.0 within
        // 0.001.
        assertEquals(820.0, standInProduct(1004).getDouble("price"), 0.001)
    }

    /** A price typed and the other settings' USD taken ("Kaydet"), another typed and the categories applied: the typed price stays and is saved. */
    @Test
    fun typedPriceIsKeptThroughOtherScreens() {
        val (activity, form) = ProductFormScreens.openEditForm("Keten Masa Örtüsü 150x220")
        fill(form, name = null, price = "188,80", stock = null)
        form.binding.otherOptions.performClick()
        waitUntil("the other settings open") { (SessionStart.currentFragment(activity) as? OtherSettingsFragment)?.view != null }
        val settings = SessionStart.currentFragment(activity) as OtherSettingsFragment
        settings.binding.currencyView.performClick()
        waitUntil("the currencies show") { sheetTexts(activity).contains("USD") }
        clickSheetText(activity, "USD")
        settings.binding.confirmButton.performClick()
        // The form is waited for again after the other settings close, and its price field must
        // still read the typed "188,80".
        val back = ProductFormScreens.waitForForm(activity)
        assertEquals("188,80", back.binding.editTextProductPrice.text.toString())
        fill(back, name = null, price = "199,80", stock = null)
        back.binding.category.performClick()
        waitUntil("the category screen opens") { (SessionStart.currentFragment(activity) as? CategorySelectionFragment)?.view != null }
        // settle lets the category screen finish its work before apply is pressed.
        SessionStart.settle()
        (SessionStart.currentFragment(activity) as CategorySelectionFragment).binding.buttonApply.performClick()
        val saving = ProductFormScreens.waitForForm(activity)
        assertEquals("199,80", saving.binding.editTextProductPrice.text.toString())
        saving.binding.submitButton.performClick()
        waitForList(activity)
        val saved = standInProduct(1004)
        assertEquals(199.8, saved.getDouble("price"), 0.001)
        // After USD is chosen, the server stores the currency as 2.
        assertEquals(2, saved.getInt("currency"))
    }

    /** Opens the form's description (the short sheet) and returns its views. */
    private fun description(activity: MainActivity, form: AddProductFragment): BottomSheetProductDescriptionShortBinding {
        form.binding.productDescriptionRoot.performClick()
        waitUntil("the description sheet shows") { ProductsScreens.sheets(activity).any { it is ProductDescriptionShortBottomSheet } }
        // single throws unless exactly one short description sheet is shown.
        return ProductsScreens.sheets(activity).filterIsInstance<ProductDescriptionShortBottomSheet>().single().binding
    }

    /** The product as the stand-in holds it (listedProducts.php). */
    private fun standInProduct(productId: Int): org.json.JSONObject {
        // Reads the server's listed products directly, with the token header and without going
        // through the app, so the check sees what the server stored.
        val products = org.json.JSONObject(java.net.URL(server.baseUrl() + "listedProducts.php").openConnection()
            .apply { setRequestProperty("token", "dev-admin-token-0001") }.getInputStream().bufferedReader().readText()).getJSONArray("listedProducts")
        // first throws NoSuchElementException if no product has that id.
        return (0 until products.length()).map { products.getJSONObject(it) }.first { it.getInt("productId") == productId }
    }

    /** Types the name, the price and the stock. */
    private fun fill(form: AddProductFragment, name: String?, price: String?, stock: String?) {
        // A null argument leaves that field as it is.
        name?.let { form.binding.editTextProductsName.setText(it) }
        price?.let { form.binding.editTextProductPrice.setText(it) }
        stock?.let { form.binding.editTextStockCount.setText(it) }
        // settle lets the form react to the typed text before the caller goes on.
        SessionStart.settle()
    }

    private fun waitForList(activity: MainActivity): ProductsFragment {
        // The form's submit leads back to ProductsFragment, which is the sign that the save
        // finished.
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        return SessionStart.currentFragment(activity) as ProductsFragment
    }
}
