/*
 * Drives the edit form's category picker under Robolectric against a ShopApiServer started fresh
 * for each test. The form is opened for one product, and the category screen's radio rows are read
 * through their data bindings. One more category is ticked and applied, and the saved product is
 * then looked up on the server with a category query. startServer puts the server's base URL in
 * the shopier.baseUrl system property before any screen opens, and stopServer ends the server
 * after each test.
 */
package com.dorleren.hantal.goshopier.products

import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.standInProducts
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import unnamed.RadioButtonItemBinding
import java.nio.file.Paths

/** The product form's categories: the shop's categories (getCategories.php), ticked and saved with the product. */
@RunWith(RobolectricTestRunner::class)
class ProductCategoriesTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        // Each test loads the server from the same JSON file, so a product saved by one test
        // starts over in the next.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun categoriesAreTickedAndSaved() {
        val (activity, form) = ProductFormScreens.openEditForm("Terracotta Servis Tabağı")
        form.binding.category.performClick()
        waitUntil("the category screen opens") { SessionStart.currentFragment(activity) is CategorySelectionFragment }
        val screen = SessionStart.currentFragment(activity) as CategorySelectionFragment
        SessionStart.settle()
        val rows = screen.binding.recyclerViewCategories
        // Rows are read through their RadioButtonItemBinding, and mapNotNull skips any child
        // without one. Only rows laid out on screen are children, so all four categories must fit
        // in the visible list.
        val names = (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<RadioButtonItemBinding>(rows.getChildAt(it))?.radioButtonText }
        assertEquals(listOf("Seramik Kupalar", "Tabaklar", "Ev Tekstili", "Dijital Ürünler"), names.map { it.text.toString() })
        // Only the second category starts ticked, so the product's saved category is read into the
        // screen before the click below ticks another.
        assertEquals(listOf(false, true, false, false), names.map { it.checked })
        names.first { it.text == "Ev Tekstili" }.performClick()
        assertEquals("Uygula", screen.binding.buttonApply.text.toString())
        screen.binding.buttonApply.performClick()

        // Applying goes back to the form, whose category field joins the ticked names with a comma
        // in list order: "Tabaklar, Ev Tekstili".
        waitUntil("the form shows the categories") { (SessionStart.currentFragment(activity) as? AddProductFragment)?.binding?.category?.text?.toString() == "Tabaklar, Ev Tekstili" }
        (SessionStart.currentFragment(activity) as AddProductFragment).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        // Once the list shows again the save has been handled, and the server, queried with a
        // category filter, must return the edited product's id.
        assertTrue(standInProducts(server, "categoryFilter=3").contains(1002))
    }
}
