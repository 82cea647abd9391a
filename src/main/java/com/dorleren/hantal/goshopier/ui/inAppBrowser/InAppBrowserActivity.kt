/*
 * Shows a WebView screen that loads a URL passed in through the intent and closes itself when a
 * finished page matches an exit URL. onCreate reads an InAppBrowserState from the "ARG_STATE"
 * extra and finishes unless the browser settings have enabled equal to 1. It then sets up the
 * WebView, installs a client that checks each finished page, and loads the browsing URL. The
 * toolbar title and the app bar are shown only when the state has a title.
 */
package com.dorleren.hantal.goshopier.ui.inAppBrowser

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.dorleren.hantal.goshopier.R

import dagger.hilt.android.AndroidEntryPoint

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.click

@AndroidEntryPoint(AppCompatActivity::class)
class InAppBrowserActivity : Hilt_InAppBrowserActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var state: InAppBrowserState

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the screen is locked in its current orientation
        // from the start.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        setContentView(R.layout.activity_in_app_browser)
        // window insets listener on the content view
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the content by the system bar insets keeps it clear of the status and
            // navigation bars, which edge-to-edge mode draws over the content.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }

        // A missing extra gives a default state with null browser settings, and the check below
        // then finishes the activity.
        state = intent.getParcelableExtra<InAppBrowserState>("ARG_STATE") ?: InAppBrowserState()

        when {
            state.inAppBrowser?.enabled != 1 -> {
                // finish() does not return from onCreate, so the rest of the setup still runs on
                // the finishing activity.
                finish()
            }
        }

        val browser: WebView = findViewById<WebView>(R.id.browser)!!

        //Clear the cached content
        browser.clearCache(true)

        //enable the horizontal scrollbar
        browser.isHorizontalScrollBarEnabled = true

        // enable the javascript
        browser.settings.javaScriptEnabled = true

        // link to the WebViewClient() and override the onPageFinished() method
        // exit from in App Browser
        browser.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                when (url) {
                    null -> {}
                    else -> {
                        val exitURL = state.inAppBrowser?.exitURL
                        // This is a substring match: an exit URL of "/done" finishes on any page
                        // whose URL contains it. A null or empty exit URL never finishes the
                        // screen.
                        when (!exitURL.isNullOrEmpty() && url.contains(exitURL)) {
                            true -> {
                                finish()
                                return
                            }
                            else -> {}
                        }
                    }
                }
                super.onPageFinished(view, url)
            }
        }

        // load URL in the WebView
        state.inAppBrowser?.let {
            it.browsingURL?.let { it1 -> browser.loadUrl(it1) }
        }

        findViewById<View>(R.id.backIcon)!!.click(500L) {
            finish()
        }

        state.title?.let {
            findViewById<TextView>(R.id.toolbarTitle)!!.text = it
            findViewById<View>(R.id.appBarLayout)!!.visibility = View.VISIBLE
        }
    }
}
