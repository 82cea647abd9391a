/*
 * Runs MainActivity under Robolectric against the local stub, with a financial session stored in
 * the default shared preferences, and checks the collections screens against what the stub itself
 * returns. Each test calls startAtCollections and waits with this file's own waitUntil. It then
 * compares the rows with weekRow strings built from standInWeeks, or opens a week and compares the
 * detail screen with standInDetail. Expected values are fetched from the stub over HTTP, so they
 * follow the data file. startServer starts the stub and points shopier.baseUrl at it, and stop
 * tears down the activity and the stub.
 */
package com.dorleren.hantal.goshopier.collections

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.CollectionDetailFragment
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab.CollectionDetailTabFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import unnamed.CollectionItemBinding
import unnamed.ItemWeeklyCollectionBinding
import unnamed.UserRolesStore

/**
 * The financial user's home: with a stored financial session the splash routes to the collections
 * tab, which lists the weekly collections (collections.php) from the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsHomeTest {

    private lateinit var server: ShopApiServer
    /**
     * Stays null until startAtCollections builds the activity, and stop skips teardown in that
     * case.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and baseUrl carries whichever port was picked.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun financialSessionOpensOnTheWeeklyCollections() {
        val fragment = startAtCollections()
        val weeks = standInWeeks(0)
        waitUntil("the weeks are listed") { rows(fragment).isNotEmpty() }
        // The newest week first, each row with the week's start date and its net sum.
        assertEquals("-291,39 TL", weeks.getJSONObject(0).getString("sum"))
        val shown = rows(fragment)
        // Every row must match the stub's first page in order. rows reads only the children that
        // are laid out, so this expects the whole page to be laid out.
        assertEquals((0 until weeks.length()).map { weekRow(weeks.getJSONObject(it)) }, shown)
        // The bottom navigation must be visible for a financial session.
        assertTrue(fragment.requireActivity().findViewById<View>(R.id.bottomNavigationView)!!.isShown)
    }

    @Test
    fun weeksArePagedUntilTheServersCountIsReached() {
        // The stand-in's data with two weeks a page, so the weeks come in several pages.
        server.stop()
        val data = Files.createTempFile("shop-data", ".json")
        // A plain text replace, so it only changes the file if the key is written with exactly
        // this spacing. The page-count assertion below fails if nothing was replaced.
        Files.writeString(data, Files.readString(Paths.get("stubs/shop-data.json")).replace("\"pageSize\": 20", "\"pageSize\": 2"))
        server = ShopApiServer.start(0, data)
        System.setProperty("shopier.baseUrl", server.baseUrl())
        // Fetches pages 0, 1, 2 and so on until one comes back empty, and drops the empty one. For
        // example, 5 weeks with a page size of 2 give pages of 2, 2 and 1 weeks, so 3 pages.
        val pages = generateSequence(0) { it + 1 }.map { standInWeeks(it) }.takeWhile { it.length() > 0 }.toList()
        val expected = pages.flatMap { page -> (0 until page.length()).map { weekRow(page.getJSONObject(it)) } }
        assertTrue("the stand-in has more than one page of weeks", pages.size > 1)

        val fragment = startAtCollections()
        // Reaching the list's last row asks for the next page; the pages are added in order.
        waitUntil("every page is listed") {
            // Scrolls to the last loaded row on every check, so each page that arrives triggers
            // the next request. rows counts only the children that are laid out, so the check
            // passes once every week is laid out.
            fragment.binding.recyclerList.scrollToPosition(fragment.binding.recyclerList.adapter!!.itemCount - 1)
            rows(fragment).size == expected.size
        }
        assertEquals(expected, rows(fragment))
        // At the server's item count no further page is asked for.
        repeat(20) {
            fragment.binding.recyclerList.scrollToPosition(expected.size - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // page must end at the index of the last non-empty page, for example 2 when there are 3
        // pages.
        assertEquals(pages.size - 1, fragment.binding.sheetHost!!.page)
        assertEquals(expected, rows(fragment))
    }

    @Test
    fun tappingAWeekOpensItsDetail() {
        val fragment = startAtCollections()
        waitUntil("the weeks are listed") { rows(fragment).isNotEmpty() }
        // The newest week that has collections in it.
        val weeks = standInWeeks(0)
        // Goes through the first page in order and takes the first week whose detail has any
        // collections. first throws if no week has one.
        val index = (0 until weeks.length()).first { standInDetail(weeks.getJSONObject(it).getLong("weekInTimeStamp")).getJSONArray("collections").length() > 0 }
        val detail = standInDetail(weeks.getJSONObject(index).getLong("weekInTimeStamp"))
        // getChildAt(index) assumes the child at that position shows the week at that index, which
        // holds while the list has not been scrolled.
        val row = androidx.databinding.DataBindingUtil.getBinding<ItemWeeklyCollectionBinding>(fragment.binding.recyclerList.getChildAt(index))!!
        row.rootLayout.performClick()

        // The week's detail: its two tabs carry the week's collected and deducted totals.
        val activity = fragment.requireActivity() as MainActivity
        // Two tabs mean the detail's tab layout is built and its totals are set.
        waitUntil("the week's detail opens") {
            (currentFragment(activity) as? CollectionDetailFragment)?.binding?.tlCollectionTabs?.tabCount == 2
        }
        val tabs = (currentFragment(activity) as CollectionDetailFragment).binding.tlCollectionTabs
        // Each tab's text is its label, a newline, then the stub's total as sent.
        assertEquals("Dönem içi tahsilatlar\n" + detail.getString("totalCollection"), tabs.getTabAt(0)!!.text.toString())
        assertEquals("Geçmiş dönem kesintileri\n" + detail.getString("totalDeduction"), tabs.getTabAt(1)!!.text.toString())
        // The first tab lists the week's collections, each with its collected amount.
        val collections = detail.getJSONArray("collections")
        val expected = (0 until collections.length()).map { collections.getJSONObject(it).getString("collection") }
        // The collections list fills after the tab opens, so the test waits before it asserts.
        waitUntil("the week's collections are listed") { collectedAmounts(activity) == expected }
        assertEquals(expected, collectedAmounts(activity))
    }

    /** A week's deductions tab lists each deduction as "order - buyer - date", its date read from the server's. */
    @Test
    fun aWeeksDeductionsShowTheirDate() {
        val fragment = startAtCollections()
        waitUntil("the weeks are listed") { rows(fragment).isNotEmpty() }
        val weeks = standInWeeks(0)
        // Same search as in tappingAWeekOpensItsDetail, but for the first week that has any
        // deduction. Only that week's first deduction is checked.
        val index = (0 until weeks.length()).first { standInDetail(weeks.getJSONObject(it).getLong("weekInTimeStamp")).getJSONArray("deduction").length() > 0 }
        val deduction = standInDetail(weeks.getJSONObject(index).getLong("weekInTimeStamp")).getJSONArray("deduction").getJSONObject(0)
        androidx.databinding.DataBindingUtil.getBinding<ItemWeeklyCollectionBinding>(fragment.binding.recyclerList.getChildAt(index))!!.rootLayout.performClick()
        val activity = fragment.requireActivity() as MainActivity
        waitUntil("the week's detail opens") { (currentFragment(activity) as? CollectionDetailFragment)?.binding?.tlCollectionTabs?.tabCount == 2 }
        (currentFragment(activity) as CollectionDetailFragment).binding.tlCollectionTabs.getTabAt(1)!!.select()
        // "dd/MM/yy HH:mm" from the server shows as "dd.MM.yy".
        val date = SimpleDateFormat("dd.MM.yy", Locale("tr")).format(SimpleDateFormat("dd/MM/yy HH:mm", Locale("tr")).parse(deduction.getString("dateTime"))!!)
        // Only the start (the order id) and the end (the date) of the row are checked; the buyer
        // in the middle is not.
        waitUntil("the deduction row shows its date") { deductionRows(activity).any { it.startsWith(deduction.getString("orderid") + " - ") && it.endsWith(" - $date") } }
    }

    private fun deductionRows(activity: MainActivity): List<String> {
        val detail = currentFragment(activity) as CollectionDetailFragment
        // Picks the tab fragment whose deduction list is visible, which is the second tab selected
        // above.
        val list = detail.childFragmentManager.fragments.filterIsInstance<CollectionDetailTabFragment>().first { it.binding.secondRecycler.isShown }.binding.secondRecycler
        return (0 until list.childCount).map { androidx.databinding.DataBindingUtil.getBinding<unnamed.DeductionItemBinding>(list.getChildAt(it))!!.amountView.text.toString() }
    }

    /** Stores a session as the login/OTP screens do for a non-admin account: token, mail, roles. */
    private fun storeFinancialSession() {
        val app = RuntimeEnvironment.getApplication()
        // The default shared preferences file, named after the package with _preferences appended.
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        prefs.edit { putString("USER_TOKEN", FINANCIAL_TOKEN); putString("USER_MAIL", "zeynep@nisaatolye.example"); putBoolean("showOnBoard", false) }
        // The roles go into the same preferences through UserRolesStore.
        UserRolesStore(prefs).saveUserRoles(listOf(UserRole.financial))
    }

    private fun startAtCollections(): CollectionsFragment {
        storeFinancialSession()
        // setup() drives the activity through create, start, resume and visible, so routing begins
        // at once.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        waitUntil("the collections screen opens") { (currentFragment(activity) as? CollectionsFragment)?.view != null }
        return currentFragment(activity) as CollectionsFragment
    }

    private fun currentFragment(activity: MainActivity): Fragment? {
        // The screen on show is the nav host's primary navigation fragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The rows on screen, as "date | sum". */
    private fun rows(fragment: CollectionsFragment): List<String> {
        val list = fragment.binding.recyclerList
        return (0 until list.childCount).map {
            val row = androidx.databinding.DataBindingUtil.getBinding<ItemWeeklyCollectionBinding>(list.getChildAt(it))!!
            // Builds each row as primary text, " | ", then secondary text, the same shape weekRow
            // builds.
            row.primaryText.text.toString() + " | " + row.secondaryText.text.toString()
        }
    }

    private fun weekRow(week: JSONObject): String {
        // weekInTimeStamp is in seconds, so it is multiplied by 1000 for Date. It is formatted in
        // the Turkish locale and the default time zone as day, full month name and year.
        val date = SimpleDateFormat("d MMMM yyyy", Locale("tr")).format(Date(week.getLong("weekInTimeStamp") * 1000))
        return date + " | " + week.getString("sum")
    }

    private fun standInWeeks(page: Int): org.json.JSONArray {
        // A POST with an empty body: the page number goes in the query string and the token in a
        // header.
        val connection = URL(server.baseUrl() + "collections.php?page=$page").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("token", FINANCIAL_TOKEN)
        connection.doOutput = true
        // Closing the output stream sends the empty body.
        connection.outputStream.close()
        return JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("weeklySums")
    }

    private fun collectedAmounts(activity: MainActivity): List<String> {
        val detail = currentFragment(activity) as CollectionDetailFragment
        val tab = detail.childFragmentManager.fragments.filterIsInstance<CollectionDetailTabFragment>().first { it.binding.firstRecycler.isShown }
        val list = tab.binding.firstRecycler
        return (0 until list.childCount).map {
            androidx.databinding.DataBindingUtil.getBinding<CollectionItemBinding>(list.getChildAt(it))!!.collectionText.text.toString()
        }
    }

    private fun standInDetail(week: Long): JSONObject {
        // A GET, unlike standInWeeks. The week is identified by its timestamp in seconds.
        val connection = URL(server.baseUrl() + "collectionDetail.php?week=$week").openConnection() as HttpURLConnection
        connection.setRequestProperty("token", FINANCIAL_TOKEN)
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Runs the main looper until check passes or about 20 s have gone by. */
    private fun waitUntil(message: String, check: () -> Boolean) {
        // A fixed budget of 20 s. Each turn runs 100 ms of main looper time, then sleeps 20 ms of
        // real time so that background work can progress.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // An exception thrown by check, such as a view that does not exist yet, counts as not
            // yet true.
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(20)
        }
        // After the deadline the check runs once more without runCatching, so the test fails
        // either with message or with the check's own exception.
        assertTrue(message, check())
    }

    companion object {
        /**
         * Used both for the stored session and for the requests made to the stub;
         * CollectionsSheetsTest reuses it.
         */
        const val FINANCIAL_TOKEN = "dev-financial-token-0003"
    }
}
