/*
 * Checks InAppBrowserActivity, first from a dashboard start where the shop's data turns the
 * browser on, then by launching it directly with an InAppBrowserState in the ARG_STATE extra.
 * Robolectric only records started activities, so the first test finds the recorded intent and
 * builds the browser from it itself. Page loads are simulated by calling onPageFinished on the
 * WebView client held by the shadow, and closing is read from isFinishing. Every controller added
 * to controllers is torn down after the test, before the server stops.
 */
package com.dorleren.hantal.goshopier.dashboard

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.InAppBrowser
import com.dorleren.hantal.goshopier.ui.inAppBrowser.InAppBrowserActivity
import com.dorleren.hantal.goshopier.ui.inAppBrowser.InAppBrowserState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The in-app browser from the app's start (the shop's dashboard asks for it), then its rules: what it
 * loads, when it closes, and its optional title bar.
 */
@RunWith(RobolectricTestRunner::class)
class InAppBrowserTest {

    private var server: ShopApiServer? = null
    /**
     * Holds each activity controller the test registers, so stop can tear them all down.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        server?.stop()
    }

    @Test
    fun dashboardOpensTheShopsPageInTheBrowserWhichClosesAtTheExitUrl() {
        // The shop's data turns the in-app browser on (it is off in stubs/shop-data.json).
        val data = JSONObject(Files.readString(Paths.get("stubs/shop-data.json")))
        // Only enabled is changed; the expected browsing and exit URLs are read from this same
        // object.
        val page = data.getJSONObject("shop").getJSONObject("inAppBrowser").put("enabled", 1)
        val file = Files.createTempFile("shop-data", ".json")
        Files.writeString(file, data.toString())
        // The server starts on the edited copy, and its address is published before the dashboard
        // starts.
        server = ShopApiServer.start(0, file).also { System.setProperty("shopier.baseUrl", it.baseUrl()) }

        val (main, dashboard) = SessionStart.startAtDashboard()
        controllers.add(main)
        val started = shadowOf(dashboard.requireActivity())
        var intent: Intent? = null
        SessionStart.waitUntil("the dashboard opens the in-app browser") {
            // Drains the recorded intents until one targets InAppBrowserActivity; any intents
            // started before it are consumed and dropped.
            intent = generateSequence { started.nextStartedActivity }
                .firstOrNull { it.component?.className == InAppBrowserActivity::class.java.name }
            intent != null
        }
        // The browser is built from that intent, so its state is whatever the dashboard sent.
        val browserController = Robolectric.buildActivity(InAppBrowserActivity::class.java, intent).setup()
        controllers.add(browserController)
        val activity = browserController.get()
        assertFalse(activity.isFinishing)
        val browser = activity.findViewById<WebView>(R.id.browser)!!
        assertTrue(browser.isShown)
        // The first load must be the browsingURL from the shop's data.
        assertEquals(page.getString("browsingURL"), shadowOf(browser).lastLoadedUrl)

        // The page moves on to the server's exit URL: the browser closes.
        val exitUrl = page.getString("exitURL")
        // An exit URL with a query string appended still closes the browser.
        shadowOf(browser).webViewClient.onPageFinished(browser, "$exitUrl?sonuc=1")
        assertTrue(activity.isFinishing)
    }

    /**
     * With a null state no extra is put, which covers a launch that carries no state at all.
     */
    private fun launch(state: InAppBrowserState?) = Robolectric.buildActivity(
        InAppBrowserActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), InAppBrowserActivity::class.java).apply {
            if (state != null) putExtra("ARG_STATE", state)
        }
    ).setup()

    @Test
    fun enabledBrowserLoadsItsPageAndClosesOnlyAtTheExitUrl() {
        val activity = launch(
            InAppBrowserState(
                title = "Kampanya",
                inAppBrowser = InAppBrowser(1, "https://magaza.example/kampanya", "https://magaza.example/tamam")
            )
        ).get()
        val browser = activity.findViewById<WebView>(R.id.browser)!!
        assertEquals("https://magaza.example/kampanya", shadowOf(browser).lastLoadedUrl)
        // A title shows the app bar with it.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.appBarLayout)!!.visibility)
        assertEquals("Kampanya", activity.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())

        val client = shadowOf(browser).webViewClient
        // A page on the browsing URL with another query does not close the browser; only the exit
        // URL does.
        client.onPageFinished(browser, "https://magaza.example/kampanya?adim=2")
        assertFalse(activity.isFinishing)
        client.onPageFinished(browser, "https://magaza.example/tamam?sonuc=1")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnExitUrlTheBrowserStaysOpenUntilTheBackIcon() {
        // With a null exit URL, no finished page closes the browser.
        val activity = launch(InAppBrowserState(inAppBrowser = InAppBrowser(1, "https://magaza.example/kampanya", null))).get()
        val browser = activity.findViewById<WebView>(R.id.browser)!!
        shadowOf(browser).webViewClient.onPageFinished(browser, "https://magaza.example/kampanya")
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.backIcon)!!.performClick()
        // The back icon alone finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disabledOrMissingStateClosesAtOnceAndTheBackIconCloses() {
        // A first argument of 0, like a missing state, makes the activity finish during setup.
        assertTrue(launch(InAppBrowserState(inAppBrowser = InAppBrowser(0, "https://magaza.example/", null))).get().isFinishing)
        assertTrue(launch(null).get().isFinishing)

        // This state is enabled with an exit URL but has no title, so it covers the hidden app bar
        // and the back icon together.
        val activity = launch(InAppBrowserState(inAppBrowser = InAppBrowser(1, "https://magaza.example/", "https://x.example/son"))).get()
        // Without a title the app bar stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.appBarLayout)!!.visibility)
        activity.findViewById<View>(R.id.backIcon)!!.performClick()
        // The back icon closes the browser even when an exit URL is set.
        assertTrue(activity.isFinishing)
    }
}
