/*
 * Tests the products tab of an admin session under Robolectric against a ShopApiServer. Each test
 * starts the server itself through startServer, so a test can load a changed copy of the JSON
 * data. The list is read by scrolling the RecyclerView position by position and collecting
 * productName texts, since only laid-out rows exist as views. waitForProducts repeats this until
 * the names match the expected order. chooseRowOption scrolls to a product's row, opens its
 * more-icon menu and taps an option. The tests then answer confirmation sheets and check the
 * clipboard, started intents or the product stored on the server.
 */
package com.dorleren.hantal.goshopier.products

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.confirmSheet
import com.dorleren.hantal.goshopier.products.ProductsScreens.openProducts
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.products.ProductsScreens.standInProducts
import com.dorleren.hantal.goshopier.products.ProductsScreens.texts
import com.dorleren.hantal.goshopier.products.ProductsScreens.allTexts
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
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
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The products tab (admin session): the shop's products from listedProductsv2.php, the stock tabs,
 * the search row, paging, and the row menu's actions against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsHomeTest {

    private lateinit var server: ShopApiServer

    /**
     * The shared file is the default, and a test may pass its own copy. The base URL property is
     * set only after start, since its value comes from the running server.
     */
    private fun startServer(data: Path = Paths.get("stubs/shop-data.json")) {
        server = ShopApiServer.start(0, data)
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        // Every test must call startServer first, or reading the lateinit server here throws.
        server.stop()
    }

    @Test
    fun productsTabListsTabsAndSearches() {
        startServer()
        val (_, fragment) = openProducts()
        // Newest first, with the server's total.
        waitForProducts(fragment, "the products are listed", ALL)
        // The count label holds the server's total, which is six here.
        assertTrue(texts(fragment.binding.root).contains("6 ürün"))
        // The icon controls carry their words; the toolbar's ⋮ shows its art.
        val menu = fragment.binding.includedLayout.actionButton
        // The content descriptions are read from the filter button, the toolbar menu button and
        // the first moreIcon in the list. A missing view gives null through the safe call, and the
        // comparison fails.
        assertEquals(listOf("Filtrele", "Ürünler menüsü", "Ürün işlemleri"), listOf(fragment.binding.filterButton, menu,
            fragment.binding.productsRecyclerView.findViewById<ImageView>(R.id.moreIcon)).map { it?.contentDescription?.toString() })
        // isShown needs the button and all its ancestors visible, and a non-null drawable shows
        // that its art is set.
        assertTrue(menu.isShown && menu.drawable != null)

        // Tab 2 lists only the sold-out product and tab 1 the rest. ALL minus that name keeps the
        // other five in their listed order.
        fragment.binding.tabLayout.getTabAt(2)!!.select()
        waitForProducts(fragment, "the sold-out products are listed", listOf("İsme Özel Kupa"))
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        waitForProducts(fragment, "the products in stock are listed", ALL - "İsme Özel Kupa")
        // The count follows the tab, with 5 of the 6 products in stock.
        assertTrue(texts(fragment.binding.root).contains("5 ürün"))

        fragment.binding.tabLayout.getTabAt(0)!!.select()
        waitForProducts(fragment, "all products are listed again", ALL)
        val input = fragment.searchWidgetAdapter.binding.search.input
        // "kupa" must match exactly two products, listed in this order.
        input.setText("kupa")
        waitForProducts(fragment, "the search's hits are listed", listOf("İsme Özel Kupa", "El Yapımı Seramik Kupa - Lacivert Sır"))
        // Below three characters the filter is dropped and every product shows, rather than the
        // last hits staying.
        input.setText("ku")
        waitForProducts(fragment, "shortening the search below three characters lists every product", ALL)
        input.setText("Zerrin")
        // A term with no hits shows errorView, with the not-found text in textView15.
        waitUntil("the not-found text shows") { fragment.binding.errorView.visibility == View.VISIBLE }
        assertEquals("Aradığınız kriterlere uygun ürün bulunamadı.", fragment.binding.textView15.text.toString())
        // Clearing the input brings back the full list and hides errorView again.
        input.setText("")
        waitForProducts(fragment, "clearing the search lists every product", ALL)
        assertEquals(View.GONE, fragment.binding.errorView.visibility)
    }

    /** With two products a page, reaching the last row asks for the next page until the server's count is listed. */
    @Test
    fun productsArePagedUpToTheServersCount() {
        val data = Files.createTempFile("shop-data", ".json")
        // replace only changes text written exactly as "pageSize": 20, so the data file's spacing
        // must match. With two per page, six products take three pages.
        Files.writeString(data, Files.readString(Paths.get("stubs/shop-data.json")).replace("\"pageSize\": 20", "\"pageSize\": 2"))
        startServer(data)
        val (_, fragment) = openProducts()
        waitForProducts(fragment, "every page is listed", ALL)
        // The view model's offset must read 2 once all six names are listed two per page.
        assertEquals(2, fragment.binding.viewModel!!.offset)
        assertTrue(texts(fragment.binding.root).contains("6 ürün"))
    }

    /** Deleting a favourite product asks twice; the row goes, the count follows and the stand-in no longer has it. */
    @Test
    fun rowMenuDeletesAfterTheFavouriteWarning() {
        startServer()
        val (activity, fragment) = openProducts()
        waitForProducts(fragment, "the products are listed", ALL)
        chooseRowOption(activity, fragment, "Renkli Espresso Fincanı", "Sil")
        // The first sheet is the ordinary delete confirmation, and its Onayla leads on to the
        // favourite warning, whose button is Sil.
        confirmSheet(activity, "Ürün kalıcı olarak silinecek.", "Onayla")
        // Customers keep it as a favourite: a second question before anything is deleted.
        confirmSheet(activity, "Bu ürün müşterilerinizin favorilerinde. Silerseniz favorilerden de kaldırılacak.", "Sil")
        waitUntil("the deleted sheet shows") { sheetTexts(activity).contains("Ürün silindi.") }
        // Deletion is checked three ways: the row is gone from the list, the count label reads 5,
        // and the server no longer returns the id.
        waitForProducts(fragment, "the row is gone", ALL - "Renkli Espresso Fincanı")
        assertTrue(texts(fragment.binding.root).contains("5 ürün"))
        assertFalse(standInProducts(server, "").contains(1003))
    }

    /** The row menu copies the product's share link (the shop's root URL and the product's path) and opens its sale page. */
    @Test
    fun rowMenuCopiesTheLinkAndOpensTheSalePage() {
        startServer()
        val (activity, fragment) = openProducts()
        waitForProducts(fragment, "the products are listed", ALL)
        chooseRowOption(activity, fragment, "Keten Masa Örtüsü 150x220", "Linki kopyala")
        waitUntil("the copied sheet shows") { sheetTexts(activity).contains("Ürün linki kopyalandı.") }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The expected link is fixed text made from the shop's root URL and the product's path.
        val link = "https://magaza.example/nisaatolye/1004/keten-masa-ortusu-150x220"
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        confirmSheet(activity, "Ürün linki kopyalandı.", "Linki paylaş")
        val share = shadowOf(activity).nextStartedActivity
        // The started intent is a chooser that wraps the share intent in EXTRA_INTENT, so the link
        // is read from the inner intent's EXTRA_TEXT.
        assertEquals(link, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        chooseRowOption(activity, fragment, "Keten Masa Örtüsü 150x220", "Satış sayfasını aç")
        // Each nextStartedActivity call takes the next recorded launch; the share chooser was
        // already taken above, so this one is the sale page's ACTION_VIEW.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://shopier.com/1004", view.dataString)
    }

    /**
     * The row menu's status change switches the shop visibility, saved with editProduct.php: a product in stock
     * is hidden, one without stock (hidden) shown again; each time the sheet says so and the stand-in holds it.
     */
    @Test
    fun rowMenuChangesTheShopVisibility() {
        startServer()
        val (activity, fragment) = openProducts()
        waitForProducts(fragment, "the products are listed", ALL)
        chooseRowOption(activity, fragment, "Keten Masa Örtüsü 150x220", "Durumunu değiştir")
        // The sheet's text tells which way the visibility went, and the server's isPrivate for the
        // product must then be 1.
        confirmSheet(activity, "Dükkandaki görünürlüğü kapalı", "Tamam")
        assertEquals(1004 to 1, standInProduct(1004))
        chooseRowOption(activity, fragment, "İsme Özel Kupa", "Durumunu değiştir")
        confirmSheet(activity, "Dükkandaki görünürlüğü açık", "Tamam")
        // The sold-out, hidden product goes the other way, back to isPrivate 0.
        assertEquals(1006 to 0, standInProduct(1006))
    }

    /** The stand-in's product (listedProducts.php by id): its id and isPrivate. */
    private fun standInProduct(id: Int): Pair<Int, Int> {
        // The server is asked directly, outside the app, with an admin token header. The first
        // entry of listedProducts is read, and an empty array makes getJSONObject(0) throw.
        val connection = URL(server.baseUrl() + "listedProducts.php?productID=$id").openConnection() as HttpURLConnection
        connection.setRequestProperty("token", "dev-admin-token-0001")
        val product = org.json.JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("listedProducts").getJSONObject(0)
        return product.getInt("productId") to product.getInt("isPrivate")
    }

    /** The names of every listed row, top to bottom, read while scrolling the list through. */
    private fun listedNames(fragment: ProductsFragment): List<String> {
        val list = fragment.binding.productsRecyclerView
        // LinkedHashSet keeps first-seen order and drops repeats, since a row is seen again at
        // many scroll positions. Two products with the same name would therefore show as one.
        val names = LinkedHashSet<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            // Idling the main looper lets the RecyclerView lay out the rows for the new position
            // before they are read.
            shadowOf(Looper.getMainLooper()).idle()
            names += rowNames(list)
        }
        // The list is scrolled back to the top after reading.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        return names.toList()
    }

    private fun rowNames(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.productName)?.text?.toString() }

    private fun waitForProducts(fragment: ProductsFragment, what: String, names: List<String>) {
        try {
            waitUntil(what) { listedNames(fragment) == names }
        } catch (e: AssertionError) {
            // A failed wait is rethrown with the names last listed and every text on the screen,
            // keeping the original error as its cause.
            throw AssertionError("$what: listed ${listedNames(fragment)} ${texts(fragment.binding.root)}", e)
        }
    }

    /** Opens the row's ⋮ menu and picks an option. */
    private fun chooseRowOption(activity: MainActivity, fragment: ProductsFragment, name: String, option: String) {
        val list = fragment.binding.productsRecyclerView
        // Each check scrolls through the positions until a laid-out row shows the name. any stops
        // at the first hit, so the list stays scrolled there for the lookup below.
        waitUntil("the row of $name shows") {
            (0 until (list.adapter?.itemCount ?: 0)).any { i ->
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                rowNames(list).contains(name)
            }
        }
        // first throws if the row is no longer laid out, so this relies on the list staying where
        // the wait left it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.productName)?.text?.toString() == name }
        row.findViewById<View>(R.id.moreIcon)!!.performClick()
        try {
            // Linki kopyala is an option of the row menu, so its text marks the menu as shown
            // whichever option is picked next.
            waitUntil("the row menu shows") { sheetTexts(activity).contains("Linki kopyala") }
        } catch (e: AssertionError) {
            // On failure the message lists each of the activity's fragments with its class,
            // whether its dialog is showing, and all its texts, or - when it has no view.
            throw AssertionError("menu: " + activity.supportFragmentManager.fragments.map { f ->
                f.javaClass.simpleName + " showing=" + (f as? DialogFragment)?.dialog?.isShowing + " " + (f.view?.let { allTexts(it) } ?: "-")
            }, e)
        }
        clickSheetText(activity, option)
    }

    private companion object {
        /**
         * ALL is the full list in its shown order, newest first. Filtered tabs expect it with
         * names removed.
         */
        val ALL = listOf(
            "İsme Özel Kupa", "Seramik Boyama Rehberi (PDF)", "Keten Masa Örtüsü 150x220",
            "Renkli Espresso Fincanı", "Terracotta Servis Tabağı", "El Yapımı Seramik Kupa - Lacivert Sır"
        )
    }
}
