/*
 * Drives the discount filter graph, opened from the search row's filter icon while the automatic
 * tab is selected. openMenu opens the list, selects tab 1, waits for its two discounts and returns
 * the activity, the list and the filter menu fragment. Each sub-filter (method, status, quantity,
 * validity) opens as its own fragment, found through shown. Confirming a sub-filter returns to the
 * menu, whose row text shows the choice, and the menu's save button then applies the filters to
 * the list. Dates are compared in the pattern d MMMM yyyy and computed from today, so the expected
 * texts change with the day the tests run.
 */
package com.dorleren.hantal.goshopier.discounts

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.rows
import com.dorleren.hantal.goshopier.discounts.DiscountsStart.texts
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.method.DiscountFilterMethodFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.quantity.DiscountFilterQuantityFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.status.DiscountFilterStatusFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity.DiscountFilterValidityFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import org.threeten.bp.LocalDate
import unnamed.withPattern
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer

/** The discount filter sheet (the discount_filter graph): a sub-filter's choice shows in the menu, applying it filters the list. */
@RunWith(RobolectricTestRunner::class)
class DiscountFilterTest {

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

    /** The automatic tab's filter menu, opened from the search row's filter icon. */
    private fun openMenu(): Triple<MainActivity, DiscountsFragment, DiscountFilterMenuFragment> {
        val (activity, list) = DiscountsStart.openFromMenu()
        list.binding.tabLayout.getTabAt(1)!!.select()
        // Waits for both automatic discounts, so that a narrowed list can later be told apart from
        // a list that has not loaded.
        waitUntil("the automatic discounts are listed") { rows(list).size == 2 }
        // The filter icon is looked up by id inside the search widget's view.
        list.searchWidgetAdapter.binding.search.findViewById<View>(R.id.filterIcon)!!.performClick()
        waitUntil("the filter menu opens") { shown<DiscountFilterMenuFragment>(activity) != null }
        return Triple(activity, list, shown<DiscountFilterMenuFragment>(activity)!!)
    }

    @Test
    fun aStatusFilterNarrowsTheList() {
        val (activity, list, menu) = openMenu()
        // The method filter is opened and left with back only, to check that back returns to the
        // menu.
        menu.binding.filterMethod.performClick()
        waitUntil("the method filter opens") { shown<DiscountFilterMethodFragment>(activity) != null }
        assertTrue(texts(shown<DiscountFilterMethodFragment>(activity)!!.requireView()).containsAll(listOf("Yöntem", "Uygula")))
        shown<DiscountFilterMethodFragment>(activity)!!.binding.backButton.performClick()
        waitUntil("the menu is back") { shown<DiscountFilterMenuFragment>(activity) != null }
        // The menu is looked up again after each sub-filter rather than reused from openMenu.
        shown<DiscountFilterMenuFragment>(activity)!!.binding.filterStatus.performClick()
        waitUntil("the status filter opens") { shown<DiscountFilterStatusFragment>(activity) != null }
        val status = shown<DiscountFilterStatusFragment>(activity)!!
        assertTrue(texts(status.requireView()).containsAll(listOf("Durum", "Uygula")))
        // Status options are found by tag; the disabled option is shown as Pasif in the menu.
        status.binding.statusGroup.findViewWithTag<View>("disabled")!!.performClick()
        status.binding.confirmButton.performClick()
        waitUntil("the menu shows the status") { shown<DiscountFilterMenuFragment>(activity)?.binding?.filterStatus?.text == "Pasif" }
        shown<DiscountFilterMenuFragment>(activity)!!.binding.saveButton.performClick()
        // The filter must narrow the automatic tab to its one passive discount, and that tab must
        // stay selected.
        waitUntil("only the passive discount is listed") { rows(list).map { it.first() } == listOf("Kupa Haftası") }
        assertEquals(1, list.binding.tabLayout.selectedTabPosition)
    }

    /** A minimum above the maximum is brought down to it when its field is left. */
    @Test
    fun theMinimumQuantityIsKeptUnderTheMaximum() {
        val (activity, _, menu) = openMenu()
        menu.binding.filterQuantity.performClick()
        waitUntil("the quantity filter opens") { shown<DiscountFilterQuantityFragment>(activity) != null }
        val quantity = shown<DiscountFilterQuantityFragment>(activity)!!
        assertTrue(texts(quantity.requireView()).containsAll(listOf("Adet", "adet", "Uygula")))
        quantity.binding.maxQuantityEditText.setText("8")
        // The minimum field gets the focus and then loses it, since the clamp happens when the
        // field is left: 12 typed against a maximum of 8 becomes 8.
        quantity.binding.minQuantityEditText.requestFocus()
        quantity.binding.minQuantityEditText.setText("12")
        quantity.binding.maxQuantityEditText.requestFocus()
        waitUntil("the minimum is the maximum") { quantity.binding.minQuantityEditText.text.toString() == "8" }
        quantity.binding.confirmButton.performClick()
        // The menu writes a quantity range as "min - max", here 8 - 8.
        waitUntil("the menu shows the range") { shown<DiscountFilterMenuFragment>(activity)?.binding?.filterQuantity?.text == "8 - 8" }
        assertTrue(texts(shown<DiscountFilterMenuFragment>(activity)!!.requireView()).contains("8 - 8"))
    }

    /** The validity's start date from its calendar: only the discounts still valid from then on are listed. */
    @Test
    fun aValidityStartNarrowsTheList() {
        val (activity, list, menu) = openMenu()
        menu.binding.filterValidityDate.performClick()
        waitUntil("the validity filter opens") { shown<DiscountFilterValidityFragment>(activity) != null }
        val validity = shown<DiscountFilterValidityFragment>(activity)!!
        assertTrue(texts(validity.requireView()).containsAll(listOf("Geçerlilik tarihi", "Başlangıç tarihi", "Bitiş tarihi", "Temizle", "Uygula")))
        // A start date ten days back, before today.
        val start = LocalDate.now().minusDays(10)
        validity.binding.startDate.performClick()
        waitUntil("the calendar shows") { shown<DatePickerBottomSheet>(activity)?.dialog?.isShowing == true }
        val picker = shown<DatePickerBottomSheet>(activity)!!
        // DatePicker counts months from zero, hence monthValue - 1.
        picker.binding.datePicker.updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
        picker.binding.confirmButton.performClick()
        waitUntil("the start date is shown") { validity.binding.startDate.text?.toString() == start.withPattern("d MMMM yyyy") }
        validity.binding.okButton.performClick()
        // With only a start date set, the menu shows the start followed by " - ..." for the open
        // end.
        waitUntil("the menu shows the range") { shown<DiscountFilterMenuFragment>(activity)?.binding?.filterValidityDate?.text == start.withPattern("d MMMM yyyy") + " - ..." }
        shown<DiscountFilterMenuFragment>(activity)!!.binding.saveButton.performClick()
        // With a start ten days back, only Tekstil İndirimi may remain in the automatic tab.
        waitUntil("only the discount valid since then is listed") { rows(list).map { it.first() } == listOf("Tekstil İndirimi") }
    }

    /** A calendar opened without a date and confirmed untouched gives the day it shows, today. */
    @Test
    fun anUntouchedCalendarGivesToday() {
        val (activity, _, menu) = openMenu()
        menu.binding.filterValidityDate.performClick()
        waitUntil("the validity filter opens") { shown<DiscountFilterValidityFragment>(activity) != null }
        val validity = shown<DiscountFilterValidityFragment>(activity)!!
        validity.binding.endDate.performClick()
        waitUntil("the calendar shows") { shown<DatePickerBottomSheet>(activity)?.dialog?.isShowing == true }
        // Confirmed without touching the picker, which opened with no date set.
        shown<DatePickerBottomSheet>(activity)!!.binding.confirmButton.performClick()
        // The end date shown must be today's, in the same pattern the menu uses.
        waitUntil("the end date is today") { validity.binding.endDate.text?.toString() == LocalDate.now().withPattern("d MMMM yyyy") }
    }
}
