/*
 * Drives the app from a cold start to the login screen against a local ShopApiServer, then checks
 * that the register link opens an external view intent and that back finishes the activity. One
 * server serves the whole class through the companion's class-level setup and teardown. The
 * base-URL property is set before any activity is built, so the app's network layer reads the
 * server's address when it starts.
 */
package com.dorleren.hantal.goshopier.login

import android.content.Intent
import android.net.Uri
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.login.LoginFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** The login screen's register link opens the shop's sign-up page in the browser; back then closes the app. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterTest {

    companion object {
        private var server: ShopApiServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
            System.setProperty("shopier.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun registerLinkOpensTheSignUpPage() {
        // A device that has seen onboarding: the splash routes to login.
        SessionStart.prefs().edit().putBoolean("showOnBoard", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionStart.waitUntil("the login screen opens") { (SessionStart.currentFragment(activity) as? LoginFragment)?.view != null }

        activity.findViewById<android.view.View>(R.id.tvRegister)!!.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the also block keeps it inside the
        // same poll; asking again afterwards would give the next intent or null.
        SessionStart.waitUntil("the sign-up page is opened") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals(Uri.parse("https://www.market-hub.example/m/signup.php"), started!!.data)

        // Onboarding seen: back closes the app instead of returning there.
        activity.onBackPressedDispatcher.onBackPressed()
        // With showOnBoard stored as false, login is the first screen, so back has nothing to
        // return to and the activity finishes.
        assertTrue(activity.isFinishing)
    }
}
