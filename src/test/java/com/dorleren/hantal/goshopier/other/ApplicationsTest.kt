/*
 * Opens the other menu's applications screen against a ShopApiServer and works a row's options
 * sheet: removing an app after a question, opening another provider's settings page, and showing a
 * platform app's provider contacts. openApplications starts the server, launches through
 * OtherStart.startAtOther and returns only once the adapter holds four apps, so every test starts
 * from that list. titles reads the ApplicationsAdapter's currentList rather than views, so it also
 * counts rows that are off screen. The After hook stops the server if one was started and resets
 * Firebase.
 */
package com.dorleren.hantal.goshopier.other

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.clickText
import com.dorleren.hantal.goshopier.other.OtherStart.nav
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.other.OtherStart.texts
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragmentState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment
import com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet.ApplicationAppProviderBottomSheet
import unnamed.ApplicationsAdapter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.shopapi.ShopApiServer
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The other menu's applications: the shop's installed apps, one opened, one removed. The
 * application starts lazily, so a test can put the Remote Config cache on the device first.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ApplicationsTest {

    /**
     * Nullable, so stopServer does nothing when a test fails before openApplications has started a
     * server.
     */
    private var server: ShopApiServer? = null

    @After
    fun stopServer() {
        server?.stop()
        OtherStart.freshFirebase()
    }

    /**
     * Any Remote Config seeding must come before this call, because it launches the app. data
     * takes an edited copy from OtherStart.dataWith.
     */
    private fun openApplications(data: Path = Paths.get("stubs/shop-data.json")): Pair<MainActivity, ApplicationsFragment> {
        server = ShopApiServer.start(0, data).also { System.setProperty("shopier.baseUrl", it.baseUrl()) }
        val (activity, other) = OtherStart.startAtOther()
        other.binding.applicationsItem.performClick()
        waitUntil("the applications") { (SessionStart.currentFragment(activity) as? ApplicationsFragment)?.view != null }
        val fragment = SessionStart.currentFragment(activity) as ApplicationsFragment
        // Four titles are the sign that the server's app list has been bound; the tests below
        // start from those four.
        waitUntil("the installed apps") { titles(fragment).size == 4 }
        return activity to fragment
    }

    /** The titles of the list's rows. */
    private fun titles(fragment: ApplicationsFragment): List<String?> =
        (fragment.binding.rvApps.adapter as ApplicationsAdapter).currentList.map { it.appTitle }

    /** A row's options sheet, then its item. */
    private fun option(activity: MainActivity, fragment: ApplicationsFragment, title: String, item: String) {
        // clickRow finds the row by its title. The options then appear in a ListBottomSheet shown
        // asynchronously, so the test waits for it before clicking the item's text.
        OtherStart.clickRow(fragment.binding.rvApps, title)
        waitUntil("the options") { shown<ListBottomSheet>(activity) != null }
        clickText(shown<ListBottomSheet>(activity)!!.requireView(), item)
    }

    @Test
    fun anInstalledAppIsRemovedAfterTheQuestion() {
        val (activity, fragment) = openApplications()
        option(activity, fragment, "Ürün Videosu", "Uygulamayı kaldır")
        waitUntil("the question") { shown<InfoBottomSheet>(activity) != null }
        assertTrue(texts(shown<InfoBottomSheet>(activity)!!.requireView()).any { it.startsWith("Ürün Videosu uygulamasını kaldırdığınızda") })
        // actionButton confirms the question; the deletion and the list refresh then happen
        // asynchronously.
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        // The three remaining titles must also keep their order.
        waitUntil("the list without it") { titles(fragment) == listOf("Dijital Ürün Teslimatı", "Toplu Kargo", "Ürün Listesi Linki") }
        // deleteApp.php's success is told in a sheet.
        waitUntil("the removal sheet") { shown<InfoBottomSheet>(activity)?.view?.let { "Uygulama kaldırıldı." in texts(it) } == true }
    }

    @Test
    fun anotherProvidersAppOpensItsSettingsPage() {
        // Reset here because this test seeds the cache before openApplications, and no earlier
        // FirebaseApp may remain.
        OtherStart.freshFirebase()
        // With both keys cached, the settings URL below carries a user_token.
        OtherStart.deviceFetchedRemoteConfigAnHourAgo(mapOf(
            "AES128ECB_Key_For_Custom_Login" to "0123456789abcdef", "HMAC_Secret_Key_For_Custom_Login" to "test-hmac-secret"))
        val (activity, fragment) = openApplications()
        option(activity, fragment, "Toplu Kargo", "Uygulama ayarlarına git")
        waitUntil("the app's page") { nav(activity).currentDestination?.id == R.id.webViewFragment }
        val url = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<WebViewFragmentState>("state")!!.url
        // The URL must name the chosen app's id and then a user token; the token value is not
        // compared.
        assertTrue(url, url.startsWith("https://www.store.example/m/redirect.php?redirect_type=access_from_mobile&page=app_settings&app_id=13&user_token="))
    }

    @Test
    fun aPlatformAppShowsItsProvidersContacts() {
        // dataWith replaces the provider name with "0" in a copy of the data. The same option then
        // opens the provider sheet instead of a web page.
        val (activity, fragment) = openApplications(OtherStart.dataWith("\"provider\": \"Kargo Entegrasyon\"", "\"provider\": \"0\""))
        option(activity, fragment, "Toplu Kargo", "Uygulama ayarlarına git")
        waitUntil("the provider's sheet") { shown<ApplicationAppProviderBottomSheet>(activity) != null }
        val contacts = texts(shown<ApplicationAppProviderBottomSheet>(activity)!!.requireView())
        assertTrue(contacts.toString(), contacts.containsAll(listOf("E-posta: bilgi@kargoentegrasyon.example", "Web: https://kargoentegrasyon.example")))
    }
}
