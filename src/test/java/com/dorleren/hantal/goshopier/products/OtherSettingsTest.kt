package com.dorleren.hantal.goshopier.products

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductsScreens.clickSheetText
import com.dorleren.hantal.goshopier.products.ProductsScreens.sheetTexts
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheet
import org.json.JSONObject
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

/** The product form's other settings: VAT rate and cargo type, saved with the product (editProduct.php). */
@RunWith(RobolectricTestRunner::class)
class OtherSettingsTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun settingsAreSavedWithTheProduct() {
        val (activity, settings) = openSettings()
        assertFalse(settings.binding.confirmButton.isEnabled)
        settings.binding.vatRateView.performClick()
        waitUntil("the VAT rate sheet shows") { vatSheet(activity) != null }
        val vat = vatSheet(activity)!!
        vat.binding.radioGroup.getChildAt(2).performClick()
        vat.binding.okButton.performClick()
        SessionStart.settle()

        settings.binding.okText.performClick()
        waitUntil("the cargo types show") { sheetTexts(activity).contains("Ücretsiz kargo") }
        clickSheetText(activity, "Ücretsiz kargo")
        assertEquals("Ücretsiz kargo", settings.binding.cargoInfoText.text.toString())

        assertTrue(settings.binding.confirmButton.isEnabled)
        settings.binding.confirmButton.performClick()
        waitUntil("the form shows again") { (SessionStart.currentFragment(activity) as? AddProductFragment)?.view != null }
        SessionStart.settle()
        (SessionStart.currentFragment(activity) as AddProductFragment).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        val saved = standInProduct(1002)
        assertEquals("10", saved.getString("vatRate"))
        assertEquals(0.0, saved.optDouble("cargoPrice", 0.0), 0.001)
    }

    /** Leaving with a change asks first; confirming goes back to the form without the change. */
    @Test
    fun leavingWithAChangeAsksFirst() {
        val (activity, settings) = openSettings()
        settings.binding.originalPriceInput.setText("750")
        SessionStart.settle()
        settings.binding.toolbar.backButton.performClick()
        ProductsScreens.confirmSheet(activity, "Yaptığınız değişiklikler kaybolacak.", "Çık")
        waitUntil("the form shows again") { (SessionStart.currentFragment(activity) as? AddProductFragment)?.view != null }
        val form = SessionStart.currentFragment(activity) as AddProductFragment
        assertEquals(null, form.binding.viewModel!!.selectedProduct.value!!.originalPrice)
    }

    private fun openSettings(): Pair<MainActivity, OtherSettingsFragment> {
        val (activity, form) = ProductFormScreens.openEditForm("Terracotta Servis Tabağı")
        form.binding.categoryHint.performClick()
        waitUntil("the other settings open") { (SessionStart.currentFragment(activity) as? OtherSettingsFragment)?.view != null }
        SessionStart.settle()
        return activity to SessionStart.currentFragment(activity) as OtherSettingsFragment
    }

    private fun vatSheet(activity: MainActivity): VatRateBottomSheet? {
        val host = activity.supportFragmentManager.findFragmentById(com.dorleren.hantal.goshopier.R.id.container)!!
        return host.childFragmentManager.fragments.filterIsInstance<VatRateBottomSheet>().firstOrNull { it.view != null }
    }

    private fun standInProduct(productId: Int): JSONObject {
        val connection = URL(server.baseUrl() + "listedProducts.php").openConnection() as HttpURLConnection
        connection.setRequestProperty("token", "dev-admin-token-0001")
        val products = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("listedProducts")
        return (0 until products.length()).map { products.getJSONObject(it) }.first { it.getInt("productId") == productId }
    }
}
