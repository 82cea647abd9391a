package com.dorleren.hantal.goshopier.login

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.ui.dashboard.accountsheet.AccountsBottomSheetFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import unnamed.AccountDao
import unnamed.AppEntryPoint
import unnamed.UserRolesStore
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Account switching and logout from the accounts sheet: the owner signs in (onboarding, login),
 * the dashboard stores her account, the store photo opens the sheet with the stored accounts.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSwitchTest {

    private lateinit var server: ShopApiServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val entry get() = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
    private val prefs: SharedPreferences get() = entry.sharedPreferences()
    private val accountDao: AccountDao get() = entry.shopierDatabase().accountDao()
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        io.shutdownNow()
    }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper in 100 ms steps (network calls run on other threads) until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            idle()
            Thread.sleep(20)
        }
    }

    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    private fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun View.withText(text: String): View =
        views(this).first { it is TextView && it.text.toString() == text && it.isShown }

    /**
     * From the app's start with no session, on a device that has seen onboarding (the preference the
     * login itself stores): the splash opens the login form, which leads to the dashboard.
     */
    private fun signInAsOwner(): MainActivity {
        prefs.edit().putBoolean("showOnBoard", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("login") { nav(activity).currentDestination?.id == R.id.loginFragment && activity.findViewById<View>(R.id.edtMail) != null }
        activity.findViewById<TextView>(R.id.edtMail)!!.text = "ayse@nisaatolye.example"
        activity.findViewById<TextView>(R.id.edtPassword)!!.text = "Nisa2024!"
        idle()
        activity.window.decorView.withText(app.getString(R.string.login_button)).performClick()
        waitFor("dashboard") { nav(activity).currentDestination?.id == R.id.dashboardFragment }
        return activity
    }

    private fun openAccountsSheet(activity: MainActivity): AccountsBottomSheetFragment {
        activity.findViewById<View>(R.id.ivStorePhoto)!!.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<AccountsBottomSheetFragment>().singleOrNull()
        waitFor("accounts sheet") { nav(activity).currentDestination?.id == R.id.accountsBottomSheetFragment && sheet()?.view != null }
        return sheet()!!
    }

    private fun rows(sheet: Fragment): RecyclerView = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun ownerToken() = prefs.getString("USER_TOKEN", null)!!

    @Test
    fun logOutClearsTheSessionAndShowsLogin() {
        val activity = signInAsOwner()
        waitFor("owner's account row") { onIo { accountDao.findAccount("ayse@nisaatolye.example") } != null }
        val token = ownerToken()

        val sheet = openAccountsSheet(activity)
        waitFor("owner's row") { rows(sheet).childCount == 1 }
        sheet.requireView().findViewById<View>(R.id.logoutButton)!!.performClick()

        // logout.php, then the row and the session are dropped and the splash routes to login.
        waitFor("login after logout") {
            nav(activity).currentDestination?.id == R.id.loginFragment
        }
        assertNull(prefs.getString("USER_TOKEN", null))
        assertNull(prefs.getString("USER_MAIL", null))
        assertNull(onIo { accountDao.findAccount("ayse@nisaatolye.example") })
        assertTrue(activity.findViewById<View>(R.id.edtMail)!!.isShown)
        // The old token is no longer a session on the server.
        assertEquals(100, kotlinx.coroutines.runBlocking { entry.shopService().getMemberRoles(token) }.errorCode)
    }
}
