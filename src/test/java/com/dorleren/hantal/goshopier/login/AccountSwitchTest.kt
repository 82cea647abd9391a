package com.dorleren.hantal.goshopier.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import org.junit.Assert.assertFalse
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
import org.robolectric.android.controller.ActivityController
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

    private lateinit var started: ActivityController<MainActivity>

    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    private fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun View.withTexts(): List<String> =
        views(this).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    private fun View.withText(text: String): View =
        views(this).first { it is TextView && it.text.toString() == text && it.isShown }

    /**
     * From the app's start with no session, on a device that has seen onboarding (the preference the
     * login itself stores): the splash opens the login form, which leads to the dashboard.
     */
    private fun signInAsOwner(): MainActivity {
        prefs.edit().putBoolean("showOnBoard", false).commit()
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = started.get()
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

    /** The sheet's row showing [mail]. */
    private fun row(sheet: Fragment, mail: String): View =
        views(rows(sheet)).first { it.parent === rows(sheet) && it.findViewById<TextView>(R.id.accountEmail)?.text.toString() == mail }

    private fun ticked(row: View) =
        shadowOf(row.findViewById<ImageView>(R.id.checkImage)!!.drawable).createdFromResId == R.drawable.ic_checkbox_tick

    /**
     * An account row stored as a non-admin sign-in stores it (LoginFragment, TwoFactorAuthFragment):
     * no name or photo, the mail and the session token.
     */
    private fun storeAccount(mail: String, token: String) =
        onIo { accountDao.insertAccount(AccountEntity(0, "", mail, null, token, System.currentTimeMillis())) }

    /** A session for the two-factor account through the app's own ShopService (googleAuthentication with the mailed code). */
    private fun operationalToken(): String = onIo {
        entry.shopService().authenticateUser(mapOf("email" to OPERATIONAL, "password" to "Depo2024!", "authCode" to "246810"))
            .blockingGet().token!!
    }

    @Test
    fun switchingToAStoredAccountOpensItsRoleHome() {
        val token = operationalToken()
        storeAccount(OPERATIONAL, token)
        val activity = signInAsOwner()
        waitFor("owner's account row") { onIo { accountDao.findAccount("ayse@nisaatolye.example") } != null }

        val sheet = openAccountsSheet(activity)
        waitFor("both rows") { rows(sheet).childCount == 2 }
        row(sheet, OPERATIONAL).performClick()

        // The stored token becomes the session, getMemberRoles.php gives its roles, and the
        // operational home (the orders tab) opens with the shop's orders.
        waitFor("the orders tab") { nav(activity).currentDestination?.id == R.id.ordersFragment }
        assertEquals(token, prefs.getString("USER_TOKEN", null))
        assertEquals(OPERATIONAL, prefs.getString("USER_MAIL", null))
        assertEquals(listOf(UserRole.operational, UserRole.refund), UserRolesStore(prefs).loadUserRoles())
        // The list's first row is the search row: wait for an order's row, not for any row.
        waitFor("the order rows") { activity.findViewById<View>(R.id.orders)!!.withTexts().any { it.startsWith("Burak Öztürk - 48213509") } }
        assertNull(sheet.view)
    }

    @Test
    fun theSessionsRowIsTickedAndAnAccountTheServerRefusesSignsOut() {
        storeAccount(OPERATIONAL, "expired-session-token")
        val activity = signInAsOwner()
        waitFor("owner's account row") { onIo { accountDao.findAccount("ayse@nisaatolye.example") } != null }
        val sheet = openAccountsSheet(activity)
        waitFor("both rows") { rows(sheet).childCount == 2 }
        assertTrue(ticked(row(sheet, "ayse@nisaatolye.example")))
        assertFalse(ticked(row(sheet, OPERATIONAL)))

        // The stand-in refuses the stored token (errorCode 100): no role home opens, and the
        // client restarts the app with the refused token.
        row(sheet, OPERATIONAL).performClick()
        var restart: Intent? = null
        waitFor("the restart for error 100") {
            restart = restart ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.getIntExtra("error_code", 0) == 100 }
            restart != null
        }
        assertEquals("expired-session-token", restart!!.getStringExtra("USER_TOKEN"))
        assertNotEquals(R.id.ordersFragment, nav(activity).currentDestination?.id)

        // The restart clears the task; the restarted app drops that account and its session:
        // the login screen, and the owner's own account stays stored.
        started.pause().stop().destroy()
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        waitFor("login") { nav(restarted).currentDestination?.id == R.id.loginFragment }
        assertNull(onIo { accountDao.findAccount(OPERATIONAL) })
        assertNull(prefs.getString("USER_TOKEN", null))
        assertTrue(UserRolesStore(prefs).loadUserRoles().isNullOrEmpty())
        assertTrue(onIo { accountDao.findAccount("ayse@nisaatolye.example") } != null)
    }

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

    private companion object {
        const val OPERATIONAL = "mehmet@nisaatolye.example"
    }
}
