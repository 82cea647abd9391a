package com.dorleren.hantal.goshopier.products

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.confirmSheet
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** The add/edit/copy product form (createProduct.php, editProduct.php, pictureUpload.php). */
@RunWith(RobolectricTestRunner::class)
class AddProductTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** A new product needs a picture: one is picked and uploaded, the product saved and listed. */
    @Test
    fun newProductIsSavedAndListed() {
        val (activity, form) = ProductFormScreens.openNewForm()
        assertEquals("Ürün ekle", form.binding.toolbar.title)
        form.binding.submitButton.performClick()
        confirmSheet(activity, "Ürünü listelemek için en az bir ürün görseli eklemelisiniz.", "Tamam")

        ProductFormScreens.addPicture(activity, form)
        fill(form, name = "Mavi Kahve Kupası", price = "145", stock = "6")
        form.binding.submitButton.performClick()
        val list = waitForList(activity)
        waitUntil("the new product is listed") { ProductFormScreens.listed(list, "Mavi Kahve Kupası") }
    }

    /** A price under 1 is refused on the form; a name the server refuses shows its message. */
    @Test
    fun lowPriceAndShortNameAreRefused() {
        val (activity, form) = ProductFormScreens.openNewForm()
        ProductFormScreens.addPicture(activity, form)
        fill(form, name = "Mavi Kahve Kupası", price = "0,5", stock = "6")
        form.binding.submitButton.performClick()
        confirmSheet(activity, "Ürün fiyatı en az 1,00 TL olmalıdır.", "Tamam")

        fill(form, name = "Ku", price = "145", stock = "6")
        form.binding.submitButton.performClick()
        confirmSheet(activity, "Ürün adı en az 3 karakter olmalıdır.", "Tamam")
        assertTrue(SessionStart.currentFragment(activity) is AddProductFragment)
    }

    /** The detail's menu edits the product (editProduct.php) and copies it (createProduct.php). */
    @Test
    fun detailMenuEditsAndCopiesTheProduct() {
        val (activity, form) = ProductFormScreens.openEditForm("Terracotta Servis Tabağı")
        assertEquals("Ürünü düzenle", form.binding.toolbar.title)
        assertEquals("Terracotta Servis Tabağı", form.binding.priceInput.text.toString())
        fill(form, name = "Terracotta Servis Tabağı 30 cm", price = null, stock = null)
        form.binding.submitButton.performClick()
        val list = waitForList(activity)
        waitUntil("the edited name is listed") { ProductFormScreens.listed(list, "Terracotta Servis Tabağı 30 cm") }

        val copyDetail = ProductFormScreens.openDetailFrom(activity, list, "Terracotta Servis Tabağı 30 cm")
        copyDetail.binding.toolbar.actionButton.performClick()
        waitUntil("the detail menu shows") { sheetTexts(activity).contains("Kopyasını oluştur") }
        clickSheetText(activity, "Kopyasını oluştur")
        val copy = ProductFormScreens.waitForForm(activity)
        assertEquals("Ürünü kopyala", copy.binding.toolbar.title)
        fill(copy, name = "Terracotta Servis Tabağı Kopya", price = null, stock = null)
        copy.binding.submitButton.performClick()
        val after = waitForList(activity)
        waitUntil("the copy is listed") { ProductFormScreens.listed(after, "Terracotta Servis Tabağı Kopya") }
        assertTrue(ProductFormScreens.listed(after, "Terracotta Servis Tabağı 30 cm"))
    }

    /** Types the name, the price and the stock. */
    private fun fill(form: AddProductFragment, name: String?, price: String?, stock: String?) {
        name?.let { form.binding.priceInput.setText(it) }
        price?.let { form.binding.nameInput.setText(it) }
        stock?.let { form.binding.unitInput.setText(it) }
        SessionStart.settle()
    }

    private fun waitForList(activity: MainActivity): ProductsFragment {
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        return SessionStart.currentFragment(activity) as ProductsFragment
    }
}
