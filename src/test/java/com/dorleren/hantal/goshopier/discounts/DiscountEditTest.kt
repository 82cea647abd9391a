/*
 * Exercises editing and deleting a discount from the row menu of the discounts list. menu waits
 * for the named row, taps its more icon and picks an item by its text in the ListBottomSheet that
 * opens. openEdit picks Düzenle and waits until the create/edit form's name field holds the
 * discount's name, which shows the discount was loaded. One test stops the server and starts
 * another on a rewritten copy of the shop data before opening the list, so the app must pick up
 * the new base URL.
 */
package com.dorleren.hantal.goshopier.discounts

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.row
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.rows
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.texts
import com.dorleren.hantal.goshopier.other.OtherStart.clickText
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import java.nio.file.Files
import java.nio.file.Paths
import org.threeten.bp.LocalDate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer

/**
 * A discount row's menu: edit opens the discount in the create/edit form (discounts.php by id) and
 * saves it (discountCreateEdit.php); delete asks first (multipleDiscountTransactions.php).
 */
@RunWith(RobolectricTestRunner::class)
class DiscountEditTest {

    /**
     * A test can replace this server with one serving different data; stop() stops whichever
     * server is current.
     */
    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun menu(activity: MainActivity, fragment: DiscountsFragment, name: String, item: String) {
        // row returns null until the named discount is laid out in the list.
        waitUntil("$name is listed") { row(fragment, name) != null }
        row(fragment, name)!!.findViewById<View>(R.id.moreIcon)!!.performClick()
        waitUntil("the row's menu") { shown<ListBottomSheet>(activity) != null }
        // Items are matched by their text: Düzenle edits and Sil deletes.
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), item)
    }

    private fun openEdit(name: String): Pair<MainActivity, CreateEditDiscountFragment> {
        val (activity, list) = DiscountsStart.openFromMenu()
        menu(activity, list, name, "Düzenle")
        // The name field is filled from the loaded discount, so a match shows the form is not
        // showing empty defaults.
        waitUntil("the form shows the discount") {
            (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.discountNameEditText?.text?.toString() == name
        }
        return activity to SessionStart.currentFragment(activity) as CreateEditDiscountFragment
    }

    @Test
    fun anEditedDiscountIsSavedAndListed() {
        val (activity, form) = openEdit("HOSGELDIN50")
        // The code's uses so far (orders that used it) and the 100 codes it was made with.
        val used = form.binding.viewModel!!.couponData.value!!.usedDiscountQuantity!!
        val shown = texts(form.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Kupon kodu", "Tutar indirimi", "Minimum sepet tutarı", "TL")))
        // Nothing changed yet: nothing to save.
        assertFalse("nothing to save", form.binding.saveButton.isEnabled)
        // 80 codes left: 80 plus the used ones in all.
        form.binding.quantityEditTextInput.setText("80")
        // Changing the quantity away from the loaded value is what turns the save button on.
        assertTrue("a changed quantity can be saved", form.binding.saveButton.isEnabled)
        form.binding.saveButton.performClick()
        // The row shows uses over total, and the total is the new quantity plus the uses. With 3
        // uses, for example, it must read 3/83.
        waitUntil("the list shows the saved quantity") {
            (SessionStart.currentFragment(activity) as? DiscountsFragment)?.let { list -> rows(list).any { it.contains("HOSGELDIN50") && it.contains("$used/${80 + used}") } } == true
        }
    }

    /** An expiry past 2038 in epoch seconds is shown as it is, in the list's row and in the form. */
    @Test
    fun anExpiryPast2038IsShownInTheRowAndTheForm() {
        // Stops the default server so a new one can serve the edited data.
        server.stop()
        val data = Files.createTempFile("shop-data", ".json")
        // Every expiry written as now+90d in the copied shop data becomes now+6000d, which lies
        // past 2038 in epoch seconds. The checks below expect HOSGELDIN50 to be among the moved
        // discounts.
        Files.writeString(data, Files.readString(Paths.get("stubs/shop-data.json")).replace("\"expire\": \"now+90d\"", "\"expire\": \"now+6000d\""))
        // The new server's URL replaces the one startServer set, before any screen is opened.
        server = ShopApiServer.start(0, data)
        System.setProperty("shopier.baseUrl", server.baseUrl())
        // The expected year comes from today plus the same 6000 days. A row passes if any one of
        // its texts contains it.
        val year = LocalDate.now().plusDays(6000).year.toString()
        val (activity, list) = DiscountsStart.openFromMenu()
        waitUntil("the row shows the expiry's year") { rows(list).any { row -> "HOSGELDIN50" in row && row.any { year in it } } }
        menu(activity, list, "HOSGELDIN50", "Düzenle")
        waitUntil("the form shows the expiry's year") {
            (SessionStart.currentFragment(activity) as? CreateEditDiscountFragment)?.binding?.validityEndTextView?.text?.contains(year) == true
        }
    }

    /** The code is required (no save without one), and the server's rules for a code are shown when it refuses one. */
    @Test
    fun anEmptyCodeCannotBeSavedAndARefusedOneIsExplained() {
        val (activity, form) = openEdit("HOSGELDIN50")
        // An empty code turns save off before any request is made.
        form.binding.discountNameEditText.setText("")
        assertFalse(form.binding.saveButton.isEnabled)
        // Two characters is fewer than the server's three to twenty. Save is therefore allowed in
        // the form but refused by discountCreateEdit.php.
        form.binding.discountNameEditText.setText("H5")
        form.binding.saveButton.performClick()
        waitUntil("the server's refusal is shown") {
            shown<InfoBottomSheet>(activity)?.let { texts(it.requireView()) }?.contains("Kupon kodu 3-20 karakter olmalı ve yalnızca harf ve rakam içermelidir.") == true
        }
        // A refused save leaves the form open instead of returning to the list.
        assertTrue(SessionStart.currentFragment(activity) is CreateEditDiscountFragment)
    }

    @Test
    fun aDeletedDiscountLeavesTheList() {
        val (activity, list) = DiscountsStart.openFromMenu()
        // Kupa Haftası is listed in the automatic tab, at index 1.
        list.binding.tabLayout.getTabAt(1)!!.select()
        menu(activity, list, "Kupa Haftası", "Sil")
        waitUntil("the delete is asked first") { shown<InfoBottomSheet>(activity) != null }
        // Delete first asks for confirmation in an InfoBottomSheet, and nothing is sent before its
        // action button is pressed.
        assertTrue(texts(shown<InfoBottomSheet>(activity)!!.requireView()).contains("İndirimi silmek istediğinize emin misiniz?"))
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        waitUntil("the deleted sheet") { shown<InfoBottomSheet>(activity)?.let { texts(it.requireView()) }?.contains("İndirim silindi.") == true }
        // Checked on the list fragment held from the start, which reloads in place after the
        // delete.
        waitUntil("only the other automatic discount is left") { rows(list).map { it.first() } == listOf("Tekstil İndirimi") }
    }
}
