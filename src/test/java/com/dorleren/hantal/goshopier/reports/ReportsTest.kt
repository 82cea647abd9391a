/*
 * Opens ReportsFragment in one of three ways (the dashboard's report card, the other menu's row,
 * or a navigation argument) and checks the screen against the figures analytics.php returns for
 * the same request. analytics() rebuilds that request: the day range as epoch seconds in the
 * Turkey zone, plus a compareWith value, sent with the signed-in token. The filter sheet is a
 * NavGraphContainerBottomSheet. sheetScreen reads the current destination of its inner
 * NavHostFragment, and filterScreen waits until that destination has the expected type. The
 * activity controller is kept so @After can take the activity down before the server stops.
 */
package com.dorleren.hantal.goshopier.reports

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.reports.ReportsFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.ReportFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateFragment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Paths
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import stubs.shopapi.ShopApiServer

/**
 * The sales reports, opened from the dashboard's report card (or the other menu's row) after the
 * admin signs in: the KPIs, chart, customer visits, top products and customer locations that
 * analytics.php computes from the stand-in's orders; the filter sheet's date range and compare
 * period reload them.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    private lateinit var server: ShopApiServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        // Moves the activity through pause, stop and destroy in lifecycle order, before the server
        // goes away.
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun dashboardReportCardOpensTheLast30DaysReport() {
        val reports = openReports()
        // The first request: the last 30 days up to today, no compare period.
        val expected = analytics(LocalDate.now().minusDays(30), LocalDate.now(), 0)
        val b = reports.binding

        // The texts are compared exactly as the server formats them. Only the total line adds "
        // TL".
        assertEquals(expected.getString("totalSalesVolume"), b.saleInfoText.text.toString())
        assertEquals(expected.getString("totalSalesCount"), b.countInfoText.text.toString())
        assertEquals(expected.getString("totalSalesMean"), b.meanInfoText.text.toString())
        assertEquals("${expected.getString("totalSalesVolume")} TL", b.totalValueText.text.toString())
        // Each key of salesAmount becomes one chart entry. With no compare period there is one
        // data set.
        assertEquals(expected.getJSONObject("salesAmount").length(), b.lineChart.data.dataSets[0].entryCount)
        assertEquals(1, b.lineChart.data.dataSetCount)
        assertEquals(View.GONE, b.compareDateRange.visibility)

        val visits = expected.getJSONObject("customerVisits")
        // The label must equal the first key this JSONObject yields, and each visit key is one pie
        // slice.
        assertEquals(visits.keys().next(), b.firstVisitLabel.text.toString())
        assertEquals(visits.length(), b.pieChartView.pieChart.slices.size)

        val top = expected.getJSONArray("topProducts")
        assertEquals(top.length(), b.topProductsRecyclerView.adapter!!.itemCount)
        assertEquals(top.getJSONObject(0).getString("productSubject"), rowTexts(b.topProductsRecyclerView, 0)[0])

        val cities = expected.getJSONObject("customerLocation")
        // The city list shows at most five rows, so 8 cities give 5 rows and 3 cities give 3.
        assertEquals(minOf(5, cities.length()), b.customerLocationRecyclerView.adapter!!.itemCount)
        val firstCity = cities.keys().next()
        // A city row's TextViews hold the city's name and then its count.
        assertEquals(listOf(firstCity, cities.getInt(firstCity).toString()), rowTexts(b.customerLocationRecyclerView, 0))
    }

    @Test
    fun otherMenuReportsRowOpensTheReport() {
        val (activity, other) = OtherStart.startAtOther()
        other.binding.reportsItem.performClick()
        waitUntil("the report loads") {
            (currentFragment(activity) as? ReportsFragment)?.binding?.saleInfoText?.text?.isNotEmpty() == true
        }
        val expected = analytics(LocalDate.now().minusDays(30), LocalDate.now(), 0)
        assertEquals(expected.getString("totalSalesVolume"), (currentFragment(activity) as ReportsFragment).binding.saleInfoText.text.toString())
    }

    @Test
    fun filterSheetSetsTheRangeAndComparesWithThePreviousYear() {
        val reports = openReports()
        reports.binding.toolbarLayout.actionButton.performClick()
        val menu = filterScreen<ReportFilterMenuFragment>(reports)
        // The filter sheet opens on its menu, showing the last-30-days range the report started
        // with.
        assertEquals(reports.getString(R.string.report_last_30_days), menu.binding.date.text.toString())

        // Compare with the previous year.
        menu.binding.compare.performClick()
        val compare = filterScreen<ReportFilterCompareFragment>(reports)
        // secondOption is the choice the menu then names as the previous year.
        compare.binding.secondOption.performClick()
        compare.binding.button.performClick()
        val menuAgain = filterScreen<ReportFilterMenuFragment>(reports)
        waitUntil("the menu shows the compare choice") {
            menuAgain.binding.compare.text.toString() == reports.getString(R.string.with_previous_year)
        }

        // A start date a week back: the range is recognised as the last 7 days.
        val weekAgo = LocalDate.now().minusDays(7)
        menuAgain.binding.date.performClick()
        val dates = filterScreen<ReportFilterDateFragment>(reports)
        dates.binding.startDate.performClick()
        // The date picker is a child of the date screen under this tag, not a sheet of the
        // activity.
        waitUntil("the date picker opens") { dates.childFragmentManager.findFragmentByTag("DatePickerBottomSheet")?.view != null }
        val picker = dates.childFragmentManager.findFragmentByTag("DatePickerBottomSheet") as DatePickerBottomSheet
        // DatePicker months count from 0, so March, with monthValue 3, is passed as 2.
        picker.binding.datePicker.updateDate(weekAgo.year, weekAgo.monthValue - 1, weekAgo.dayOfMonth)
        picker.binding.confirmButton.performClick()
        // A start date seven days back ending today is shown as the last-7-days label rather than
        // as dates.
        assertEquals(reports.getString(R.string.report_last_7_days), dates.binding.datePicker.text.toString())
        dates.binding.actionButton.performClick()
        val lastMenu = filterScreen<ReportFilterMenuFragment>(reports)
        waitUntil("the menu shows the new range") {
            lastMenu.binding.date.text.toString() == reports.getString(R.string.report_last_7_days)
        }

        // Applying closes the sheet and reloads the report for the week, against last year's.
        lastMenu.binding.actionButton.performClick()
        // The expected figures use compareWith 2, the value that matches the report after the
        // previous-year choice.
        val expected = analytics(weekAgo, LocalDate.now(), 2)
        val b = reports.binding
        // A second data set appears only once the compare period is loaded, so this wait marks the
        // reload.
        waitUntil("the report reloads with the compare period") { b.lineChart.data?.dataSetCount == 2 }
        // Applying the filter has removed the sheet from the fragment manager.
        assertEquals(null, sheet(reports))
        assertEquals(expected.getString("totalSalesVolume"), b.saleInfoText.text.toString())
        assertEquals(expected.getString("totalSalesCount"), b.countInfoText.text.toString())
        // The change line is the change followed by its rate in parentheses.
        assertEquals(
            "${expected.getString("totalSalesVolumeChange")} (${expected.getString("totalSalesVolumeChangeRate")})",
            b.textViewSalesVolumeChange.text.toString()
        )
        assertEquals(View.VISIBLE, b.compareDateRange.visibility)
        assertEquals(View.VISIBLE, b.comparePeriodLegend.visibility)
    }

    @Test
    fun openReportDateArgumentOpensTheFilterAtOnce() {
        val (controller, dashboard) = SessionStart.startAtDashboard()
        this.controller = controller
        // The "true" argument alone must open the filter menu, with no tap on the toolbar.
        NavHostFragment.findNavController(dashboard).navigate(R.id.reportsFragment, bundleOf("openReportDate" to "true"))
        waitUntil("the reports open") { currentFragment(controller.get()) is ReportsFragment }
        val reports = currentFragment(controller.get()) as ReportsFragment
        // The wait inside filterScreen is the assertion; the returned screen is not needed.
        filterScreen<ReportFilterMenuFragment>(reports)
    }

    /** The filter sheet over the reports, if it is open. */
    private fun sheet(reports: ReportsFragment): NavGraphContainerBottomSheet? =
        reports.parentFragmentManager.fragments.filterIsInstance<NavGraphContainerBottomSheet>().firstOrNull()

    /** Waits for the filter sheet to show a screen of type T and returns it. */
    private inline fun <reified T : Fragment> filterScreen(reports: ReportsFragment): T {
        waitUntil("the filter sheet shows ${T::class.simpleName}") { (sheetScreen(reports) as? T)?.view != null }
        return sheetScreen(reports) as T
    }

    /** The screen the filter sheet's graph shows. */
    private fun sheetScreen(reports: ReportsFragment): Fragment? = sheet(reports)?.let {
        (it.childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    }

    /** Signs in, taps the dashboard report card's button and waits for the report to load. */
    private fun openReports(): ReportsFragment {
        val (controller, dashboard) = SessionStart.startAtDashboard()
        this.controller = controller
        val pager = dashboard.binding.bottomViewPager
        // The card's button may not be attached yet, so the test waits until the pager's tree
        // holds it.
        waitUntil("the report card is shown") { pager.findViewById<View>(R.id.reportButton) != null }
        pager.findViewById<View>(R.id.reportButton)!!.performClick()
        val activity = controller.get()
        waitUntil("the report loads") {
            (currentFragment(activity) as? ReportsFragment)?.binding?.saleInfoText?.text?.isNotEmpty() == true
        }
        return currentFragment(activity) as ReportsFragment
    }

    /** analytics.php as the app asks for it: start day up to the day after the finish day. */
    private fun analytics(start: LocalDate, finish: LocalDate, compareWith: Int): JSONObject {
        // Days start at midnight in this zone. The finish is the midnight after finishDay, so all
        // of today falls inside the range.
        val zone = ZoneId.of("Turkey")
        val fields = mapOf(
            "startDate" to start.atStartOfDay(zone).toEpochSecond(),
            "finishDate" to finish.plusDays(1).atStartOfDay(zone).toEpochSecond(),
            "compareWith" to compareWith,
        ).entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
        val connection = URL(server.baseUrl() + "analytics.php").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Uses the token stored at sign-in, the same one the app sends.
        connection.setRequestProperty("token", SessionStart.prefs().getString("USER_TOKEN", ""))
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Needed before writing a body. use() closes the stream once the fields are written.
        connection.doOutput = true
        connection.outputStream.use { it.write(fields.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    private fun rowTexts(list: RecyclerView, position: Int): List<String> {
        // The row must already be laid out, or the !! throws. Every child of the row is cast to
        // TextView.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView as android.view.ViewGroup
        return (0 until row.childCount).map { (row.getChildAt(it) as android.widget.TextView).text.toString() }
    }
}
