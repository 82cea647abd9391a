package com.dorleren.hantal.goshopier.login

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Two-factor sign-in from the app's start: the login screen's fields send the password of an
 * account with two-factor on, the code screen opens and takes the code the stand-in "mailed"
 * (stubs/shop-data.json: mehmet's 246810).
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorLoginTest {

    private lateinit var server: ShopApiServer
    private lateinit var activity: MainActivity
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

    @Test
    fun theMailedCodeSignsInAndOpensTheOrders() {
        openCodeScreen()
        enterCode("246810")

        waitFor("the orders tab") { nav().currentDestination?.id == R.id.ordersFragment }
        // The session, the roles and (not an admin) the account row for the accounts sheet.
        val token = prefs.getString("USER_TOKEN", null)
        assertFalse(token.isNullOrEmpty())
        assertEquals(MAIL, prefs.getString("USER_MAIL", null))
        assertEquals(listOf(UserRole.operational, UserRole.refund), UserRolesStore(prefs).loadUserRoles())
        waitFor("the account row") { onIo { accountDao.findAccount(MAIL) } != null }
        assertEquals(token, onIo { accountDao.findAccount(MAIL) }!!.token)
        // The orders tab lists the shop's orders from the stand-in.
        // The list's first row is the search row: wait for an order row's text.
        waitFor("the order rows") { views(view<RecyclerView>(R.id.orders)).any { it is TextView && it.isShown && it.text.contains(" - 48213") } }
        val rows = views(view<RecyclerView>(R.id.orders)).filter { it is TextView && it.isShown }
            .map { (it as TextView).text.toString() }.toList()
        // The newest open order (stubs/shop-data.json 48213509) heads the list.
        assertTrue(rows.toString(), rows.any { it.startsWith("Burak Öztürk - 48213509") })
    }

    @Test
    fun aWrongCodeShowsTheCodeErrorAndResendMailsTheCodeAgain() {
        openCodeScreen()
        enterCode("111111")

        // errorCode 101: the error text and the resend link, and no session.
        waitFor("the code error") { view<View>(R.id.errorText).isShown }
        assertEquals(app.getString(R.string.two_factor_auth_code_error), view<TextView>(R.id.errorText).text.toString())
        assertTrue(view<View>(R.id.resendCodeView).isShown)
        assertEquals(R.id.twoFactorAuthFragment, nav().currentDestination?.id)
        assertNull(prefs.getString("USER_TOKEN", null))

        // Resend: the stand-in "mails" the code again (it prints each code it sends) and the
        // screen stays, without a session.
        val mailed = captureStdout {
            view<View>(R.id.resendCodeView).performClick()
            waitFor("the code mailed again") { it().contains("two-factor code for $MAIL: 246810") }
            settle()
        }
        assertEquals(1, Regex("two-factor code for $MAIL").findAll(mailed).count())
        assertEquals(R.id.twoFactorAuthFragment, nav().currentDestination?.id)
        assertNull(prefs.getString("USER_TOKEN", null))

        // Typing again clears the error state.
        view<EditText>(R.id.codeEditText).setText("2")
        idle()
        assertFalse(view<View>(R.id.errorText).isShown)
        assertFalse(view<View>(R.id.resendCodeView).isShown)
    }

    @Test
    fun anEmptyCodeShowsTheEmptyErrorAndSendsNothing() {
        openCodeScreen()
        val mailed = captureStdout {
            enterCode("")
            waitFor("the empty-code error") { view<View>(R.id.errorText).isShown }
            settle()
        }
        assertEquals(app.getString(R.string.two_factor_auth_empty_error), view<TextView>(R.id.errorText).text.toString())
        // No request: nothing mailed again, no session, the screen stays.
        assertFalse(mailed.contains("two-factor code for $MAIL"))
        assertEquals(R.id.twoFactorAuthFragment, nav().currentDestination?.id)
        assertNull(prefs.getString("USER_TOKEN", null))
    }

    // ---- driving the app ----

    /** From the start on a device that has seen onboarding: the login form, then mehmet's password. */
    private fun openCodeScreen() {
        prefs.edit().putBoolean("showOnBoard", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("login") { nav().currentDestination?.id == R.id.loginFragment && activity.findViewById<View>(R.id.edtMail) != null }
        view<EditText>(R.id.edtMail).setText(MAIL)
        view<EditText>(R.id.edtPassword).setText("Depo2024!")
        val button = views(activity.window.decorView).first {
            it is TextView && it !is EditText && it.text.toString() == app.getString(R.string.login_button) && it.isShown
        }
        waitFor("the login button enabled") { button.isEnabled }
        button.performClick()
        waitFor("the code screen") { nav().currentDestination?.id == R.id.twoFactorAuthFragment && activity.findViewById<View>(R.id.codeEditText) != null }
    }

    private fun enterCode(code: String) {
        view<EditText>(R.id.codeEditText).setText(code)
        idle()
        view<View>(R.id.confirmButton).performClick()
    }

    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    /** Runs [block] with System.out also copied into a buffer, which [block] can read; returns what was printed. */
    private fun captureStdout(block: (() -> String) -> Unit): String {
        val original = System.out
        val buffer = ByteArrayOutputStream()
        val tee = object : java.io.OutputStream() {
            override fun write(b: Int) { synchronized(buffer) { buffer.write(b) }; original.write(b) }
            override fun write(b: ByteArray, off: Int, len: Int) { synchronized(buffer) { buffer.write(b, off, len) }; original.write(b, off, len) }
        }
        System.setOut(PrintStream(tee, true))
        val read = { synchronized(buffer) { buffer.toString(Charsets.UTF_8) } }
        try {
            block(read)
        } finally {
            System.setOut(original)
        }
        return read()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun settle() = repeat(10) { idle(); Thread.sleep(20) }

    /** Idles the main looper in 100 ms steps (network calls run on other threads) until [done], at most 15 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!runCatching(done).getOrDefault(false)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val MAIL = "mehmet@nisaatolye.example"
    }
}
