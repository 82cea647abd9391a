/*
 * Drives the account management screens of a Robolectric-run MainActivity against a ShopApiServer
 * on a free port. Each test calls startServer itself, sometimes with edited shop data. It then
 * usually seeds the Remote Config cache through OtherStart before startAtOther launches the
 * activity, because the application is only created at that launch. Tests click hub items and poll
 * with waitUntil for the target fragment or navigation destination. They then assert the shown
 * texts or the url inside the WebViewFragmentState argument. The After hook stops the server and
 * resets Firebase, so every test begins without a FirebaseApp.
 */
package com.dorleren.hantal.goshopier.other

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.nav
import com.dorleren.hantal.goshopier.other.OtherStart.texts
import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragmentState
import com.dorleren.hantal.goshopier.ui.other.accountManagement.accountInfo.AccountInfoFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions.ShopOptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import stubs.shopapi.ShopApiServer
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The account management hub (from the other menu), the account info and the shop options. The
 * application starts lazily (at the activity's launch), so a test can put the Remote Config cache
 * on the device first; each test starts with no FirebaseApp, as a new process does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AccountManagementTest {

    /**
     * Initialised only by startServer, so each test must call startServer before anything else;
     * stopServer reads it unconditionally.
     */
    private lateinit var server: ShopApiServer

    /**
     * Resets Firebase first so no FirebaseApp from an earlier test remains. Port 0 lets the server
     * choose a free port, and the chosen base URL goes into the shopier.baseUrl property before
     * the app starts. data defaults to the shared shop data file; a test passes an edited copy
     * from OtherStart.dataWith.
     */
    private fun startServer(data: Path = Paths.get("stubs/shop-data.json")) {
        OtherStart.freshFirebase()
        server = ShopApiServer.start(0, data)
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    /**
     * Resets Firebase after stopping too, so the next test's lazily created application starts
     * again without a FirebaseApp.
     */
    @After
    fun stopServer() {
        server.stop()
        OtherStart.freshFirebase()
    }

    @Test
    fun theHubOpensTheAccountInfoWithTheMembersData() {
        startServer()
        // Must run before startAtOther, since the application and its Remote Config only come up
        // at the activity's launch. With both custom-login keys present, the account page URL
        // below carries a user_token.
        OtherStart.deviceFetchedRemoteConfigAnHourAgo(mapOf(
            "AES128ECB_Key_For_Custom_Login" to "0123456789abcdef", "HMAC_Secret_Key_For_Custom_Login" to "test-hmac-secret"))
        val (activity, other) = OtherStart.startAtOther()
        val hub = OtherStart.openAccountManagement(activity, other)
        // containsAll ignores order and extra texts: the hub's title and all six item labels just
        // have to be among the shown texts.
        assertTrue(texts(hub.requireView()).containsAll(listOf("Hesap yönetimi", "Hesap bilgileri", "Kategori ayarları", "Varyasyon ayarları", "Kargo ayarları", "Dükkan ayarları")))

        hub.binding.firstItem.performClick()
        // Navigation happens asynchronously, so the test polls until the current fragment is an
        // AccountInfoFragment whose view exists before casting it.
        waitUntil("the account info") { (SessionStart.currentFragment(activity) as? AccountInfoFragment)?.view != null }
        val info = SessionStart.currentFragment(activity) as AccountInfoFragment
        // getAccountInfo.php: the member's data, the birth date (seconds) as a day, the member type by its index.
        waitUntil("the member's data") { info.binding.textViewIban.text.toString() == "TR33 0006 1005 1978 6457 8413 26" }
        val shown = texts(info.requireView())
        // The shown texts are the assertion message, so a failure prints what the screen actually
        // showed.
        assertTrue(shown.toString(), shown.containsAll(listOf("AYŞE", "YILMAZ", "10000000146", "12.04.1988", "Şahıs Şirketi",
            "ayse@nisaatolye.example", "Kadıköy", "İstanbul", "Ayşe Yılmaz")))

        // The update button opens the user account page through the custom-login redirect.
        assertEquals("Bilgileri güncelle", info.binding.button.text.toString())
        info.binding.button.performClick()
        waitUntil("the web page") { nav(activity).currentDestination?.id == R.id.webViewFragment }
        // The URL is read from the state argument of the current back-stack entry, so the
        // navigation is checked without the page being loaded.
        val url = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<WebViewFragmentState>("state")!!.url
        // Only the prefix up to user_token= is fixed; the token value itself is not compared.
        assertTrue(url, url.startsWith("https://www.store.example/m/redirect.php?redirect_type=access_from_mobile&page=user_account&user_token="))
    }

    /** Without the custom-login keys, the courier settings item opens that page by the plain redirect. */
    @Test
    fun withoutTheLoginKeysCourierSettingsOpenByThePlainRedirect() {
        startServer()
        // An empty map seeds a cache without the custom-login keys, which leads to the plain
        // redirect compared in full below.
        OtherStart.deviceFetchedRemoteConfigAnHourAgo(emptyMap())
        val (activity, other) = OtherStart.startAtOther()
        OtherStart.openAccountManagement(activity, other).binding.fourthItem.performClick()
        waitUntil("the web page") { nav(activity).currentDestination?.id == R.id.webViewFragment }
        val url = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<WebViewFragmentState>("state")!!.url
        // Compared exactly: without the keys nothing follows page=courier_settings.
        assertEquals("https://www.market.example/m/redirect.php?redirect_type=access_from_mobile&page=courier_settings", url)
    }

    @Test
    fun withoutAShopLogoTheHubsItemsStayClosed() {
        // dataWith swaps the logo file name for an empty one in a copy of the data, so the shop
        // has no logo.
        startServer(OtherStart.dataWith("\"logoFile\": \"logo_nisa.png\"", "\"logoFile\": \"\""))
        val (activity, other) = OtherStart.startAtOther()
        val hub = OtherStart.openAccountManagement(activity, other)
        hub.binding.firstItem.performClick()
        // settle runs the pending work instead of waiting for a condition, because the expected
        // outcome here is that nothing navigates.
        SessionStart.settle()
        assertEquals("You should take logo from store to use other opportunities", ShadowToast.getTextOfLatestToast())
        // Still on the hub, which shows the missing logo blocked the account info.
        assertEquals(R.id.accountManagementFragment, nav(activity).currentDestination?.id)
        // The shop options, where the logo is set, open without one.
        hub.binding.sixthItem.performClick()
        waitUntil("the shop options") { nav(activity).currentDestination?.id == R.id.shopOptionsFragment }
    }

    @Test
    fun shopOptionsShowTheShopAndOpenItsSettingsPage() {
        startServer()
        // Test data: the custom-login keys this device fetched earlier (a 16-byte AES key).
        OtherStart.deviceFetchedRemoteConfigAnHourAgo(mapOf(
            "AES128ECB_Key_For_Custom_Login" to "0123456789abcdef", "HMAC_Secret_Key_For_Custom_Login" to "test-hmac-secret"))
        val (activity, other) = OtherStart.startAtOther()
        val hub = OtherStart.openAccountManagement(activity, other)
        hub.binding.sixthItem.performClick()
        waitUntil("the shop options") { (SessionStart.currentFragment(activity) as? ShopOptionsFragment)?.view != null }
        val options = SessionStart.currentFragment(activity) as ShopOptionsFragment
        // getShopInfo.php: the shop's texts, its 0/1 settings read out.
        waitUntil("the shop's info") { texts(options.requireView()).contains("Nisa Atölye") }
        val shown = texts(options.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("https://magaza.example/nisaatolye", "destek@nisaatolye.example",
            "El yapımı seramik ve ev tekstili", "Açık", "Kapalı")))

        // The update button opens the store settings through the custom-login redirect.
        options.binding.updateButton.performClick()
        waitUntil("the web page") { nav(activity).currentDestination?.id == R.id.webViewFragment }
        val url = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<WebViewFragmentState>("state")!!.url
        assertTrue(url, url.startsWith("https://www.store.example/m/redirect.php?redirect_type=access_from_mobile&page=store_settings&user_token="))
        // random and hash are checked only by their shape: 16 alphanumerics followed by hex
        // digits, then exactly 128 hex digits ending the URL.
        assertTrue(url, Regex("&random=[0-9a-zA-Z]{16}[0-9a-f]+&hash=[0-9a-f]{128}$").containsMatchIn(url))
    }

    @Test
    fun withoutTheLoginKeysTheAccountInfoOpensThePlainUserAccountRedirect() {
        startServer()
        OtherStart.deviceFetchedRemoteConfigAnHourAgo(mapOf())
        val (activity, other) = OtherStart.startAtOther()
        OtherStart.openAccountManagement(activity, other).binding.firstItem.performClick()
        waitUntil("the account info") { (SessionStart.currentFragment(activity) as? AccountInfoFragment)?.view != null }
        (SessionStart.currentFragment(activity) as AccountInfoFragment).binding.button.performClick()
        waitUntil("the web page") { nav(activity).currentDestination?.id == R.id.webViewFragment }
        val url = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<WebViewFragmentState>("state")!!.url
        // endsWith leaves the host open but requires that nothing, in particular no user_token,
        // follows page=user_account.
        assertTrue(url, url.endsWith("redirect.php?redirect_type=access_from_mobile&page=user_account"))
    }
}
