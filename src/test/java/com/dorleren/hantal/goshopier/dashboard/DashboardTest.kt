/*
 * Drives the app from launch to the dashboard and then checks each dashboard job against a local
 * ShopApiServer started fresh for every test. loginAsAdmin marks onboarding as seen, builds
 * MainActivity and fills the login form. It then waits until the NavHostFragment's primary
 * fragment is a DashboardFragment, whose binding the later steps read. Expected values are not
 * written into the tests but fetched from the same server through standIn with the admin token, so
 * the screen is compared with what the server answers. waitUntil and settle pump the main looper
 * between short real sleeps, so network work on other threads can post its results.
 */
package com.dorleren.hantal.goshopier.dashboard

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import android.webkit.WebView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.AppListItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragment
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.login.LoginFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.rateApp.RateAppDialogFragment
import com.github.mikephil.charting.charts.LineChart
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Duration
import java.util.Locale
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.shopapi.ShopApiServer

/**
 * The dashboard (home) from the app's start: the admin signs in through onboarding and the login
 * screen, lands on the dashboard, and each job is driven from there against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * A new server is started before each test and stopped after it.
     */
    private lateinit var server: ShopApiServer
    /**
     * This is nullable so stop works when a test fails before an activity exists. A test that
     * restarts the app replaces it, so stop destroys the newest activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        // The activity is torn down before the server stops.
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun adminSignsInAndSeesBalancesAndLastOrders() {
        val dashboard = loginAsAdmin()
        // standIn sends its own request to dashboardv2.php, which gives the figures the screen
        // should show.
        val expected = standIn("dashboardv2.php")
        val binding = dashboard.binding
        // The dashboard is a bottom-nav tab: the bottom navigation shows with it.
        assertTrue(dashboard.requireActivity().findViewById<View>(R.id.bottomNavigationView)!!.isShown)

        waitUntil("the balances are shown") { binding.textViewOpenOrderBalance.text.isNotEmpty() }
        // Both balances must use the Turkish number format built by money plus the currency
        // suffix; for example, 1234.5 shows as 1.234,50 TL.
        assertEquals(money(expected.getDouble("openOrderBalance")) + " TL", binding.textViewOpenOrderBalance.text.toString())
        assertEquals(money(expected.getDouble("awatingTransfer")) + " TL", binding.textViewWaitingBalance.text.toString())

        val lastOrders = expected.getJSONArray("lastOrders")
        val list = binding.recyclerViewLastOrder
        // childCount above zero means at least one row is laid out, not just that the adapter has
        // data.
        waitUntil("the last orders are listed") { list.childCount > 0 }
        assertEquals(View.VISIBLE, list.visibility)
        // The adapter holds one item per entry of the reply's lastOrders array.
        assertEquals(lastOrders.length(), list.adapter!!.itemCount)
        assertEquals(
            lastOrders.getJSONObject(0).getString("orderDaysText"),
            list.getChildAt(0).findViewById<TextView>(R.id.orderDays)!!.text.toString()
        )
    }

    @Test
    fun bottomPagerShowsTheSalesReportChart() {
        val dashboard = loginAsAdmin()
        val expected = standIn("orderReport.php?type=1")

        // The report card is the pager's first page on this shop's dashboard type.
        val pager = dashboard.binding.bottomViewPager
        // The chart gets its data only after the report reply, so the test waits for it.
        // findViewById on the pager searches the pages the pager currently holds.
        waitUntil("the report chart is drawn") { pager.findViewById<LineChart>(R.id.lineChart)?.data != null }
        val chart = pager.findViewById<LineChart>(R.id.lineChart)!!
        // The first data set must hold one entry per element of the report's chart array.
        assertEquals(expected.getJSONArray("chart").length(), chart.data.dataSets[0].entryCount)
        assertEquals(
            expected.getJSONObject("last30Day").getString("totalAmount"),
            pager.findViewById<TextView>(R.id.totalAmount)!!.text.toString()
        )
    }

    @Test
    fun rateAppSendsTheStarsAndOpensTheStore() {
        val dashboard = loginAsAdmin()
        // Three shipped orders and no rating yet: the dashboard asks for one.
        waitUntil("the rating dialog opens") { rateDialog(dashboard)?.view != null }
        val dialog = rateDialog(dashboard)!!
        dialog.requireView().findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        dialog.requireView().findViewById<View>(R.id.rateButton)!!.performClick()

        // This is read straight after the click without pumping the looper, so the store intent
        // must be started within the click itself.
        val store = shadowOf(dashboard.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${dashboard.requireContext().packageName}", store.dataString)
        // Once the server took the stars and the rate-us state, the dialog closes and the
        // dashboard no longer asks.
        waitUntil("the dialog closes") { rateDialog(dashboard) == null }
        // The server's state is read after the dialog closed: rateUs has dropped to 0.
        assertEquals(0, standIn("dashboardv2.php").getInt("rateUs"))
    }

    @Test
    fun ratingTheServerRejectsShowsItsMessageAndKeepsTheDialog() {
        val dashboard = loginAsAdmin()
        waitUntil("the rating dialog opens") { rateDialog(dashboard)?.view != null }
        val dialog = rateDialog(dashboard)!!
        // No star chosen: the server asks for 1 to 5 stars.
        dialog.requireView().findViewById<RatingBar>(R.id.ratingBar)!!.rating = 0f
        dialog.requireView().findViewById<View>(R.id.rateButton)!!.performClick()

        val activity = dashboard.requireActivity()
        waitUntil("the server's message is shown") {
            (activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet?)?.view != null
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet
        assertEquals("Lütfen 1 ile 5 arasında bir puan verin.", sheet.binding.description.text.toString())
        // After the rejection the dialog is still added and the server still reports rateUs as 1.
        assertTrue(rateDialog(dashboard)!!.isAdded)
        assertEquals(1, standIn("dashboardv2.php").getInt("rateUs"))
    }

    @Test
    fun helpCentreOpensItsPageInTheWebView() {
        val dashboard = loginAsAdmin()
        val pager = dashboard.binding.bottomViewPager
        // The adapter is filled from the dashboard reply, so the last index is known only once
        // itemCount is above zero.
        waitUntil("the bottom pager is filled") { (pager.adapter?.itemCount ?: 0) > 0 }
        // Jumps straight to the last page without animation, where the help centre card is
        // expected.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        waitUntil("the help centre card is shown") { pager.findViewById<View>(R.id.helpCenterRoot) != null }
        pager.findViewById<View>(R.id.helpCenterRoot)!!.performClick()

        val activity = dashboard.requireActivity() as MainActivity
        waitUntil("the web view opens") { currentFragment(activity) is WebViewFragment }
        val webView = currentFragment(activity)!!.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(DashboardFragment.HELP_CENTER_URL, shadowOf(webView).lastLoadedUrl)

        // Back leaves the page for the dashboard.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back must pop the web view and leave the dashboard as the current destination.
        waitUntil("back on the dashboard") { currentFragment(activity) is DashboardFragment }
    }

    @Test
    fun lostConnectionShowsTheSheetUntilTheNetworkIsBack() {
        val dashboard = loginAsAdmin()
        val activity = dashboard.requireActivity() as MainActivity

        // The device goes offline, and the registered network callbacks are told of the loss.
        setNetwork(connected = false)
        waitUntil("the connection sheet opens") { connectionSheet(activity)?.view != null }
        val sheet = connectionSheet(activity)!!
        assertEquals(
            activity.getString(R.string.connection_error_text),
            sheet.binding.description.text.toString()
        )

        // The network comes back; the sheet is closed and stays closed.
        setNetwork(connected = true)
        // The network is restored before the action button is clicked, so closing the sheet does
        // not bring it back.
        sheet.binding.actionButton.performClick()
        settle()
        // connectionSheet ignores a sheet that is being removed, so this passes once the dismissal
        // has begun.
        assertNull(connectionSheet(activity))
    }

    @Test
    fun closingTheSheetWhileStillOfflineShowsItAgain() {
        val activity = loginAsAdmin().requireActivity() as MainActivity
        setNetwork(connected = false)
        waitUntil("the connection sheet opens") { connectionSheet(activity)?.view != null }
        val first = connectionSheet(activity)!!
        // Closing the sheet while still offline must lead to a new sheet; the identity check rules
        // out the first instance still lingering.
        first.binding.actionButton.performClick()
        waitUntil("the sheet is shown again") { connectionSheet(activity).let { it != null && it !== first && it.view != null } }
    }

    @Test
    fun hintShowsAndOpensTheHintSheetWithTheServersText() {
        val dashboard = loginAsAdmin()
        val expected = standIn("dashboardv2.php")
        val binding = dashboard.binding
        waitUntil("the hint is shown") { binding.hintInfoTxt.text.isNotEmpty() }
        assertEquals(View.VISIBLE, binding.hintRoot.visibility)
        // The inline hint shows the hintBody of the dashboard reply as plain text.
        assertEquals(expected.getString("hintBody"), binding.hintInfoTxt.text.toString())

        // "More info" opens the hint sheet with getHintBottomSheet.php's text for this hint.
        val hint = standIn("getHintBottomSheet.php?hintId=${expected.getInt("hintId")}", "GET")
        // The click waits until the view model holds the hint response, so the sheet opens on
        // loaded text instead of racing that request.
        waitUntil("the hint sheet is loaded") { binding.viewModel!!.hintResponseView.value != null }
        binding.hintTextViewMoreInfo.performClick()
        val activity = dashboard.requireActivity()
        waitUntil("the hint sheet opens") {
            (activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet?)?.view != null
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet
        assertEquals(activity.getString(R.string.dashboard_hint_title), sheet.binding.title.text.toString())
        assertEquals(
            HtmlCompat.fromHtml(hint.getString("hintBody"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            sheet.binding.description.text.toString()
        )
    }

    @Test
    fun closedReminderStaysClosedForThatUserAfterTheDashboardReloads() {
        val dashboard = loginAsAdmin()
        val binding = dashboard.binding
        // This shop's dashboard type (1) shows the server's reminders other than the first steps (0-2).
        val expected = standIn("dashboardv2.php").getJSONArray("reminderList")
        // Reminders 0 to 2 are left out, so with the shared data only reminder 3 remains.
        val shown = (0 until expected.length()).map { expected.getInt(it) }.filter { it !in 0..2 }
        assertEquals(listOf(3), shown)
        // The reminder area must be visible and the pager must hold exactly one page per remaining
        // reminder.
        waitUntil("the reminder cards are shown") { binding.reminderRoot.visibility == View.VISIBLE && binding.reminderViewPager.adapter?.itemCount == shown.size }
        waitUntil("the card is drawn") { texts(binding.reminderViewPager).any { it.startsWith("Müşterilerinizin dükkanınızda") } }

        // Closing the card asks first; once confirmed the reminders are hidden.
        // The card's close icon (the view the card binding holds as its action icon).
        val activity = dashboard.requireActivity()
        binding.reminderViewPager.findViewById<View>(R.id.button)!!.performClick()
        waitUntil("the confirm sheet opens") {
            (activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet?)?.view != null
        }
        (activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet).binding.actionButton.performClick()
        // The confirm sheet's action button confirms, and the test waits for the sheet to leave
        // the fragment manager.
        waitUntil("the confirm sheet closes") { activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") == null }
        // This gives background work time to finish before the app restarts.
        settle()

        // The app starts again with the same session: the dashboard reloads and the card stays closed.
        controller?.pause()?.stop()?.destroy()
        // No login step follows: the test waits straight for the dashboard of the new activity.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Stored in controller so stop destroys this second activity.
        controller = again
        waitUntil("the dashboard opens again") { (currentFragment(again.get()) as? DashboardFragment)?.view != null }
        val reloaded = currentFragment(again.get()) as DashboardFragment
        // A non-empty hint shows that the reload has been bound, and settle then lets any later
        // reminder update land before the check.
        waitUntil("the dashboard is loaded") { reloaded.binding.hintInfoTxt.text.isNotEmpty() }
        settle()
        assertEquals(View.GONE, reloaded.binding.reminderRoot.visibility)
    }

    @Test
    fun appListShowsTheShopsInstalledApps() {
        val dashboard = loginAsAdmin()
        val apps = standIn("dashboardv2.php").getJSONArray("appList")
        val pager = dashboard.binding.bottomViewPager
        waitUntil("the bottom pager is filled") { (pager.adapter?.itemCount ?: 0) > 0 }
        // Finds the pager page whose item viewType is 1, the app-list page, instead of assuming
        // its position.
        val page = dashboard.bottomPagerAdapter!!.currentList.indexOfFirst { it.viewType == 1 }
        pager.setCurrentItem(page, false)
        // Up to five apps are listed, in the server's order, followed by the "more" row.
        val titles = (0 until minOf(5, apps.length())).map { apps.getJSONObject(it).getString("appTitle") }
        waitUntil("the apps are listed") { texts(pager).contains(titles[0]) }
        // The app list is the first RecyclerView under the pager whose adapter is a ConcatAdapter.
        val list = recyclers(pager).first { it.adapter is ConcatAdapter }
        // The first adapter in the concatenation is read as a ListAdapter of AppListItem, so the
        // titles can be compared in order.
        val listed = (list.adapter as ConcatAdapter).adapters[0] as ListAdapter<*, *>
        assertEquals(titles, listed.currentList.map { (it as AppListItem).appTitle })
        val shown = texts(list)
        // texts walks children in order, so the first row gives its title and then its
        // description. Unlike the texts helper in the notification test, this one also keeps
        // hidden and empty views.
        assertEquals(titles[0], shown[0])
        assertEquals(apps.getJSONObject(0).getString("appDescription"), shown[1])
    }

    // ---- the app's start and the stand-in ----

    /**
     * Starts the app as the launcher does and signs in as the admin on the login screen. The device
     * has seen onboarding before (the preference the login itself stores), so the splash opens the
     * login screen.
     */
    private fun loginAsAdmin(): DashboardFragment {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit writes synchronously, so the flag is stored before the activity starts. The file
        // name is the default shared preferences name, packageName plus _preferences.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit().putBoolean("showOnBoard", false).commit()
        // setup drives the activity through create, start, resume and visible, as a launch does.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        this.controller = controller
        val activity = controller.get()

        waitUntil("the login screen opens") { (currentFragment(activity) as? LoginFragment)?.view != null }
        val login = currentFragment(activity) as LoginFragment
        login.binding.edtMail.setText(ADMIN_MAIL)
        login.binding.edtPassword.setText(ADMIN_PASSWORD)
        login.binding.actionButton.performClick()

        // Login has succeeded once navigation reaches the dashboard and its view is created.
        waitUntil("the dashboard opens") { (currentFragment(activity) as? DashboardFragment)?.view != null }
        return currentFragment(activity) as DashboardFragment
    }

    private fun currentFragment(activity: MainActivity): Fragment? {
        // The cast assumes the container holds a NavHostFragment, whose primary navigation
        // fragment is the destination now shown.
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun rateDialog(dashboard: DashboardFragment) =
        dashboard.childFragmentManager.findFragmentByTag("RateAppDialogFragment") as RateAppDialogFragment?

    private fun connectionSheet(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet?)?.takeIf { it.isAdded && !it.isRemoving }

    /** Sets the device's network and tells the system's network callbacks, as Android does. */
    private fun setNetwork(connected: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val shadow = shadowOf(manager)
        val info = if (connected) {
            // The arguments are the detailed state, connection type, subtype, availability and
            // state. The connected and disconnected infos differ only in availability and state.
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        } else {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED)
        }
        // This covers code that reads the active network info instead of waiting for callbacks.
        shadow.setActiveNetworkInfo(info)
        // The same network object with id 1 is passed to both onAvailable and onLost.
        val network = ShadowNetwork.newInstance(1)
        // The loop runs over a copy, so a callback that registers or unregisters while being
        // called does not disturb it.
        for (callback in shadow.networkCallbacks.toList()) {
            if (connected) callback.onAvailable(network) else callback.onLost(network)
        }
    }

    /** The stand-in's own answer for the admin's ready session (what the screen should show). */
    private fun standIn(path: String, method: String = "POST"): JSONObject {
        // The request goes to the same server the app uses and carries the admin token header.
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("token", ADMIN_TOKEN)
        if (method == "POST") {
            // Setting doOutput and closing the output stream at once sends a POST with an empty
            // body.
            connection.doOutput = true
            connection.outputStream.close()
        }
        // getInputStream throws for an error status, so a failing request fails the test instead
        // of returning JSON.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Every text shown under view. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Also includes recyclers nested inside another recycler's rows, depth first, with the outer
     * one listed before its inner ones.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Turkish symbols use a dot for grouping and a comma for decimals: 1234.5 becomes 1.234,50 and
     * 0 becomes 0,00.
     */
    private fun money(value: Double) = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR"))).format(value)

    /** Runs the main looper until check passes or about 20 s have gone by. */
    private fun waitUntil(message: String, check: () -> Boolean) {
        // The deadline is measured in wall-clock time, while each round moves the main looper's
        // clock forward by 100 ms.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Runs every main-looper task that falls due within the next 100 ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // An exception from check, such as a view that does not exist yet, counts as not
            // passing yet.
            if (runCatching(check).getOrDefault(false)) return
            // A short real sleep lets the network threads make progress between rounds.
            Thread.sleep(20)
        }
        // This last check runs outside runCatching, so a timeout fails with message, or with
        // check's own exception if it throws.
        assertTrue(message, check())
    }

    /** Lets background work and posted results run for a while. */
    private fun settle() {
        // Thirty rounds move the looper 3 s ahead in total and sleep at least 0.6 s of real time.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    companion object {
        const val ADMIN_MAIL = "ayse@nisaatolye.example"
        const val ADMIN_PASSWORD = "Nisa2024!"
        /**
         * standIn sends this as the token header, so its replies are those of the admin's session.
         */
        const val ADMIN_TOKEN = "dev-admin-token-0001"
    }
}
