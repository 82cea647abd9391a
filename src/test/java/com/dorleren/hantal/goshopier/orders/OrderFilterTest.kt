/*
 * Drives the orders screen's filter sheet under Robolectric against a ShopApiServer stub, and
 * checks which order ids are listed after each change. Each test starts the stub, opens the orders
 * fragment with startAtOrders and waits for the open tab's four orders. It then opens the sheet
 * through the search row's filter icon. The sheet hosts its own navigation: `screen` polls the
 * shown NavGraphContainerBottomSheet's NavHostFragment until the wanted fragment has a view. After
 * a sub-screen's apply, the menu is looked up again, so assertions read the fragment shown at that
 * point rather than the one held before navigating.
 */
package com.dorleren.hantal.goshopier.orders

import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.orders.OrdersStart.startAtOrders
import com.dorleren.hantal.goshopier.orders.OrdersStart.texts
import com.dorleren.hantal.goshopier.orders.OrdersStart.waitForOrders
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.orders.filter.date.OrderFilterDateFragment
import com.dorleren.hantal.goshopier.ui.orders.filter.price.OrderFilterPriceFragment
import com.dorleren.hantal.goshopier.ui.orders.filter.status.OrderFilterStatusFragment
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import stubs.shopapi.ShopApiServer

/** The orders list's filter and sort sheet (the order_filter graph in NavGraphContainerBottomSheet). */
@RunWith(RobolectricTestRunner::class)
class OrderFilterTest {

    private var server: ShopApiServer? = null

    @After
    fun stopServer() {
        // @After runs whether the test passed or failed, so the stub is stopped either way.
        server?.stop()
    }

    /**
     * Status, price range and price sort applied from the sheet list the closed orders in that range,
     * cheapest first; a date range narrows them; reset lists every order again.
     */
    @Test
    fun filterAndSortTheOrders() {
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        // With no filter yet, the list opens on the open tab with its four orders, newest first.
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))

        var menu = openFilter(activity, fragment)
        // Tab 1 of the sheet holds the status, price and date rows used below; tab 0 holds the
        // sort group.
        menu.binding.tabLayout.getTabAt(1)!!.select()
        menu.binding.statusText.performClick()
        val status = screen<OrderFilterStatusFragment>(activity)
        // radio() needs exactly one button with this title in the group.
        radio(status.binding.statusGroup, "Kapalı siparişler").performClick()
        status.binding.applyButton.performClick()
        // Applying returns the sheet to the menu, which is fetched again before its status text is
        // read.
        menu = screen(activity)
        assertEquals("Kapalı siparişler", menu.binding.statusText.text.toString())

        menu.binding.priceText.performClick()
        val price = screen<OrderFilterPriceFragment>(activity)
        // The minimum is typed with a decimal comma, and the menu echoes it as entered, "499,50 TL
        // - 800 TL".
        price.binding.minPriceInput.setText("499,50")
        price.binding.maxPriceInput.setText("800")
        price.binding.applyButton.performClick()
        menu = screen(activity)
        assertEquals("499,50 TL - 800 TL", menu.binding.priceText.text.toString())

        menu.binding.tabLayout.getTabAt(0)!!.select()
        radio(menu.binding.sortGroup, "Fiyat (düşükten yükseğe)").performClick()
        // Unlike status and price, the sort choice has no apply button of its own; pending work is
        // settled between the radio click and the menu's apply.
        SessionStart.settle()
        menu.binding.applyButton.performClick()
        // sheet() returns null once no NavGraphContainerBottomSheet dialog is showing.
        waitUntil("the sheet closes") { sheet(activity) == null }
        // The closed tab alone lists 48213505, 48213502 and 48213501. The 499,50–800 TL range
        // keeps two of them, and the low-to-high price sort puts 48213501 first.
        waitForOrders(fragment, "the closed orders from 499,50 to 800 TL, cheapest first", listOf("48213501", "48213502"))
        // A closed-status filter moves the orders list to tab 2.
        assertEquals(2, fragment.binding.tabs.selectedTabPosition)

        // From 35 days ago until today: the older of the two drops out.
        menu = openFilter(activity, fragment)
        menu.binding.tabLayout.getTabAt(1)!!.select()
        menu.binding.dateText.performClick()
        val date = screen<OrderFilterDateFragment>(activity)
        // Both dates are taken from LocalDate.now(), so the range follows the day the test runs.
        pickDate(date, date.binding.startDateView, LocalDate.now().minusDays(35))
        pickDate(date, date.binding.endDateView, LocalDate.now())
        date.binding.applyButton.performClick()
        menu = screen(activity)
        // Only non-emptiness is checked, since the shown range depends on today's date.
        assertTrue(menu.binding.dateText.text.toString(), menu.binding.dateText.text.isNotEmpty())
        // Status, price and sort from the first apply are still set, so the date range narrows the
        // two orders listed before down to one.
        menu.binding.applyButton.performClick()
        waitForOrders(fragment, "the closed order in the date range", listOf("48213502"))

        // Reset: every order of the shop, newest first, on the all tab.
        menu = openFilter(activity, fragment)
        // Reset followed by apply lists all ten orders in the default newest-first order and
        // returns the list to tab 0.
        menu.binding.resetButton.performClick()
        menu.binding.applyButton.performClick()
        waitForOrders(fragment, "all orders again",
            listOf("48213509", "48213508", "48213507", "48213510", "48213506", "48213505", "48213504", "48213503", "48213502", "48213501"))
        assertEquals(0, fragment.binding.tabs.selectedTabPosition)
    }

    /**
     * An account with more than 1000 orders (991 closed ones added, 100 days old) lists the two
     * months up to its last order by default;
     * the filter menu shows that range and its reset keeps it.
     */
    @Test
    fun moreThanAThousandOrdersListTheLastTwoMonths() {
        // The edit lambda changes the stub's data before it is served.
        server = OrdersStart.startServer { data ->
            val orders = data.getJSONArray("orders")
            // The order at index 7 is the template. Each copy is rebuilt from its JSON text, so
            // the puts change a fresh object and never the template or an earlier copy.
            val old = orders.getJSONObject(7)
            // 991 copies plus the ten base orders make 1001, one more than 1000.
            for (n in 0 until 991) {
                // The copies get ids 48300000 to 48300990, are 100 days old and have orderState 1.
                orders.put(org.json.JSONObject(old.toString()).put("orderID", (48300000 + n).toString()).put("datetime", "now-100d").put("orderState", 1))
            }
        }
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        fragment.binding.tabs.getTabAt(0)!!.select()
        // "10 sipariş" means that only the ten base orders fall in the default two-month range;
        // the 991 copies at 100 days lie outside it.
        waitUntil("the all tab counts the last two months' orders") { texts(fragment.binding.root).contains("10 sipariş") }

        val menu = openFilter(activity, fragment)
        val range = menu.binding.dateText.text.toString()
        // The default range is shown as two dates joined by " - ".
        assertTrue(range, range.matches(Regex(".+ - .+")))
        menu.binding.resetButton.performClick()
        // Here reset keeps the default range rather than clearing the date text.
        assertEquals(range, menu.binding.dateText.text.toString())
    }

    private fun openFilter(activity: MainActivity, fragment: OrdersFragment): OrderFilterMenuFragment {
        // The filter icon lies inside the search widget's view, not in the fragment's own layout.
        fragment.searchWidgetAdapter.binding.search.findViewById<View>(R.id.filterIcon)!!.performClick()
        return screen(activity)
    }

    private fun sheet(activity: MainActivity): NavGraphContainerBottomSheet? =
        SessionStart.currentFragment(activity)?.parentFragmentManager?.fragments?.filterIsInstance<NavGraphContainerBottomSheet>()?.firstOrNull { it.dialog?.isShowing == true }

    /** The screen the filter sheet's own navigation shows, once it is T. */
    private inline fun <reified T : Fragment> screen(activity: MainActivity): T {
        // Written on every poll, so after waitUntil returns it holds the fragment seen by the last
        // poll.
        var found: T? = null
        waitUntil("the filter sheet shows ${T::class.simpleName}") {
            val host = sheet(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainer) as? NavHostFragment
            val current = host?.childFragmentManager?.primaryNavigationFragment as? T
            found = current
            current?.view != null
        }
        return found!!
    }

    private fun radio(group: android.view.ViewGroup, title: String): RadioButtonTextView =
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<RadioButtonTextView>().single { it.text == title }

    /** Taps the date row, sets the date in the picker sheet and confirms it. */
    private fun pickDate(screen: OrderFilterDateFragment, row: View, date: LocalDate) {
        row.performClick()
        var picker: DatePickerBottomSheet? = null
        waitUntil("the date picker shows") {
            val shown = screen.childFragmentManager.fragments.filterIsInstance<DatePickerBottomSheet>().firstOrNull { it.dialog?.isShowing == true }
            picker = shown
            shown?.view != null
        }
        // DatePicker months count from 0, while LocalDate.monthValue counts from 1; March, for
        // example, is 3 and is passed as 2.
        picker!!.binding.datePicker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker!!.binding.confirmButton.performClick()
        // The picker's dialog must be gone before the date screen's apply button is tapped.
        waitUntil("the picker closes") { picker!!.dialog?.isShowing != true }
    }
}
