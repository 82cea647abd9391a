/*
 * Checks a main variation's option list in Robolectric: the options are opened, added, deleted and
 * renamed against a ShopApiServer loaded from stubs/shop-data.json. Each test starts its own
 * server in startServer and gives its address to the app through the shopier.baseUrl system
 * property before any screen opens; stopServer shuts it down afterwards. openColourOptions goes
 * from the Other tab to the options of the first listed variation. The tests then act on rows
 * through their bottom sheets using sheetItem and delete. Every step waits for the next screen or
 * sheet before touching it, so the calls have to run in the order the screens appear.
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
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** A main variation's preferences (its options) from the variation settings: added, deleted, renamed. */
@RunWith(RobolectricTestRunner::class)
class VariationPreferencesTest {

    /**
     * Set anew by startServer before each test and stopped by stopServer after it.
     */
    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // The URL is read back from the started server, so the property names the address it
        // actually serves on. It has to be set before OtherStart starts the activity.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Options are read as the row texts of the fragment's list, so comparisons depend on the
     * displayed order.
     */
    private fun options(fragment: EditMainVariationPreferencesFragment): List<String> = texts(fragment.binding.subVariationsList)

    /**
     * The safe cast yields null while another screen is on top, so wait conditions return false
     * instead of throwing.
     */
    private fun current(activity: MainActivity) = SessionStart.currentFragment(activity) as? EditMainVariationPreferencesFragment

    /** The hub's variations row, then "Renk"'s more sheet: its options (getVariationMatrix.php). */
    private fun openColourOptions(): Pair<MainActivity, EditMainVariationPreferencesFragment> {
        val (activity, other) = OtherStart.startAtOther()
        OtherStart.openAccountManagement(activity, other).binding.thirdItem.performClick()
        // Waits for the fragment's view as well, because its binding is read right after.
        waitUntil("the variation settings") { (SessionStart.currentFragment(activity) as? VariationSettingsFragment)?.view != null }
        val settings = SessionStart.currentFragment(activity) as VariationSettingsFragment
        waitUntil("the shop's variations") { texts(settings.binding.variationsList).isNotEmpty() }
        // Row 0 is the first listed variation; the name check below expects it to be "Renk".
        settings.binding.variationsList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheetItem(activity, "Varyasyon seçeneklerini düzenle")
        // The wait holds only when all three options are shown in this exact order, which also
        // confirms that the server's data has loaded.
        waitUntil("the colour's options") { current(activity)?.let { options(it) } == listOf("Beyaz", "Lacivert", "Terracotta") }
        assertEquals("Renk", current(activity)!!.binding.variationNameText.text.toString())
        // current is looked up once more rather than kept from the wait, whose condition already
        // proved it non-null.
        return activity to current(activity)!!
    }

    /**
     * Waits for a list sheet, clicks the row with the given text, then waits for the sheet to go.
     * Without that last wait, a later wait for a list sheet could match this old one.
     */
    private fun sheetItem(activity: MainActivity, item: String) {
        waitUntil("the more sheet") { shown<ListBottomSheet>(activity) != null }
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), item)
        waitUntil("the sheet closed") { shown<ListBottomSheet>(activity) == null }
    }

    /** A row's options sheet, its delete item and the question confirmed: the answer's text. */
    private fun delete(activity: MainActivity, fragment: EditMainVariationPreferencesFragment, row: Int): List<String> {
        // Clicking a row opens its options sheet.
        fragment.binding.subVariationsList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        sheetItem(activity, "Seçeneği sil")
        // The question is recognised by its text, because the answer also arrives as an
        // InfoBottomSheet.
        waitUntil("the question") { shown<InfoBottomSheet>(activity)?.let { "Varyasyon seçeneği silinecek." in texts(it.requireView()) } == true }
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        // The answer is taken as the first InfoBottomSheet shown that no longer carries the
        // question text.
        waitUntil("the answer") { shown<InfoBottomSheet>(activity)?.let { "Varyasyon seçeneği silinecek." !in texts(it.requireView()) } == true }
        // also reads the texts before the action button closes the answer sheet.
        return texts(shown<InfoBottomSheet>(activity)!!.requireView()).also {
            shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        }
    }

    @Test
    fun anOptionIsAddedAndDeleted() {
        val (activity, fragment) = openColourOptions()
        fragment.binding.addButton.performClick()
        waitUntil("the name sheet") { shown<InputBottomSheet>(activity) != null }
        shown<InputBottomSheet>(activity)!!.binding.inputEditText.setText("Siyah")
        shown<InputBottomSheet>(activity)!!.binding.secondaryButton.performClick()
        // The new option is appended after the three stored ones, so it sits at row 3.
        waitUntil("the added option") { options(fragment) == listOf("Beyaz", "Lacivert", "Terracotta", "Siyah") }

        // Row 3 is the option just added, and its delete is accepted.
        assertTrue(delete(activity, fragment, 3).contains("Varyasyon seçeneği silindi."))
        waitUntil("the list without it") { options(fragment) == listOf("Beyaz", "Lacivert", "Terracotta") }

        // An option the products use is refused with the preferences' error text.
        assertTrue(delete(activity, fragment, 0).contains("İşlem tamamlanamadı, seçenek ürünlerinizde kullanılıyor olabilir."))
        // settle lets pending work finish, so the unchanged list is checked after any reload
        // rather than before it.
        SessionStart.settle()
        assertEquals(listOf("Beyaz", "Lacivert", "Terracotta"), options(fragment))
    }

    @Test
    fun anOptionIsRenamed() {
        val (activity, fragment) = openColourOptions()
        // Row 0 is "Beyaz", the name the rename screen is expected to start with.
        fragment.binding.subVariationsList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheetItem(activity, "Seçeneği yeniden adlandır")
        waitUntil("the rename screen") { (SessionStart.currentFragment(activity) as? RenameSubVariationFragment)?.view != null }
        val rename = SessionStart.currentFragment(activity) as RenameSubVariationFragment
        assertEquals("Beyaz", rename.binding.subVariationNameEditText.text.toString())
        assertEquals("Yeniden adlandır", rename.binding.btnRename.text.toString())
        assertEquals("Seçeneği yeniden adlandır", rename.binding.toolbar.title)
        // A single space leaves the rename button disabled, so a whitespace-only name counts as
        // empty.
        rename.binding.subVariationNameEditText.setText(" ")
        assertFalse(rename.binding.btnRename.isEnabled)
        rename.binding.subVariationNameEditText.setText("Krem")
        rename.binding.btnRename.performClick()
        // Sent once its question is confirmed.
        waitUntil("the rename question") { shown<InfoBottomSheet>(activity)?.let { "Seçeneğin adı değiştirilecek." in texts(it.requireView()) } == true }
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        // Accepted: the success sheet, over the rename screen; its button closes the screen.
        waitUntil("the success sheet") { shown<InfoBottomSheet>(activity)?.let { "Tercih güncellendi." in texts(it.requireView()) } == true }
        // The rename screen stays current while the success sheet is shown.
        assertTrue(SessionStart.currentFragment(activity) is RenameSubVariationFragment)
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()

        // Back on the preferences, which load the renamed option (addSubVariation.php's newValues).
        waitUntil("the renamed option") { current(activity)?.let { options(it) } == listOf("Krem", "Lacivert", "Terracotta") }
    }
}
