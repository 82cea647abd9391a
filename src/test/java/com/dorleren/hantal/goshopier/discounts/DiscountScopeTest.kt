/*
 * Checks the scope and gift-scope rows of the edit form for the existing discount HOSGELDIN50,
 * against a stub server started fresh for each test. openForm goes through the list row's menu
 * into the form and waits until the name, the categories and the products are all loaded.
 * openScope then answers the scope row's sheet. Categories are ticked through tickCategory on the
 * category screen and products on the batch process screen. Both lead back to the form, whose link
 * text is checked before saveAndList saves and waits for the list row to carry the expected
 * summary. One test replaces the server's data so the shop has no categories, and expects an info
 * sheet while the form stays current.
 */
package com.dorleren.hantal.goshopier.discounts

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.row
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.rows
import com.dorleren.hantal.goshopier.other.OtherStart
import com.dorleren.hantal.goshopier.other.OtherStart.clickText
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import unnamed.RadioButtonItemBinding

/**
 * A discount's scope in its form: selected categories are ticked on the category screen, selected
 * products on the products' batch process; each comes back to the form and is saved with the
 * discount (discountCreateEdit.php), the list shows the new scope; a shop without categories is told so.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountScopeTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // Always set after the start so the property matches the running server.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
    }

    /** HOSGELDIN50 (every product) in its form, its scope row's sheet answered with [scope]. */
    private fun openScope(scope: String): MainActivity {
        // The form has to be open first, since the scope row belongs to it.
        val activity = openForm()
        pick(activity, form(activity).binding.conditionScope, scope)
        return activity
    }

    /**
     * Looked up anew on each call, because the current fragment changes as sheets and screens come
     * and go; the cast throws if another screen is current.
     */
    private fun form(activity: MainActivity) = SessionStart.currentFragment(activity) as CreateEditDiscountFragment

    /** [row]'s list sheet answered with [choice]. */
    private fun pick(activity: MainActivity, row: View, choice: String) {
        row.performClick()
        waitUntil("the sheet of $choice") { shown<ListBottomSheet>(activity) != null }
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), choice)
        // Waiting for the close keeps the next pick from clicking in this closing sheet.
        waitUntil("the sheet closes") { shown<ListBottomSheet>(activity) == null }
    }

    /** HOSGELDIN50's edit form, from its row's menu in the list. */
    private fun openForm(): MainActivity {
        val (activity, list) = DiscountsStart.openFromMenu()
        // row returns null until HOSGELDIN50's row is bound, so the menu icon is looked up only
        // after this wait.
        waitUntil("HOSGELDIN50 is listed") { row(list, "HOSGELDIN50") != null }
        row(list, "HOSGELDIN50")!!.findViewById<View>(R.id.moreIcon)!!.performClick()
        waitUntil("the row's menu") { shown<ListBottomSheet>(activity) != null }
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), "Düzenle")
        waitUntil("the form shows the discount, the shop's categories and products fetched") {
            (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.let {
                // All three must hold: the discount is in the form, and the view model holds both
                // the categories and the products, which the scope steps need.
                it.discountNameEditText.text?.toString() == "HOSGELDIN50" && it.viewModel?.categoriesResponse?.value != null && it.viewModel?.productsResponse?.value != null
            } == true
        }
        return activity
    }

    /** The category screen's row [name] ticked and applied. */
    private fun tickCategory(activity: MainActivity, name: String) {
        waitUntil("the category screen opens") { (SessionStart.currentFragment(activity) as? CategorySelectionFragment)?.view != null }
        val screen = SessionStart.currentFragment(activity) as CategorySelectionFragment
        // The app is settled before the list is read so that pending layout is done.
        SessionStart.settle()
        val rows = screen.binding.recyclerViewCategories
        // The wait needs exactly four bound rows; any other count in the shop's categories would
        // make it time out.
        waitUntil("the categories are listed") { rows.childCount == 4 }
        (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<RadioButtonItemBinding>(rows.getChildAt(it))?.radioButtonText }
            .first { it.text == name }.performClick()
        // Apply leads back to the form, which the callers then wait for.
        screen.binding.buttonApply.performClick()
    }

    private fun saveAndList(activity: MainActivity, summary: String) {
        val form = SessionStart.currentFragment(activity) as CreateEditDiscountFragment
        form.binding.saveButton.performClick()
        // Both the discount's name and the scope summary must appear in the same row.
        waitUntil("the list shows the new scope") {
            (SessionStart.currentFragment(activity) as? DiscountsFragment)?.let { list -> rows(list).any { it.contains("HOSGELDIN50") && it.contains(summary) } } == true
        }
    }

    @Test
    fun aShopWithoutCategoriesIsToldSoInsteadOfTheCategoryScreen() {
        // The default server is stopped and another one is started from OtherStart.dataWith, given
        // the categories text and its replacement. The property is set again so the app uses the
        // new server's URL.
        server.stop()
        server = ShopApiServer.start(0, OtherStart.dataWith("\"categories\": [\n", "\"categories\": [], \"unlistedCategories\": [\n"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
        val activity = openScope("Seçili kategoriler")
        waitUntil("the no-categories sheet") { shown<InfoBottomSheet>(activity)?.let { "Kategori yok" in OtherStart.texts(it.view) } == true }
        // The sheet shows in place of the category screen, so the form is still the current
        // fragment.
        assertTrue(SessionStart.currentFragment(activity) is CreateEditDiscountFragment)
    }

    @Test
    fun selectedCategoriesAreSavedWithTheDiscount() {
        val activity = openScope("Seçili kategoriler")
        tickCategory(activity, "Tabaklar")
        waitUntil("the form shows the category") {
            (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.conditionScopeLinkText?.text?.toString() == "Tabaklar"
        }
        // The summary is the exact text the list row must contain for the saved scope.
        saveAndList(activity, "Seçili kategoriler için 50,00 TL indirim")
    }

    @Test
    fun selectedProductsAreSavedWithTheDiscount() {
        val activity = openScope("Seçili ürünler")
        // Choosing selected products opens the products' batch process screen.
        waitUntil("batch processing opens for the discount") { (SessionStart.currentFragment(activity) as? BatchProcessFragment)?.view != null }
        val batch = SessionStart.currentFragment(activity) as BatchProcessFragment
        val list = batch.binding.recyclerView
        val name = "Renkli Espresso Fincanı"
        waitUntil("the row of $name shows") {
            (0 until (list.adapter?.itemCount ?: 0)).any { i ->
                list.scrollToPosition(i)
                // Each position is scrolled to and the main looper idled so that row gets laid
                // out. Only bound children can be searched, since the RecyclerView creates views
                // just for rows on screen.
                shadowOf(Looper.getMainLooper()).idle()
                (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.productName)?.text?.toString() == name }
            }
        }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.productName)?.text?.toString() == name }.performClick()
        // Settling first lets the click reach the view model before it is read.
        SessionStart.settle()
        // Exactly one product, the one clicked, must be selected for the discount.
        assertEquals(listOf(name), batch.viewModel.discountProducts.map { it.name })
        batch.binding.confirmButton.performClick()
        // Confirming leads back to the form, whose scope link then names the product.
        waitUntil("the form shows the product") {
            (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.conditionScopeLinkText?.text?.toString() == name
        }
        saveAndList(activity, "Seçili ürünler için 50,00 TL indirim")
    }

    @Test
    fun giftCategoriesAreSavedWithAProductGiftDiscount() {
        val activity = openForm()
        // The gift type is chosen first; the acquisition value, type and scope rows are filled
        // after it.
        pick(activity, form(activity).binding.discountType, "Ürün hediye")
        form(activity).binding.acquisitionValueEditText.setText("1")
        pick(activity, form(activity).binding.acquisitionType, "Ücretsiz")
        pick(activity, form(activity).binding.acquisitionScope, "Seçili kategoriler")
        // The same category screen serves the gift's scope as the discount's condition scope.
        tickCategory(activity, "Tabaklar")
        waitUntil("the form shows the gift's category") {
            (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.acquisitionScopeLinkText?.text?.toString() == "Tabaklar"
        }
        saveAndList(activity, "1 ürün hediye")
        // Opened again, the saved discount names the gift's category.
        val list = SessionStart.currentFragment(activity) as DiscountsFragment
        // Opening the saved discount again shows that the gift's category comes back with it, not
        // just that the list summary changed.
        row(list, "HOSGELDIN50")!!.findViewById<View>(R.id.moreIcon)!!.performClick()
        waitUntil("the row's menu") { shown<ListBottomSheet>(activity) != null }
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), "Düzenle")
        // The form reached here is the edit form of the just-saved discount, reloaded through the
        // list's menu.
        waitUntil("the form shows the saved gift's category") {
            (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.acquisitionScopeLinkText?.text?.toString() == "Tabaklar"
        }
    }
}
