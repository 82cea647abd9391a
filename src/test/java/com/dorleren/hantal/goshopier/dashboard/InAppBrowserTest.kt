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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app browser's rules: what it loads, when it closes, and its optional title bar. */
@RunWith(RobolectricTestRunner::class)
class InAppBrowserTest {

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
        client.onPageFinished(browser, "https://magaza.example/kampanya?adim=2")
        assertFalse(activity.isFinishing)
        client.onPageFinished(browser, "https://magaza.example/tamam?sonuc=1")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disabledOrMissingStateClosesAtOnceAndTheBackIconCloses() {
        assertTrue(launch(InAppBrowserState(inAppBrowser = InAppBrowser(0, "https://magaza.example/", null))).get().isFinishing)
        assertTrue(launch(null).get().isFinishing)

        val activity = launch(InAppBrowserState(inAppBrowser = InAppBrowser(1, "https://magaza.example/", "https://x.example/son"))).get()
        // Without a title the app bar stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.appBarLayout)!!.visibility)
        activity.findViewById<View>(R.id.backIcon)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
