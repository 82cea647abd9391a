package com.dorleren.hantal.goshopier.login

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.ui.main.MainActivity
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
import stubs.shopapi.ShopApiServer
import unnamed.UserRolesStore
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/**
 * The splash with a stored session: it checks for a forced update (forceUpdate.php), loads the
 * session's member roles (getMemberRoles.php) and routes by role to the role's home.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        // The dashboard's requests still in flight answer here, not on the next test's main looper.
        com.dorleren.hantal.goshopier.dashboard.SessionStart.settle()
        server.stop()
    }

    /** Stores a session as LoginFragment does after a successful auth.php (token, mail, roles, showOnBoard). */
    private fun storeSession(token: String, mail: String, roles: List<UserRole>) {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        prefs.edit { putString("USER_TOKEN", token); putString("USER_MAIL", mail); putBoolean("showOnBoard", false) }
        UserRolesStore(prefs).saveUserRoles(roles)
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Starts the app and idles the main looper until [done] holds (at most ~15 s). */
    private fun startAndWait(done: (MainActivity) -> Boolean): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { done(activity) }
        return activity
    }

    private fun destination(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun adminSessionLandsOnTheDashboard() {
        storeSession("dev-admin-token-0001", "ayse@nisaatolye.example", listOf(UserRole.admin))
        val activity = startAndWait { destination(it) == R.id.dashboardFragment }
        assertEquals(R.id.dashboardFragment, destination(activity))
        // The dashboard shows the admin's shop from the stand-in (dashboardv2.php's balances).
        waitFor { texts(activity.window.decorView).contains("Açık sipariş bakiyesi") }
        assertTrue(texts(activity.window.decorView).contains("Açık sipariş bakiyesi"))
    }

    @Test
    fun rolesComeFromTheServerForTheStoredSession() {
        // An admin token stored with the financial role still lands on the dashboard: the splash
        // routes by getMemberRoles.php's roles for the token and stores them.
        storeSession("dev-admin-token-0001", "ayse@nisaatolye.example", listOf(UserRole.financial))
        val activity = startAndWait { destination(it) == R.id.dashboardFragment }
        assertEquals(R.id.dashboardFragment, destination(activity))
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals(listOf(UserRole.admin), UserRolesStore(prefs).loadUserRoles())
    }

    @Test
    fun forcedUpdateAndFailedCheckKeepTheSplash() {
        storeSession("dev-admin-token-0001", "ayse@nisaatolye.example", listOf(UserRole.admin))
        // A minimum version above the app's 6.3.5 (the stand-in's own data says 6.2.0, so the
        // test serves a copy with 6.4.0): the splash hides its animation, opens the store page
        // for the app and goes no further.
        server.stop()
        val data = Files.createTempFile("shop-data", ".json")
        Files.writeString(data, Files.readString(Paths.get("stubs/shop-data.json"))
            .replace("\"minimumAndroidVersion\": \"6.2.0\"", "\"minimumAndroidVersion\": \"6.4.0\""))
        server = ShopApiServer.start(0, data)
        System.setProperty("shopier.baseUrl", server.baseUrl())
        val started = mutableListOf<String>()
        var activity = startAndWait { a ->
            generateSequence { shadowOf(a).nextStartedActivity }.forEach { started += (it.data ?: it).toString() }
            started.any { it.contains("details?id=" + a.packageName) }
        }
        // The store app's page, or the store's web page where no store app is installed.
        assertTrue("started: $started, at ${destination(activity)}", started.any { it.contains("details?id=" + activity.packageName) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lottieView)!!.visibility)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(R.id.splashFragment, destination(activity))

        // The check fails (no server answers): an error sheet, and the splash stays.
        activity.finish()
        server.stop()
        activity = startAndWait { sheetTexts(it).isNotEmpty() }
        assertTrue("sheet: ${sheetTexts(activity)}", sheetTexts(activity).containsAll(listOf("Bir hata oluştu!", "Tekrar deneyiniz.")))
        assertEquals(R.id.splashFragment, destination(activity))
    }

    /**
     * A check that fails because no server answers (a dropped connection) is tried once more a
     * second later; the server answers by then, and the splash goes on to the session's home.
     */
    @Test
    fun aCheckThatFailsOnceIsTriedAgain() {
        storeSession("dev-admin-token-0001", "ayse@nisaatolye.example", listOf(UserRole.admin))
        val port = server.port()
        server.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first try fails at once; the main looper's clock is held, so the second waits.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        server = ShopApiServer.start(port, Paths.get("stubs/shop-data.json"))
        waitFor { destination(activity) == R.id.dashboardFragment }
        assertEquals(R.id.dashboardFragment, destination(activity))
    }

    private fun sheetTexts(a: MainActivity): List<String> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(a.supportFragmentManager).filterIsInstance<InfoBottomSheet>().flatMap { f -> f.view?.let { texts(it) } ?: emptyList() }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
