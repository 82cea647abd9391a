package com.dorleren.hantal.goshopier.login

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.login.LoginFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppEntryPoint
import unnamed.UserRolesStore
import stubs.shopapi.ShopApiServer
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/**
 * OTP verification of a new device: Zeynep (financial) signs in from onboarding's login; the
 * stand-in answers "verified_fail" (unknown device), so the login screen opens the OTP screen,
 * which asks for an SMS code and counts down the resend timer. A wrong code is shown, three wrong
 * codes offer the code by e-mail (a new code, the timer starts again), the right code passes.
 *
 * The application is created lazily (at the activity's launch), so a test can put files on the
 * device before the app starts; each test starts with no FirebaseApp, as a new process does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OtpVerificationTest {

    private lateinit var server: ShopApiServer
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
        freshFirebase()
    }

    @After
    fun stopServer() {
        server.stop()
        freshFirebase()
    }

    /** A new process has no FirebaseApp and no Remote Config caches in memory (Robolectric keeps statics). */
    private fun freshFirebase() {
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
    }

    /**
     * What a device that fetched the Remote Config an hour ago holds (firebase-config 21.5.0): the
     * fetched config in files/frc_<app id>_firebase_fetch.json and the time of that fetch in the
     * frc_<app id>_firebase_settings preferences. Within the minimum fetch interval (12 h) fetch()
     * answers from this cache without the network, and activate() makes it the active config.
     * Written into the app's data directory before the app starts.
     */
    private fun deviceFetchedRemoteConfigAnHourAgo(values: Map<String, String>) {
        val appId = "1:100000000000:android:0000000000000000" // google_app_id, values/strings_start.xml
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.dorleren.hantal.goshopier-dataDir")
        val fetchedAt = System.currentTimeMillis() - 3_600_000
        val config = JSONObject()
            .put("configs_key", JSONObject(values))
            .put("fetch_time_key", fetchedAt)
            .put("abt_experiments_key", JSONArray())
            .put("personalization_metadata_key", JSONObject())
            .put("template_version_number_key", 1)
        Files.createDirectories(dataDir.resolve("files"))
        Files.writeString(dataDir.resolve("files/frc_${appId}_firebase_fetch.json"), config.toString())
        Files.createDirectories(dataDir.resolve("shared_prefs"))
        Files.writeString(dataDir.resolve("shared_prefs/frc_${appId}_firebase_settings.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <int name=\"last_fetch_status\" value=\"-1\" />\n" +
                "    <long name=\"last_fetch_time_in_millis\" value=\"$fetchedAt\" />\n</map>\n")
    }

    private fun <T : View> FragmentActivity.v(id: Int): T = findViewById<T>(id)!!

    private fun idle(ms: Long) = repeat((ms / 100).toInt()) { looper.idleFor(Duration.ofMillis(100)) }

    private fun nav(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    private fun host(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

    /** Polls (network calls run on background threads) until [check] holds, at most 10 s. */
    private fun waitUntil(what: String, ms: Long = 10_000, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** From the app's start: onboarding, its login button, then the login form filled and sent. */
    private fun signInAsZeynep(): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the splash routes to onboarding") { nav(activity).currentDestination?.id == R.id.onboardFragment }
        activity.v<View>(R.id.tertiaryButton).performClick()
        idle(700)
        activity.v<View>(R.id.secondaryButton).performClick()
        idle(700)
        assertEquals(R.id.loginFragment, nav(activity).currentDestination?.id)
        submitLogin(activity)
        return activity
    }

    private fun submitLogin(activity: FragmentActivity) {
        activity.v<EditText>(R.id.edtMail).setText("zeynep@nisaatolye.example")
        activity.v<EditText>(R.id.edtPassword).setText("Muhasebe24")
        idle(200)
        val login = host(activity).childFragmentManager.primaryNavigationFragment as LoginFragment
        assertTrue(login.binding.actionButton.isEnabled)
        login.binding.actionButton.performClick()
    }

    private fun timer(activity: FragmentActivity) = activity.v<TextView>(R.id.timerText).text.toString()

    private fun enterCode(activity: FragmentActivity, code: String) {
        val field = activity.v<EditText>(R.id.otpEditText)
        field.setText("")
        field.setText(code)
    }

    @Test
    fun newDeviceIsVerifiedBySmsCode() {
        val activity = signInAsZeynep()
        waitUntil("the OTP screen") { nav(activity).currentDestination?.id == R.id.otpVerificationFragment }
        // The SMS code is asked for at once; the screen names the masked phone and starts the timer.
        waitUntil("the timer") { timer(activity).startsWith("Kodu tekrar gönder (02:") }
        val subtitle = activity.v<TextView>(R.id.otpDescription).text.toString()
        assertTrue(subtitle, subtitle.startsWith("Telefon numaranıza ("))
        assertTrue(subtitle, subtitle.endsWith("gönderilen 6 haneli doğrulama kodunu girin."))

        // A wrong code is shown as wrong.
        val error = activity.v<TextView>(R.id.errorText)
        assertEquals(View.GONE, error.visibility)
        enterCode(activity, "111111")
        waitUntil("the wrong-code error") { error.isShown }
        assertEquals("Hatalı kod girdiniz.", error.text.toString())

        // The right one is accepted: no error. (The app then signs in again with an HMAC key from
        // Firebase Remote Config; this device has fetched none yet and Google's host is out of
        // reach, so it stays on this screen and says so. The last test gives the device a fetched config.)
        enterCode(activity, "135790")
        val until = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < until) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(!error.isShown)
        assertEquals(R.id.otpVerificationFragment, nav(activity).currentDestination?.id)
        waitUntil("the failed fetch's sheet", 15_000) {
            activity.supportFragmentManager.fragments.filterIsInstance<InfoBottomSheet>().firstOrNull()?.view
                ?.findViewById<TextView>(R.id.description)?.text?.toString() == "İnternet bağlantınızı kontrol edip tekrar deneyin."
        }
    }

    @Test
    fun timerCountsDownAndThreeWrongCodesSendANewCodeByMail() {
        val activity = signInAsZeynep()
        waitUntil("the OTP screen") { nav(activity).currentDestination?.id == R.id.otpVerificationFragment }
        waitUntil("the timer") { timer(activity).startsWith("Kodu tekrar gönder (02:") }
        val first = timer(activity)
        // The timer counts down once a second.
        waitUntil("the timer to tick") { timer(activity) != first && timer(activity).startsWith("Kodu tekrar gönder (02:5") }
        assertTrue(timer(activity), timer(activity) < first)

        // Three wrong SMS codes: the third offers the code by e-mail.
        enterCode(activity, "111111"); waitUntil("1st wrong") { activity.v<View>(R.id.errorText).isShown }
        enterCode(activity, "222222"); idle(300)
        waitUntil("2nd wrong") { activity.v<View>(R.id.errorText).isShown }
        enterCode(activity, "333333")
        var sheet: InfoBottomSheet? = null
        waitUntil("the try-with-mail sheet") {
            sheet = host(activity).childFragmentManager.fragments.filterIsInstance<InfoBottomSheet>().firstOrNull()
            sheet?.view != null
        }
        val sheetView = sheet!!.requireView()
        assertEquals("Hatalı kod girdiniz. Kodu e-posta ile almayı deneyin.",
            sheetView.findViewById<TextView>(R.id.description)!!.text.toString())
        val send = sheetView.findViewById<Button>(R.id.okButton)!!
        assertEquals("Kodu e-posta ile gönder", send.text.toString())
        val before = timer(activity)
        send.performClick()

        // A new code goes out by e-mail: the screen now names the masked address and the timer starts again.
        waitUntil("the e-mail subtitle") {
            activity.v<TextView>(R.id.otpDescription).text.toString().startsWith("E-posta adresinize (")
        }
        waitUntil("the restarted timer") { timer(activity) > before }
        assertNotEquals(before, timer(activity))
    }

    @Test
    fun theVerifiedDeviceSignsInWithTheRemoteConfigKeyAndOpensTheCollections() {
        // Test data: the login HMAC key this device fetched earlier.
        deviceFetchedRemoteConfigAnHourAgo(mapOf("HMAC_For_Login" to "otp2-test-hmac-key"))
        val activity = signInAsZeynep()
        waitUntil("the OTP screen") { nav(activity).currentDestination?.id == R.id.otpVerificationFragment }
        waitUntil("the timer") { timer(activity).startsWith("Kodu tekrar gönder (02:") }
        val app = RuntimeEnvironment.getApplication()
        val prefs = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).sharedPreferences()
        assertEquals(null, prefs.getString("USER_TOKEN", null))

        // The SMS code verifies the device; the app then signs in again with the device hash and
        // the stand-in answers with a session, which is stored for the financial role.
        enterCode(activity, "135790")
        waitUntil("the stored session", 15_000) { !prefs.getString("USER_TOKEN", null).isNullOrEmpty() }
        assertEquals("zeynep@nisaatolye.example", prefs.getString("USER_MAIL", null))
        assertEquals(listOf(UserRole.financial), UserRolesStore(prefs).loadUserRoles())
        assertEquals(false, prefs.getBoolean("showOnBoard", true))
        // The financial role's home: the collections tab, with its toolbar and the bottom navigation.
        waitUntil("the collections tab") {
            nav(activity).currentDestination?.id == R.id.collectionsFragment &&
                (host(activity).childFragmentManager.primaryNavigationFragment as? CollectionsFragment)?.view?.isShown == true
        }
        val collections = host(activity).childFragmentManager.primaryNavigationFragment as CollectionsFragment
        assertEquals(app.getString(R.string.title_collection), collections.binding.toolbarContent.toolbar.title.toString())
        assertTrue(activity.v<View>(R.id.bottomNavigationView).isShown)
    }
}
