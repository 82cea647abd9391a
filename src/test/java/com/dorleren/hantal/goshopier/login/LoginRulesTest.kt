package com.dorleren.hantal.goshopier.login

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase
import com.dorleren.hantal.goshopier.domain.usecase.GoogleAuthenticationUseCase
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.shopapi.ShopApiServer
import unnamed.AuthResponse
import unnamed.ShopService
import java.nio.file.Paths

/**
 * The sign-in rules under the login screens: auth.php through AuthenticationUseCase and the
 * two-factor step through GoogleAuthenticationUseCase, against the API stand-in. The ShopService
 * is built here the way unnamed/AppBindings builds it, since AppBindings is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    private lateinit var server: ShopApiServer
    private lateinit var api: ShopService

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        api = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ShopService::class.java)
    }

    @After
    fun stopServer() = server.stop()

    /** Observes until the request has left LOADING (the call runs on Dispatchers.IO). */
    private fun LiveData<AuthResponse>.await(): AuthResponse {
        var last: AuthResponse? = null
        observeForever { last = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.takeIf { !it.isLoading }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no reply within 10 s, last state $last")
    }

    private fun signIn(mail: String, password: String) = AuthenticationUseCase(api)(
        AuthenticationUseCase.AuthenticationParams(mail, password, "", "Google", "Pixel", "14", "0", 489, "", "dev-1")
    ).await()

    private fun twoFactor(mail: String, code: String) = GoogleAuthenticationUseCase(api)(
        GoogleAuthenticationUseCase.AuthenticationParams(mail, "", code, "", "Google", "Pixel", "14", "0", 489)
    ).await()

    @Test
    fun wrongPasswordFailsWithTheServersMessageAndTheRightOneGivesTokenAndRoles() {
        val wrong = signIn("ayse@nisaatolye.example", "yanlis123")
        assertEquals(Status.SUCCESS, wrong.status)
        val failure = wrong.authentication!!
        assertEquals("Failure", failure.status)
        assertEquals(2, failure.errorCode)
        // The login screen shows this state in its info sheet.
        val sheet = failure.errorInfo!!.infoState
        assertEquals("Giriş başarısız", sheet.title)
        assertEquals("E-posta adresi veya şifre hatalı.", sheet.description)
        assertEquals(R.drawable.ic_error_72, sheet.iconId)

        val ok = signIn("ayse@nisaatolye.example", "Nisa2024!").authentication!!
        assertEquals("Success", ok.status)
        assertEquals(2, ok.approvalType)
        assertFalse(ok.token.isNullOrEmpty())
        assertEquals(listOf(UserRole.admin), ok.roles)
    }

    @Test
    fun twoFactorAccountNeedsTheMailedCodeAndAWrongCodeIsRejected() {
        val first = signIn("mehmet@nisaatolye.example", "Depo2024!").authentication!!
        assertEquals("2factorAuthRequired", first.status)
        assertEquals(null, first.token)

        // The code screen sends no password; a wrong code is refused with errorCode 101.
        val wrong = twoFactor("mehmet@nisaatolye.example", "111111").authentication!!
        assertEquals("Failure", wrong.status)
        assertEquals(101, wrong.errorCode)
        assertNotNull(wrong.errorInfo)

        val ok = twoFactor("mehmet@nisaatolye.example", "246810").authentication!!
        assertEquals("Success", ok.status)
        assertFalse(ok.token.isNullOrEmpty())
        assertEquals(listOf(UserRole.operational, UserRole.refund), ok.roles)
    }
}
