package com.dorleren.hantal.goshopier.dashboard

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragment
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/**
 * The web view screen: the dashboard's help-centre card opens its page through
 * BaseFragment.openWebView (action_global_webViewFragment), and back returns to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    companion object {
        private lateinit var server: ShopApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
            System.setProperty("shopier.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun helpCentreCardShowsItsPageAndBackReturnsToTheDashboard() {
        val (controller, fragment) = startAtDashboard()
        this.controller = controller
        val activity = controller.get()
        val pager = fragment.binding.cardsPager
        waitUntil("the bottom pager has its cards") { (pager.adapter?.itemCount ?: 0) > 0 }
        // Swipe to the last card, the help centre, and tap it.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        waitUntil("the help-centre card is laid out") {
            (pager.getChildAt(0) as RecyclerView).findViewById<View>(R.id.helpCenterRoot)?.isShown == true
        }
        (pager.getChildAt(0) as RecyclerView).findViewById<View>(R.id.helpCenterRoot)!!.performClick()

        waitUntil("the web view screen opens") { currentFragment(activity) is WebViewFragment }
        val webView = currentFragment(activity)!!.requireView().findViewById<WebView>(R.id.webView)!!
        assertEquals(DashboardFragment.HELP_CENTER_URL, shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("back returns to the dashboard") { currentFragment(activity) is DashboardFragment }
        assertEquals(R.id.dashboardFragment, (activity.supportFragmentManager.findFragmentById(R.id.container) as androidx.navigation.fragment.NavHostFragment).navController.currentDestination?.id)
    }
}
