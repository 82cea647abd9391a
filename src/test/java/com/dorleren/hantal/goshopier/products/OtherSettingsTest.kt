/*
 * Tests the product form's other-settings screen against a stub server that is started before each
 * test and stopped after it. Every test reaches the screen through openSettings, which opens a
 * named product's edit form (Terracotta by default) and clicks its other-options row. Three tests
 * save their changes: VAT and cargo, original price and currency, submitted through the form's
 * submit button and then checked against the record read back by standInProduct. The others check
 * the leave confirmation, the price reset and the cargo info sheet. openSettingsFrom re-enters
 * from the products list through the detail's "Düzenle" menu, so a saved value can be checked on a
 * fresh screen.
 */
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
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.whatIsTheCargoType.WhatIsTheCargoTypeBottomSheet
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
        // With nothing changed yet, the confirm button starts disabled.
        assertFalse(settings.binding.confirmButton.isEnabled)
        settings.binding.vatRateView.performClick()
        waitUntil("the VAT rate sheet shows") { vatSheet(activity) != null }
        val vat = vatSheet(activity)!!
        // Picks the third option in the group (index 2), which the label check below expects to
        // read "%10".
        vat.binding.radioGroup.getChildAt(2).performClick()
        assertEquals("Tamam", vat.binding.okButton.text.toString())
        // The sheet's title is looked up by id in its own view, since the binding is not used for
        // it.
        assertEquals("KDV oranı", vat.requireView().findViewById<android.widget.TextView>(com.dorleren.hantal.goshopier.R.id.title)!!.text.toString())
        // Dismisses the VAT sheet with the chosen rate.
        vat.binding.okButton.performClick()
        SessionStart.settle()
        // The chosen rate shows in the row's text with a percent sign.
        assertEquals("KDV oranı: %10", settings.binding.vatRateView.text.toString())

        // The okText view opens the cargo type choices.
        settings.binding.okText.performClick()
        waitUntil("the cargo types show") { sheetTexts(activity).contains("Ücretsiz kargo") }
        clickSheetText(activity, "Ücretsiz kargo")
        assertEquals("Ücretsiz kargo", settings.binding.cargoInfoText.text.toString())

        // After the VAT and cargo changes, the confirm button is enabled.
        assertTrue(settings.binding.confirmButton.isEnabled)
        settings.binding.confirmButton.performClick()
        // Waits for a view as well as the fragment, because the binding is used right after.
        waitUntil("the form shows again") { (SessionStart.currentFragment(activity) as? AddProductFragment)?.view != null }
        SessionStart.settle()
        (SessionStart.currentFragment(activity) as AddProductFragment).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        val saved = standInProduct(1002)
        // The VAT rate is saved as the string "10", not as a number.
        assertEquals("10", saved.getString("vatRate"))
        // optDouble falls back to 0.0, so a missing cargoPrice also counts as free cargo.
        assertEquals(0.0, saved.optDouble("cargoPrice", 0.0), 0.001)
    }

    /** Leaving with a change asks first; confirming goes back to the form without the change. */
    @Test
    fun leavingWithAChangeAsksFirst() {
        val (activity, settings) = openSettings()
        settings.binding.originalPriceInput.setText("750")
        // Lets the text change reach the screen's state before leaving, so the leave question is
        // raised.
        SessionStart.settle()
        settings.binding.toolbar.backButton.performClick()
        // The sheet carries this message, and it is answered with "Çık".
        ProductsScreens.confirmSheet(activity, "Yaptığınız değişiklikler kaybolacak.", "Çık")
        waitUntil("the form shows again") { (SessionStart.currentFragment(activity) as? AddProductFragment)?.view != null }
        val form = SessionStart.currentFragment(activity) as AddProductFragment
        // originalPrice stays null on the form's product, so the unsaved change was dropped.
        assertEquals(null, form.binding.viewModel!!.selectedProduct.value!!.originalPrice)
    }


    /** The original price and the currency are saved (editProduct.php) and shown when the settings open again. */
    @Test
    fun originalPriceAndCurrencyAreSaved() {
        val (activity, settings) = openSettings("Keten Masa Örtüsü 150x220")
        // This product opens with price 749, the value the later asserts compare against.
        assertEquals("749", settings.binding.priceInput.text.toString())
        settings.binding.originalPriceInput.setText("900")
        settings.binding.currencyView.performClick()
        waitUntil("the currencies show") { sheetTexts(activity).contains("USD") }
        clickSheetText(activity, "USD")
        // The original price reaches the view model asynchronously, so the wait checks the model
        // value 900.0 rather than the field.
        waitUntil("the original price is taken") { settings.viewModel.listedProduct.value?.originalPrice == 900.0 }
        assertEquals("USD", settings.binding.priceCurrencyText.text.toString())
        settings.binding.confirmButton.performClick()
        waitUntil("the form shows again") { (SessionStart.currentFragment(activity) as? AddProductFragment)?.view != null }
        SessionStart.settle()
        (SessionStart.currentFragment(activity) as AddProductFragment).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        val saved = standInProduct(1004)
        assertEquals(900.0, saved.getDouble("originalPrice"), 0.001)
        assertEquals(749.0, saved.getDouble("price"), 0.001)
        // The saved currency code is 2 after USD was picked.
        assertEquals(2, saved.getInt("currency"))

        // After the submit the products list is current, and the settings are reopened from there
        // to check the saved values.
        val again = openSettingsFrom(activity, "Keten Masa Örtüsü 150x220")
        assertEquals("900", again.binding.originalPriceInput.text.toString())
        assertEquals("USD", again.binding.originalPriceCurrencyText.text.toString())
    }

    /** The reset clears the original price and puts the product's price back, in its field too: nothing is left to save. */
    @Test
    fun resetClearsTheOriginalPrice() {
        val (_, settings) = openSettings("Keten Masa Örtüsü 150x220")
        // The price is first moved to 800, so the reset has something to put back.
        settings.binding.priceInput.setText("800")
        waitUntil("the price is taken") { settings.viewModel.listedProduct.value?.price == 800.0 }
        settings.binding.originalPriceInput.setText("900")
        // An enabled confirm button shows the original price was taken as a change.
        waitUntil("the original price is taken") { settings.binding.confirmButton.isEnabled }
        settings.binding.priceResetView.performClick()
        // Once the reset runs, nothing is left to save, so confirm turns disabled.
        waitUntil("nothing is left to save") { !settings.binding.confirmButton.isEnabled }
        // The reset restores 749, the product's own price, in the model and in the field.
        assertEquals(749.0, settings.viewModel.listedProduct.value!!.price!!, 0.001)
        assertEquals("749", settings.binding.priceInput.text.toString())
        // The original price field ends empty after the reset.
        assertEquals("", settings.binding.originalPriceInput.text.toString())
    }

    /** The cargo row's info text opens the sheet that explains the cargo types. */
    @Test
    fun cargoTypeInfoSheetOpens() {
        val (activity, settings) = openSettings()
        settings.binding.cargoInfoText.performClick()
        // The sheet is recognised by a line of text starting with "Anlaşmalı kargo:".
        waitUntil("the cargo type sheet shows") { sheetTexts(activity).any { it.startsWith("Anlaşmalı kargo:") } }
        // single() fails if no sheet or more than one sheet of this type is present.
        val sheet = ProductsScreens.sheets(activity).filterIsInstance<WhatIsTheCargoTypeBottomSheet>().single()
        assertTrue(sheet.binding.manualDeliveryText.text.startsWith("Manuel teslimat:"))
        sheet.binding.closeButton.performClick()
        // Waits until no sheet of this type remains after the close button.
        waitUntil("the sheet closes") { ProductsScreens.sheets(activity).none { it is WhatIsTheCargoTypeBottomSheet } }
    }

    private fun openSettings(name: String = "Terracotta Servis Tabağı"): Pair<MainActivity, OtherSettingsFragment> {
        val (activity, form) = ProductFormScreens.openEditForm(name)
        return activity to openSettingsOf(activity, form)
    }

    /** From the products list shown: the product's detail, its form ("Düzenle") and the form's other settings. */
    private fun openSettingsFrom(activity: MainActivity, name: String): OtherSettingsFragment {
        val detail = ProductFormScreens.openDetailFrom(activity, SessionStart.currentFragment(activity) as ProductsFragment, name)
        detail.binding.toolbar.actionButton.performClick()
        waitUntil("the detail menu shows") { sheetTexts(activity).contains("Düzenle") }
        clickSheetText(activity, "Düzenle")
        return openSettingsOf(activity, ProductFormScreens.waitForForm(activity))
    }

    private fun openSettingsOf(activity: MainActivity, form: AddProductFragment): OtherSettingsFragment {
        form.binding.otherOptions.performClick()
        waitUntil("the other settings open") { (SessionStart.currentFragment(activity) as? OtherSettingsFragment)?.view != null }
        SessionStart.settle()
        return SessionStart.currentFragment(activity) as OtherSettingsFragment
    }

    private fun vatSheet(activity: MainActivity): VatRateBottomSheet? {
        // The VAT sheet sits in the child manager of the fragment in R.id.container, not in the
        // activity's manager, and !! throws if that container is empty.
        val host = activity.supportFragmentManager.findFragmentById(com.dorleren.hantal.goshopier.R.id.container)!!
        // Only a sheet with a view counts, so one that has not been created yet, or has been torn
        // down, is ignored.
        return host.childFragmentManager.fragments.filterIsInstance<VatRateBottomSheet>().firstOrNull { it.view != null }
    }

    private fun standInProduct(productId: Int): JSONObject {
        val connection = URL(server.baseUrl() + "listedProducts.php").openConnection() as HttpURLConnection
        connection.setRequestProperty("token", "dev-admin-token-0001")
        val products = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("listedProducts")
        // first throws NoSuchElementException if no listed product has this id.
        return (0 until products.length()).map { products.getJSONObject(it) }.first { it.getInt("productId") == productId }
    }
}
