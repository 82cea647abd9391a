/*
 * Tests the other menu reached through the bottom navigation: the member header and counts, each
 * row's navigation, the shop link sheet with copy and view, the info rows, and log out. Every test
 * starts a ShopApiServer on the shared data file before the app and stops it after.
 * aMemberWithoutASurnameIsShownByName swaps that server for one built from an edited copy of the
 * file. Menu lookups go through other(), which returns null while another screen is current, so
 * the waits poll until the menu comes back.
 */
package com.dorleren.hantal.goshopier.other

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.nav
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.other.OtherStart.texts
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.OtherFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.AccountManagementState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import unnamed.UserRolesStore
import java.nio.file.Paths

/** The other menu (bottom nav): the member header, its rows, the shop link, the info sheets, log out. */
@RunWith(RobolectricTestRunner::class)
class OtherMenuTest {

    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun other(activity: MainActivity) = SessionStart.currentFragment(activity) as? OtherFragment

    @Test
    fun theHeaderShowsTheMemberAndEachRowOpensItsScreen() {
        val (activity, fragment) = OtherStart.startAtOther()
        // getAccountInfo.php: "AYŞE" "YILMAZ" with her counts; accountInfo.php: the shop's user name.
        waitUntil("the member's name") { fragment.binding.accountName.text.toString() == "Ayşe Y." }
        // claimTitleText holds the shop's full user name, while accountName shows the first name
        // with only the surname's initial and a period.
        waitUntil("the shop's user name") { fragment.binding.claimTitleText.text.toString() == "Ayşe Yılmaz" }
        val shown = texts(fragment.binding.root)
        // The counts are expected with a dot as the thousands separator, as in the Turkish texts.
        assertTrue(shown.toString(), shown.containsAll(listOf("1.248 takipçi", "312 favori", "Hesap yönetimi", "İndirimler", "Raporlar")))

        // The fragment factory is replaced before any row is clicked. A destination whose fragment
        // cannot be instantiated then opens as a plain Fragment, so the loop still reaches every
        // destination id.
        OtherStart.allowScreensNotBuiltYet(activity)
        val rows = listOf(
            R.id.accountManagementItem to R.id.accountManagementFragment,
            R.id.discountsItem to R.id.discountsFragment,
            R.id.reportsItem to R.id.reportsFragment,
            R.id.applicationsItem to R.id.applicationsFragment,
            R.id.notificationPreferencesItem to R.id.notificationPreferencesFragment,
            R.id.supportItem to R.id.supportFragment,
        )
        for ((row, destination) in rows) {
            // Each pass waits for the menu's view again after the previous popBackStack. other()
            // is called afresh because the view returned to may be a new one.
            waitUntil("the other menu is back") { other(activity)?.view != null }
            other(activity)!!.requireView().findViewById<View>(row)!!.performClick()
            // The check is on the nav destination id, not the fragment class, so a plain fallback
            // Fragment also passes.
            waitUntil("row ${activity.resources.getResourceEntryName(row)} opens its screen") { nav(activity).currentDestination?.id == destination }
            if (destination == R.id.accountManagementFragment) {
                // The hub gets the shop's logo link (accountInfo.php's logoFile), which gates its items.
                val state = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<AccountManagementState>("state")
                assertEquals("logo_nisa.png", state!!.shopLogoLink)
            }
            nav(activity).popBackStack()
        }
    }

    @Test
    fun theShopLinkIsCopiedOrTheShopOpened() {
        val (activity, fragment) = OtherStart.startAtOther()
        waitUntil("the shop is loaded") { fragment.binding.claimTitleText.text.isNotEmpty() }
        // The copy reads getShopInfo.php's answer, a load of its own.
        waitUntil("the shop info") { fragment.binding.viewModel?.shopInfoState?.value?.shopInfo?.shopLink != null }

        // reclaimTitleText opens the ListBottomSheet with the copy, view and cancel choices.
        fragment.binding.reclaimTitleText.performClick()
        waitUntil("the shop link sheet") { shown<ListBottomSheet>(activity) != null }
        val sheet = shown<ListBottomSheet>(activity)!!
        assertTrue(texts(sheet.requireView()).containsAll(listOf("Dükkan linkini kopyala", "Dükkanı görüntüle", "Vazgeç")))
        OtherStart.clickText(sheet.requireView(), "Dükkan linkini kopyala")
        // getShopInfo.php's shopLink goes to the clipboard, and a sheet says so.
        waitUntil("the copied sheet") { shown<InfoBottomSheet>(activity)?.let { texts(it.requireView()) }?.contains("Dükkan linki kopyalandı. Müşterilerinizle paylaşabilirsiniz.") == true }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://magaza.example/nisaatolye", clipboard.primaryClip!!.getItemAt(0).text.toString())
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()

        // Both sheets must be gone before reopening, or shown could return the old
        // ListBottomSheet.
        waitUntil("the sheets close") { shown<InfoBottomSheet>(activity) == null && shown<ListBottomSheet>(activity) == null }
        fragment.binding.reclaimTitleText.performClick()
        waitUntil("the shop link sheet again") { shown<ListBottomSheet>(activity) != null }
        OtherStart.clickText(shown<ListBottomSheet>(activity)!!.requireView(), "Dükkanı görüntüle")
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it.
        waitUntil("the shop page opens") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The viewed page's address is built from the shop's user name as it stands, space
        // included, not from the copied link.
        assertEquals("https://store.example/Ayşe Yılmaz", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun infoRowsExplainThemselvesAndTheDividerIsRestricted() {
        val (activity, fragment) = OtherStart.startAtOther()
        fragment.binding.statusItem.performClick()
        waitUntil("the status info sheet") { shown<InfoBottomSheet>(activity) != null }
        assertTrue(texts(shown<InfoBottomSheet>(activity)!!.requireView()).containsAll(listOf("Panel durumu", "Ana sayfadaki bakiye ve raporları görme yetkisi.")))
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        waitUntil("the sheet closes") { shown<InfoBottomSheet>(activity) == null }

        // dividerView answers with the restricted sheet rather than navigating.
        fragment.binding.dividerView.performClick()
        waitUntil("the restricted sheet") { shown<InfoBottomSheet>(activity) != null }
        assertTrue(texts(shown<InfoBottomSheet>(activity)!!.requireView()).contains("Bu sayfayı görüntüleme yetkiniz bulunmuyor."))
    }

    @Test
    fun logOutEndsTheSessionAndStartsTheAppAgain() {
        val (activity, fragment) = OtherStart.startAtOther()
        fragment.binding.logOutItem.performClick()
        waitUntil("the log-out question") { shown<InfoBottomSheet>(activity) != null }
        // Giving up keeps the session.
        shown<InfoBottomSheet>(activity)!!.binding.cancelButton.performClick()
        // settle lets pending work finish before the token is checked, so the check sees the state
        // left after cancel.
        SessionStart.settle()
        assertTrue(SessionStart.prefs().getString("USER_TOKEN", null) != null)

        fragment.binding.logOutItem.performClick()
        waitUntil("the log-out question again") { shown<InfoBottomSheet>(activity) != null }
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        // logout.php ends the session; the session and its roles are cleared and the app starts
        // again in a new task.
        waitUntil("the app starts again") { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val restart = shadowOf(activity).nextStartedActivity
        // Masking with both flags ignores any other flags on the intent and requires both bits;
        // with only NEW_TASK set, the masked value differs and the assertion fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertNull(SessionStart.prefs().getString("USER_TOKEN", null))
        // The roles store may answer null or an empty list once cleared, and either passes.
        assertTrue(UserRolesStore(SessionStart.prefs()).loadUserRoles().isNullOrEmpty())
        // The current activity must be finishing once the restart has been started.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMemberWithoutASurnameIsShownByName() {
        // @Before already started the default server, so it is stopped here and the field
        // reassigned, which lets @After stop the replacement.
        server.stop()
        // dataWith copies the data file with the surname emptied. Its check throws if the text to
        // replace is absent, so a changed data file cannot silently leave the surname in place.
        server = ShopApiServer.start(0, OtherStart.dataWith("\"memberSurname\": \"YILMAZ\"", "\"memberSurname\": \"\""))
        System.setProperty("shopier.baseUrl", server.baseUrl())
        val (_, fragment) = OtherStart.startAtOther()
        // With an empty surname, the header shows the first name alone, with no initial, period or
        // trailing space.
        waitUntil("the member's name") { fragment.binding.accountName.text.toString() == "Ayşe" }
    }
}
