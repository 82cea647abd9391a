/*
 * Checks the product detail screen under Robolectric. Each test starts a ShopApiServer from the
 * shared JSON data, then opens the products tab and taps one product's row through openDetail. One
 * test reads the shown texts, the picture pager and the variation sheet. One follows a picture tap
 * to the PictureActivity intent and launches it. One deletes the product from the detail's menu
 * and checks both the server and the reloaded list.
 */
package com.dorleren.hantal.goshopier.products

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductFormScreens.openDetail
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.confirmSheet
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.products.ProductsScreens.standInProducts
import com.dorleren.hantal.goshopier.products.ProductsScreens.texts
import com.dorleren.hantal.goshopier.ui.picture.PictureActivity
import com.dorleren.hantal.goshopier.ui.picture.PictureState
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** A product's detail (listedProductsv2.php by id), opened from its row in the products tab. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** The row opens the detail: pictures with their page dots, the info rows, the variation list sheet with each combination's stock. */
    @Test
    fun rowOpensTheDetailWithPicturesInfoAndVariations() {
        val (activity, fragment) = openDetail("Renkli Espresso Fincanı")
        val shown = texts(fragment.binding.root)
        // The texts themselves are the failure message, so a miss shows everything the screen
        // held.
        assertTrue(shown.toString(), shown.containsAll(listOf("Renkli Espresso Fincanı", "Seramik Kupalar", "Tanımlı varyasyonlar", "Kalan toplam stok: 17 adet", "Fiziksel")))
        // Three pictures are expected in the pager for this product, with the page dots visible.
        assertEquals(3, fragment.binding.imagePager.adapter!!.count)
        assertEquals(View.VISIBLE, fragment.binding.pageIndicator.visibility)

        fragment.binding.variationRow.binding.descriptionView.performClick()
        waitUntil("the variation list sheet shows") { sheetTexts(activity).contains("Varyasyonlar") }
        // Each combination with its stock in the second column.
        val rows = sheetTexts(activity)
        // The text right after each combination's name is taken as its stock cell, giving 4 for
        // Beyaz / Küçük and 2 for Lacivert / Orta.
        assertEquals(rows.toString(), listOf("4", "2"), listOf("Beyaz / Küçük", "Lacivert / Orta").map { rows.getOrNull(rows.indexOf(it) + 1) })
    }

    /** A tap on a picture shows it full screen (its large file) in PictureActivity, whose close button ends it. */
    @Test
    fun pictureOpensFullScreen() {
        val (activity, fragment) = openDetail("El Yapımı Seramik Kupa - Lacivert Sır")
        fragment.binding.imagePager.getChildAt(0).performClick()
        // A picture tap starts an activity rather than a fragment, so the launch is taken from the
        // activity's shadow instead of the fragment manager.
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        val state = intent.getParcelableExtra<PictureState>(PictureActivity.Launcher.IMAGE_KEY)!!
        // The URL must share everything before /apiv3 in the server's base URL and end with the
        // large file's name. The URL is also the failure message.
        assertTrue(state.imgUrl!!, state.imgUrl!!.startsWith(server.baseUrl().substringBefore("/apiv3")) && state.imgUrl!!.endsWith("kupa_lacivert_1.jpg"))

        // nextStartedActivity only records the launch, so the intent is replayed into a
        // PictureActivity built and set up by Robolectric.
        val picture = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()
        waitUntil("the picture is shown") { picture.findViewById<ImageView>(R.id.imageView)!!.drawable != null }
        picture.findViewById<View>(R.id.closeIcon)!!.performClick()
        // isFinishing turns true once finish() has been called, which is what the close button is
        // checked for.
        assertTrue(picture.isFinishing)
    }

    /** The detail's menu deletes the product (productDelete.php) after a confirmation; the list no longer shows it. */
    @Test
    fun menuDeletesTheProduct() {
        val (activity, fragment) = openDetail("Keten Masa Örtüsü 150x220")
        fragment.binding.toolbar.actionButton.performClick()
        waitUntil("the detail menu shows") { sheetTexts(activity).contains("Sil") }
        clickSheetText(activity, "Sil")
        confirmSheet(activity, "Ürün kalıcı olarak silinecek.", "Onayla")
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        // Even with an empty query, the server no longer returns the deleted product's id.
        assertFalse(standInProducts(server, "").contains(1004))
        val list = SessionStart.currentFragment(activity) as ProductsFragment
        // Waiting for another product to be listed first makes sure the list has reloaded. A check
        // for absence alone could pass on a list that is still loading.
        waitUntil("the list is listed without it") { ProductFormScreens.listed(list, "Terracotta Servis Tabağı") }
        assertFalse(ProductFormScreens.listed(list, "Keten Masa Örtüsü 150x220"))
    }
}
