/*
 * Checks the sheet that the dashboard opens from the bottomSheet value of its reply, against a
 * local ShopApiServer. Each test but one first writes a temporary copy of stubs/shop-data.json
 * with the chosen sheet under shop.dashboardBottomSheet and starts the server on that copy. The
 * server and the shopier.baseUrl system property are set before startDashboard builds the
 * activity. Each test then polls with waitUntil until a sheet of the expected type is showing. It
 * reads that sheet's texts through the recursive views walk, clicks its button and checks the
 * screen that opens, and stop tears down whatever the test created.
 */
package com.dorleren.hantal.goshopier.dashboard

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.settle
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet
import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragment
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The dashboard's server-driven sheet: dashboardv2.php's bottomSheet (a JSON text) is shown a
 * moment after the first dashboard reply, as the sheet its type names (freestyle: rows the server
 * writes; orders late: the late-orders notice).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardNotificationTest {

    /**
     * Each of these stays null until a test sets it, and the test that uses the unchanged data
     * never sets dataFile.
     */
    private var server: ShopApiServer? = null
    private var controller: ActivityController<MainActivity>? = null
    private var dataFile: Path? = null

    @After
    fun stop() {
        // The activity is paused, stopped and destroyed before the server stops and the temporary
        // file is removed. Every step is null-safe, so a test that failed early still cleans up
        // what it did create.
        controller?.pause()?.stop()?.destroy()
        server?.stop()
        dataFile?.let { Files.deleteIfExists(it) }
    }

    @Test
    fun serverSheetShowsOnTheDashboardAndItsButtonOpensItsTarget() {
        // The button row carries this as its target with openInWeb set, and the web view's last
        // loaded URL must equal it exactly.
        val target = "https://magaza.example/kampanya/kargo"
        // Type 4 is the freestyle sheet: its data is a list of rows, each with a key and a text,
        // and the bt row also holds the button's target.
        startServer(
            JSONObject().put("type", 4).put(
                "data", JSONArray()
                    .put(JSONObject().put("key", "h1").put("data", "Kargo kampanyası"))
                    .put(JSONObject().put("key", "b1").put("data", "Bu hafta anlaşmalı kargoyla gönderilen siparişlerden ücret alınmıyor."))
                    .put(JSONObject().put("key", "bt").put("data", "Detayları gör").put("target", target).put("openInWeb", true))
            )
        )
        val activity = startDashboard()

        waitUntil("the server's sheet shows on the dashboard") { shownSheet<FreestyleBottomSheet>(activity) != null }
        val sheet = shownSheet<FreestyleBottomSheet>(activity)!!
        // The dialog can show before its rows are bound, so the test waits for exactly three texts
        // before comparing them in order. The three are two rows plus the button label, which
        // counts because a Button is a TextView.
        waitUntil("the sheet shows the server's rows") { texts(sheet.requireView()).size == 3 }
        assertEquals(
            listOf("Kargo kampanyası", "Bu hafta anlaşmalı kargoyla gönderilen siparişlerden ücret alınmıyor.", "Detayları gör"),
            texts(sheet.requireView())
        )

        // The row's button opens its target in the app's web view (openInWeb).
        views(sheet.requireView()).filterIsInstance<Button>().single().performClick()
        waitUntil("the web view opens the button's target") { currentFragment(activity) is WebViewFragment }
        val webView = currentFragment(activity)!!.requireView().findViewById<WebView>(R.id.webView)
        // shadowOf gives Robolectric's record of the last URL handed to the WebView; nothing is
        // fetched.
        assertEquals(target, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun ordersLateTypeShowsTheLateOrdersNoticeWhoseButtonOpensTheLateOrders() {
        // Type 5 needs no data: the title, text and button label checked below come from the app,
        // not from the server.
        startServer(JSONObject().put("type", 5))
        val activity = startDashboard()

        waitUntil("the orders-late sheet shows") { shownSheet<OrdersLateBottomSheet>(activity) != null }
        val sheet = shownSheet<OrdersLateBottomSheet>(activity)!!
        assertEquals(
            listOf("Geciken siparişleriniz var", "Kargolanmayı bekleyen siparişleriniz gecikmeye düştü. Siparişlerinizi inceleyip kargoya verin.", "Siparişleri incele"),
            texts(sheet.requireView())
        )
        // The orders-late type must not also open a freestyle sheet.
        assertNull(shownSheet<FreestyleBottomSheet>(activity))

        // Its button opens the orders tab on the late orders and closes the sheet.
        views(sheet.requireView()).filterIsInstance<Button>().single().performClick()
        waitUntil("the orders tab opens") { currentFragment(activity) is OrdersFragment }
        // The orders screen must have opened with its filter set to the late status, read through
        // its binding's view model.
        assertEquals(OrderStatus.LATE, (currentFragment(activity) as OrdersFragment).binding.viewModel?.filterAction?.status)
        // Closing is polled after the tab opens, since the dismissal can land on a later looper
        // pass.
        waitUntil("the sheet closes") { shownSheet<OrdersLateBottomSheet>(activity) == null }
    }

    @Test
    fun noSheetWhenTheServerSendsNone() {
        // The stand-in's own data sends no bottomSheet: after the first reply's delay nothing opens.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // Started on the unchanged data, so dataFile stays null and stop has no file to delete.
        System.setProperty("shopier.baseUrl", server!!.baseUrl())
        val activity = startDashboard()
        // A non-empty open-order balance shows that the first dashboard reply has been bound.
        waitUntil("the balances are shown") { (currentFragment(activity) as? DashboardFragment)?.binding?.textViewOpenOrderBalance?.text?.isNotEmpty() == true }
        // settle runs about three seconds of looper time, enough for a delayed sheet to have
        // opened if one were coming; after that, all three sheet types must be absent.
        settle()
        assertNull(shownSheet<FreestyleBottomSheet>(activity))
        assertNull(shownSheet<OrdersLateBottomSheet>(activity))
        assertNull(shownSheet<InfoBottomSheet>(activity))
    }

    @Test
    fun notificationTypeWithAnIdShowsTheInfoSheetForThatType() {
        // Type 0 (a customer's question) with the notification's id instead of rows.
        startServer(JSONObject().put("type", 0).put("data", "501"))
        val activity = startDashboard()

        waitUntil("the info sheet shows") { shownSheet<InfoBottomSheet>(activity) != null }
        val texts = texts(shownSheet<InfoBottomSheet>(activity)!!.requireView())
        // containsAll is used rather than equality because the info sheet may hold other texts;
        // the full list serves as the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Bir müşterinizin sorusu var", "Soruyu incele")))
        assertNull(shownSheet<FreestyleBottomSheet>(activity))
        assertNull(shownSheet<OrdersLateBottomSheet>(activity))

        // Its button fetches notification 501 (notificationHistory.php) and opens its detail: the
        // customer's question about order 48213506, loaded from getClaim.php.
        views(shownSheet<InfoBottomSheet>(activity)!!.requireView()).filterIsInstance<Button>().first { it.text == "Soruyu incele" }.performClick()
        waitUntil("the notification detail opens") { currentFragment(activity) is NotificationDetailFragment }
        val question = "Merhaba, siparişim ne zaman kargoya verilecek? Hafta sonu evde olmayacağım."
        // The question text arrives in a later reply, so the test polls for it instead of reading
        // the detail once when it opens.
        waitUntil("the detail shows the customer's question") { question in texts(currentFragment(activity)!!.requireView()) }
        assertTrue(texts(currentFragment(activity)!!.requireView()).contains("Soru"))
    }

    /** Starts the stand-in on a copy of its data whose dashboard sends sheet as bottomSheet. */
    private fun startServer(sheet: JSONObject) {
        // The shared data file is only read and never changed; getJSONObject throws if it has no
        // shop object.
        val data = JSONObject(String(Files.readAllBytes(Paths.get("stubs/shop-data.json")), Charsets.UTF_8))
        data.getJSONObject("shop").put("dashboardBottomSheet", sheet)
        // Each call writes a new temporary file and remembers it in dataFile, so stop can delete
        // it.
        val file = Files.createTempFile("shop-data-notif", ".json")
        Files.write(file, data.toString().toByteArray(Charsets.UTF_8))
        dataFile = file
        server = ShopApiServer.start(0, file)
        // The server's address is published after it starts and before any activity is built.
        System.setProperty("shopier.baseUrl", server!!.baseUrl())
    }

    private fun startDashboard(): MainActivity {
        // startAtDashboard returns a pair whose first part is the activity controller; it is kept
        // so stop can tear the activity down.
        val (controller, _) = startAtDashboard()
        this.controller = controller
        return controller.get()
    }

    /**
     * A sheet counts only when its dialog is showing and its view exists, so one that is added but
     * dismissed or not yet created yields null.
     */
    private inline fun <reified T : DialogFragment> shownSheet(activity: MainActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>()
            .firstOrNull { it.dialog?.isShowing == true && it.view != null }

    /**
     * Returns root and then, depth first, each descendant in child order, so texts come out in
     * layout order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The visible texts under root, top to bottom. */
    private fun texts(root: View): List<String> =
        views(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
}
