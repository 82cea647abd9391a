/*
 * Checks the sign-in rules by building LoginViewModel and GoogleAuthViewModel by hand from the
 * app's own Hilt-provided ShopService, preferences and account DAO, with no fragments involved. A
 * new server starts before each test, and the base-URL property must be set before shopService()
 * is fetched so the service targets that server. Each action is fired on a view model, and await
 * drives the main looper until a finished reply arrives. The second test runs the password step
 * first and then the code step, as the screens do.
 */
package com.dorleren.hantal.goshopier.login

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.GoogleAuthenticationUseCase
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import unnamed.AnalyticsLogger
import unnamed.AppEntryPoint
import unnamed.AuthResponse
import unnamed.GoogleAuthViewModel
import unnamed.LoginViewModel
import unnamed.ShopService
import unnamed.UserRolesStore
import java.nio.file.Paths

/**
 * The sign-in rules under the login screens, through their view models (LoginViewModel for
 * auth.php, GoogleAuthViewModel for the two-factor step) against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    private lateinit var server: ShopApiServer
    private lateinit var api: ShopService
    private val app get() = RuntimeEnvironment.getApplication()
    private val entry get() = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
    private val prefs: SharedPreferences get() = entry.sharedPreferences()

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // The app's own ShopService (AppBindings), pointed at the stand-in by the base-URL setting.
        System.setProperty("shopier.baseUrl", server.baseUrl())
        // Read after the property is set; reading it earlier could bind the service to another
        // address.
        api = entry.shopService()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each call builds a fresh view model, but all of them share the same preferences and DAO, so
     * whatever one sign-in stores is visible to the next.
     */
    private fun loginViewModel() = LoginViewModel(app, AuthenticationUseCase(api), prefs, UserRolesStore(prefs),
        entry.shopierDatabase().accountDao(), AnalyticsLogger(app))

    private fun twoFactorViewModel(mail: String) = GoogleAuthViewModel(GoogleAuthenticationUseCase(api), AnalyticsLogger(app),
        prefs, UserRolesStore(prefs), entry.shopierDatabase().accountDao()).apply { this.mail = mail }

    /** Observes until a reply other than [previous] has arrived (the call runs on Dispatchers.IO). */
    private fun LiveData<AuthResponse>.await(previous: AuthResponse? = null): AuthResponse {
        var last: AuthResponse? = null
        // The observer is registered before the loop; LiveData hands a new observer its current
        // value at once, which is why previous is needed below.
        observeForever { last = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // A reply counts only when it is not loading and is not the same object as previous.
            // For example, after the failed login, the second await first receives that stored
            // failure again, skips it, and returns the later Success.
            last?.takeIf { !it.isLoading && it !== previous }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no reply within 10 s, last state $last")
    }

    @Test
    fun wrongPasswordFailsWithTheServersMessageAndTheRightOneGivesTokenAndRoles() {
        val vm = loginViewModel()
        // A field edit alone sends nothing.
        vm.runAction(LoginViewModel.Login(myUsername = "ayse@nisaatolye.example"))
        assertNull(vm.authParams.value)

        vm.runAction(LoginViewModel.Login("ayse@nisaatolye.example", "yanlis123"))
        val failed = vm.loginResult.await()
        val failure = failed.authentication!!
        assertEquals("Failure", failure.status)
        // The server's wrong-password case carries errorCode 2, and the view model maps it to the
        // info-sheet texts and icon checked below.
        assertEquals(2, failure.errorCode)
        // The login screen shows this state in its info sheet.
        val sheet = failure.errorInfo!!.infoState
        assertEquals("Giriş başarısız", sheet.title)
        assertEquals("E-posta adresi veya şifre hatalı.", sheet.description)
        assertEquals(R.drawable.ic_error_72, sheet.iconId)

        vm.runAction(LoginViewModel.Login("ayse@nisaatolye.example", "Nisa2024!"))
        val ok = vm.loginResult.await(failed).authentication!!
        assertEquals("Success", ok.status)
        assertEquals(2, ok.approvalType)
        assertFalse(ok.token.isNullOrEmpty())
        assertEquals(listOf(UserRole.admin), ok.roles)
    }

    @Test
    fun twoFactorAccountNeedsTheMailedCodeAndAWrongCodeIsRejected() {
        val login = loginViewModel()
        login.runAction(LoginViewModel.Login("mehmet@nisaatolye.example", "Depo2024!"))
        val first = login.loginResult.await().authentication!!
        assertEquals("2factorAuthRequired", first.status)
        // This account needs a second factor, so the first step returns a distinct status and no
        // token.
        assertNull(first.token)

        // The code screen sends no password; a wrong code is refused with errorCode 101.
        val vm = twoFactorViewModel("mehmet@nisaatolye.example")
        // The mail is set on the view model beforehand; handlerLogin sends that mail together with
        // the code only.
        vm.handlerLogin("111111")
        val refused = vm.authenticationState.await()
        val wrong = refused.authentication!!
        assertEquals("Failure", wrong.status)
        assertEquals(101, wrong.errorCode)

        // Retrying on the same view model works, and awaiting past refused keeps the stored
        // wrong-code reply from being taken as the answer.
        vm.handlerLogin("246810")
        val ok = vm.authenticationState.await(refused).authentication!!
        assertEquals("Success", ok.status)
        assertFalse(ok.token.isNullOrEmpty())
        assertEquals(listOf(UserRole.operational, UserRole.refund), ok.roles)
    }
}
