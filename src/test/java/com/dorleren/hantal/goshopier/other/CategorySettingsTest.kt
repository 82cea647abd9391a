/*
 * Exercises the category settings reached from the account management hub's second item, with a
 * ShopApiServer started before and stopped after each test. openCategories waits until four
 * categories show. names reads the list's shown texts, and enterName fills and confirms whichever
 * InputBottomSheet is up. serverCategories asks the server directly with the stored session token,
 * so a test can check that a change was stored and not only shown. The tests cover adding,
 * renaming, deleting, a name the server refuses, and reordering by a simulated drag followed by a
 * save.
 */
package com.dorleren.hantal.goshopier.other

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.clickText
import com.dorleren.hantal.goshopier.other.OtherStart.nav
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.other.OtherStart.texts
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort.CategorySortFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.shopapi.ShopApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/** The shop's categories from the account management hub: add, rename, delete, and sorting them. */
@RunWith(RobolectricTestRunner::class)
class CategorySettingsTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        // A new server is started from the same data file for each test, so each test begins with
        // the same four categories.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun openCategories(): Pair<MainActivity, CategorySettingsFragment> {
        val (activity, other) = OtherStart.startAtOther()
        OtherStart.openAccountManagement(activity, other).binding.secondItem.performClick()
        waitUntil("the category settings") { (SessionStart.currentFragment(activity) as? CategorySettingsFragment)?.view != null }
        val fragment = SessionStart.currentFragment(activity) as CategorySettingsFragment
        // Four names are the sign that the server's categories have been bound; each test compares
        // against that starting list.
        waitUntil("the shop's categories") { names(fragment).size == 4 }
        return activity to fragment
    }

    private fun names(fragment: CategorySettingsFragment): List<String> = texts(fragment.binding.recyclerView)

    /** Types a name into the shown input sheet and confirms it. */
    private fun enterName(activity: MainActivity, name: String) {
        // The sheet comes up asynchronously after the click that asked for a name, so it is
        // awaited before typing; secondaryButton is the one that confirms.
        waitUntil("the name sheet") { shown<InputBottomSheet>(activity) != null }
        val sheet = shown<InputBottomSheet>(activity)!!
        sheet.binding.inputEditText.setText(name)
        sheet.binding.secondaryButton.performClick()
    }

    /** The shop's categories as getCategories.php lists them now. */
    private fun serverCategories(): String {
        // A direct POST with an empty selectedCategories field and the token from the app's
        // preferences. It returns the raw reply so tests can check for substrings.
        val call = URL(server.baseUrl() + "getCategories.php").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("token", SessionStart.prefs().getString("USER_TOKEN", ""))
        call.outputStream.use { it.write("selectedCategories=".toByteArray()) }
        return call.inputStream.bufferedReader().readText()
    }

    @Test
    fun aCategoryIsAddedRenamedAndDeleted() {
        val (activity, fragment) = openCategories()
        assertEquals(listOf("Seramik Kupalar", "Tabaklar", "Ev Tekstili", "Dijital Ürünler"), names(fragment))

        // A blank name can't be confirmed.
        fragment.binding.actionIcon.performClick()
        waitUntil("the name sheet") { shown<InputBottomSheet>(activity) != null }
        // Three spaces leave the confirm button disabled, so a blank name never reaches the
        // server. enterName then reuses the same open sheet.
        shown<InputBottomSheet>(activity)!!.binding.inputEditText.setText("   ")
        assertFalse(shown<InputBottomSheet>(activity)!!.binding.secondaryButton.isEnabled)
        enterName(activity, "Vazolar")
        waitUntil("the added category") { names(fragment).contains("Vazolar") }
        assertEquals("Kategori eklendi.", ShadowToast.getTextOfLatestToast())

        // Renaming from the row's more sheet (editCategory.php).
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.icon)!!.performClick()
        waitUntil("the more sheet") { shown<ListBottomSheet>(activity) != null }
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), "İsmini değiştir")
        enterName(activity, "Servis Tabakları")
        waitUntil("the renamed category") { names(fragment).contains("Servis Tabakları") }
        assertEquals("Kategori güncellendi.", ShadowToast.getTextOfLatestToast())

        // Deleting asks first (deleteCategory.php).
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.icon)!!.performClick()
        waitUntil("the more sheet again") { shown<ListBottomSheet>(activity) != null }
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), "Sil")
        // The question is a platform AlertDialog, found through ShadowAlertDialog; its positive
        // button confirms the deletion.
        waitUntil("the delete question") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the deleted category") { !names(fragment).contains("Ev Tekstili") }
        // Worked order: the added name sits last and the renamed one at position 1. What followed
        // the deleted position-2 row moved up.
        assertEquals(listOf("Seramik Kupalar", "Servis Tabakları", "Dijital Ürünler", "Vazolar"), names(fragment))
        val stored = serverCategories()
        // Substring checks against the server's own list show that the add, the rename and the
        // delete were all stored.
        assertTrue(stored, stored.contains("Vazolar") && stored.contains("Servis Tabakları") && !stored.contains("Ev Tekstili"))
    }

    @Test
    fun aNameTheServerRefusesShowsItsMessage() {
        val (activity, fragment) = openCategories()
        fragment.binding.actionIcon.performClick()
        // Differs from an existing name only in case; the test expects the server to refuse it and
        // the app to show its message as a toast.
        enterName(activity, "tabaklar")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Bu isimde bir kategori zaten var." }
        // Still four, so the refused name was not added to the list.
        assertEquals(4, names(fragment).size)
    }

    @Test
    fun categoriesAreSortedByDragging() {
        val (activity, settings) = openCategories()
        settings.binding.footer.actionButton.performClick()
        waitUntil("the sort screen") { (SessionStart.currentFragment(activity) as? CategorySortFragment)?.view != null }
        val sort = SessionStart.currentFragment(activity) as CategorySortFragment
        val list = sort.binding.recyclerView
        // A holder at position 3 means all four rows are laid out before they are read or dragged.
        waitUntil("the rows") { list.findViewHolderForAdapterPosition(3) != null }
        assertEquals(listOf("Seramik Kupalar", "Tabaklar", "Ev Tekstili", "Dijital Ürünler"), texts(list))

        // The last row dragged to the top (the drag helper's move), then saved.
        val adapter = list.adapter as unnamed.CategorySortAdapter
        // Calls the drag helper's onMove from position 3 to 0, which moves the last row to the top
        // the way a drag would, without simulating touch.
        adapter.touchCallback.onMove(list, list.findViewHolderForAdapterPosition(3)!!, list.findViewHolderForAdapterPosition(0)!!)
        SessionStart.settle()
        assertEquals(listOf("Dijital Ürünler", "Seramik Kupalar", "Tabaklar", "Ev Tekstili"), texts(list))
        sort.binding.button.performClick()
        waitUntil("the saved order") { ShadowToast.getTextOfLatestToast() == "Kategori sırası güncellendi." }
        val stored = serverCategories()
        // Index comparisons on the reply check relative order: the moved category comes before the
        // former first, and the others keep theirs.
        assertTrue(stored, stored.indexOf("Dijital") < stored.indexOf("Seramik") && stored.indexOf("Tabaklar") < stored.indexOf("Ev Tekstili"))

        // The saved order leaves without the unsaved-order question.
        activity.onBackPressedDispatcher.onBackPressed()
        // Landing back without answering a dialog shows that the saved order raised no
        // unsaved-order question.
        waitUntil("the category settings again") { nav(activity).currentDestination?.id == R.id.categorySettingsFragment }
        // The list shows the saved order.
        val settings2 = SessionStart.currentFragment(activity) as CategorySettingsFragment
        // A new fragment is read here, so the order it shows must come from what the server
        // stored.
        waitUntil("the sorted list") { names(settings2) == listOf("Dijital Ürünler", "Seramik Kupalar", "Tabaklar", "Ev Tekstili") }
    }
}
