package com.dorleren.hantal.goshopier.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The sign-in jobs from the app's start (MainActivity launched as the launcher does, no stored
 * session) through the app's own screens and buttons, against the shop API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var server: ShopApiServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun loginWithEmailAndPasswordReachesTheDashboard() {
        openLogin()
        signIn("ayse@nisaatolye.example", "Nisa2024!")
        waitUntil { nav().currentDestination?.id == R.id.dashboardFragment }
        // The admin's home; the session is stored.
        val prefs = activity.getSharedPreferences("${activity.packageName}_preferences", 0)
        assertTrue(prefs.getString("USER_TOKEN", "")!!.isNotEmpty())
        assertEquals("ayse@nisaatolye.example", prefs.getString("USER_MAIL", null))
    }

    @Test
    fun aWrongPasswordIsShownAndTheUserStaysOnLogin() {
        openLogin()
        signIn("ayse@nisaatolye.example", "Yanlis123")
        // The server's message, in the info sheet.
        waitUntil { shown("E-posta adresi veya şifre hatalı.") != null }
        assertEquals(R.id.loginFragment, nav().currentDestination?.id)
    }

    // ---- driving the app ----

    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    /** From the start: onboarding's last page, then its login button. */
    private fun openLogin() {
        waitUntil { nav().currentDestination?.id == R.id.onboardFragment }
        tap("Geç")
        waitUntil { shown("Giriş yap") != null }
        tap("Giriş yap")
        waitUntil { nav().currentDestination?.id == R.id.loginFragment }
    }

    /** Types into the login screen's own fields and presses its button. */
    private fun signIn(mail: String, password: String) {
        view<EditText>(R.id.edtMail).setText(mail)
        view<EditText>(R.id.edtPassword).setText(password)
        val button = views().first { it is TextView && it !is EditText && it.text.toString() == "Giriş yap" && it.isShown }
        waitUntil { button.isEnabled }
        tap(button)
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun tap(text: String) = tap(shown(text) ?: throw AssertionError("\"$text\" is not on screen"))

    private fun tap(view: View) {
        assertTrue(view.isShown)
        view.performClick()
        idle()
    }

    private fun shown(text: String): View? = views().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    private fun shownContaining(text: String): View? =
        views().firstOrNull { it is TextView && it.isShown && it.text.toString().contains(text) }

    /** Every view of every window (the activity's, dialogs and sheets). */
    private fun views(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (field.get(instance) as List<View>).toList()
        val out = ArrayList<View>()
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach(::walk)
        return out
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (and lets background calls to the stand-in finish) until [done], at most 15 s. */
    private fun waitUntil(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            idle()
            Thread.sleep(20)
        }
        assertTrue("condition not reached in time", done())
    }
}
