/*
 * Checks the shop's main variations list in Robolectric: it is listed, added to, refused a delete
 * and renamed, against a ShopApiServer started for each test from stubs/shop-data.json and made
 * known to the app through shopier.baseUrl. openVariations opens the settings screen and waits for
 * the two stored variations. rowAction opens a row's more sheet and picks an item, and
 * confirmDelete answers the delete question and returns the texts of the reply. The helpers wait
 * for each view before using it, so they have to be called in the order the flow shows screens.
 */
package com.dorleren.hantal.goshopier.other

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.clickText
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.other.OtherStart.texts
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.VariationSettingsFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** The shop's main variations from the account management hub: listed, added, deleted, renamed. */
@RunWith(RobolectricTestRunner::class)
class VariationSettingsTest {

    /**
     * Set anew by startServer for each test.
     */
    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // Must be set before openVariations starts the activity.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Row texts of the settings list, in display order.
     */
    private fun names(fragment: VariationSettingsFragment): List<String> = texts(fragment.binding.variationsList)

    /** The hub's variations row: the settings list getVariations.php's main variations. */
    private fun openVariations(): Pair<MainActivity, VariationSettingsFragment> {
        val (activity, other) = OtherStart.startAtOther()
        OtherStart.openAccountManagement(activity, other).binding.thirdItem.performClick()
        waitUntil("the variation settings") { (SessionStart.currentFragment(activity) as? VariationSettingsFragment)?.view != null }
        val fragment = SessionStart.currentFragment(activity) as VariationSettingsFragment
        // Waits for exactly "Renk" then "Boyut", which also confirms that the server's variations
        // have loaded.
        waitUntil("the shop's variations") { names(fragment) == listOf("Renk", "Boyut") }
        return activity to fragment
    }

    /** A row's more sheet, then its item. */
    private fun rowAction(activity: MainActivity, fragment: VariationSettingsFragment, row: Int, item: String) {
        fragment.binding.variationsList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitUntil("the more sheet") { shown<ListBottomSheet>(activity) != null }
        // Does not wait for the list sheet to close; callers go on to wait for an InfoBottomSheet
        // or a new screen.
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), item)
    }

    /** Confirms the delete question and returns the text of the sheet that answers it. */
    private fun confirmDelete(activity: MainActivity): List<String> {
        waitUntil("the delete question") { shown<InfoBottomSheet>(activity)?.let { "Varyasyon silinecek." in texts(it.requireView()) } == true }
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        // The reply is the first InfoBottomSheet shown without the question text, and it is
        // returned while still shown.
        waitUntil("the answer") { shown<InfoBottomSheet>(activity)?.let { "Varyasyon silinecek." !in texts(it.requireView()) } == true }
        return texts(shown<InfoBottomSheet>(activity)!!.requireView())
    }

    @Test
    fun aMainVariationIsAddedAndDeleted() {
        val (activity, fragment) = openVariations()
        fragment.binding.addButton.performClick()
        waitUntil("the name sheet") { shown<InputBottomSheet>(activity) != null }
        shown<InputBottomSheet>(activity)!!.binding.inputEditText.setText("Malzeme")
        shown<InputBottomSheet>(activity)!!.binding.secondaryButton.performClick()
        // The new variation is appended at row 2, after the two stored ones.
        waitUntil("the added variation") { names(fragment) == listOf("Renk", "Boyut", "Malzeme") }

        // Row 2 is "Malzeme", the variation just added.
        rowAction(activity, fragment, 2, "Varyasyonu sil")
        assertTrue(confirmDelete(activity).contains("Varyasyon silindi."))
        waitUntil("the list without it") { names(fragment) == listOf("Renk", "Boyut") }
    }

    @Test
    fun aVariationProductsUseIsNotDeleted() {
        val (activity, fragment) = openVariations()
        // Row 0 is "Renk", whose delete the server refuses with a generic error text.
        rowAction(activity, fragment, 0, "Varyasyonu sil")
        assertTrue(confirmDelete(activity).contains("İşlem tamamlanamadı, lütfen tekrar deneyin."))
        // settle lets any reload finish before the test checks that both rows remain.
        SessionStart.settle()
        assertEquals(listOf("Renk", "Boyut"), names(fragment))
    }

    @Test
    fun aMainVariationIsRenamed() {
        val (activity, settings) = openVariations()
        // Row 1 is "Boyut", the name the update screen is expected to show.
        rowAction(activity, settings, 1, "Varyasyonu güncelle")
        waitUntil("the update screen") { (SessionStart.currentFragment(activity) as? UpdateVariationFragment)?.view != null }
        val update = SessionStart.currentFragment(activity) as UpdateVariationFragment
        assertEquals("Boyut", update.binding.txtUpdateVariation.text.toString())
        assertEquals("Varyasyonu güncelle", update.binding.toolbar.title)
        update.binding.txtUpdateVariation.setText("Beden")
        update.binding.btnUpdateVariation.performClick()
        // Any InfoBottomSheet counts as the question here, and its action button confirms the
        // rename.
        waitUntil("the question") { shown<InfoBottomSheet>(activity) != null }
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()

        // Back on the settings, which reload the renamed variation (addSubVariation.php's newValues).
        waitUntil("the settings again") { (SessionStart.currentFragment(activity) as? VariationSettingsFragment)?.view != null }
        val fragment = SessionStart.currentFragment(activity) as VariationSettingsFragment
        waitUntil("the renamed variation") { names(fragment) == listOf("Renk", "Beden") }
    }
}
