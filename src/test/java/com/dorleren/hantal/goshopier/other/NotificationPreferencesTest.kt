/*
 * Exercises the notification preferences screen reached from the other menu: loading each type's
 * channels, changing the discount type's channels in its bottom sheet, and saving them.
 * openPreferences waits until the discount row shows the server's starting channels, and
 * discountSheet opens that row's sheet, so every test starts from the same baseline. The sheet's
 * switches map top to notification, middle to e-mail and bottom to SMS. The row text lists only
 * the channels that are on, joined by " , ". The tests cover a saved change, a save that fails
 * because the server is stopped, a locked channel and the info sheet.
 */
package com.dorleren.hantal.goshopier.other

import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.clickText
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.other.OtherStart.texts
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.NotificationPreferencesFragment
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.infoBottomSheet.NotificationPermissionInfoBottomSheet
import com.dorleren.hantal.goshopier.utils.domain.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** The other menu's notification preferences: each type's channels (getPermissions), changed and saved (setPermissions). */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {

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

    private fun openPreferences(activity: MainActivity, other: com.dorleren.hantal.goshopier.ui.other.OtherFragment): NotificationPreferencesFragment {
        other.binding.notificationPreferencesItem.performClick()
        waitUntil("the preferences") { (SessionStart.currentFragment(activity) as? NotificationPreferencesFragment)?.view != null }
        val fragment = SessionStart.currentFragment(activity) as NotificationPreferencesFragment
        // Waiting on the row text, not just the view, means getPermissions has answered; later
        // assertions compare against this starting value.
        waitUntil("the shop's permissions") { fragment.binding.discountPermission.text == "E-posta , Bildirim" }
        return fragment
    }

    /** The discount row's sheet (e-mail and notification on, SMS locked off). */
    private fun discountSheet(activity: MainActivity, fragment: NotificationPreferencesFragment): NotificationPermissionsBottomSheet {
        fragment.binding.discountPermission.performClick()
        // shown searches every nested fragment manager for an added, non-removing instance with a
        // view, so the sheet counts only once it is displayed.
        waitUntil("the discount's channels") { shown<NotificationPermissionsBottomSheet>(activity) != null }
        return shown<NotificationPermissionsBottomSheet>(activity)!!
    }

    @Test
    fun aChannelTurnedOffIsSavedAndShown() {
        val (activity, other) = OtherStart.startAtOther()
        val fragment = openPreferences(activity, other)
        // The claim type starts with all three channels on, while discount starts with SMS off,
        // which the sheet's bottom switch reflects below.
        assertEquals("SMS , E-posta , Bildirim", fragment.binding.claimPermission.text)
        val sheet = discountSheet(activity, fragment)
        assertEquals("İndirimler", sheet.binding.headerText.text.toString())
        waitUntil("notification and e-mail on, SMS off") { sheet.binding.topSwitch.isChecked && sheet.binding.middleSwitch.isChecked && !sheet.binding.bottomSwitch.isChecked }
        sheet.binding.middleSwitch.performClick()
        waitUntil("e-mail off") { !sheet.binding.middleSwitch.isChecked }
        // After Kaydet, the row drops E-posta only once the save is applied, going from "E-posta ,
        // Bildirim" to "Bildirim".
        clickText(sheet.requireView(), "Kaydet")
        waitUntil("the saved row") { fragment.binding.discountPermission.text == "Bildirim" }

        // Opened again, the server's permissions keep the change.
        OtherStart.nav(activity).popBackStack()
        // The fragment is looked up again after the pop and reopen rather than reusing the old
        // reference, since the round trip can yield a new instance.
        waitUntil("the other menu") { (SessionStart.currentFragment(activity) as? com.dorleren.hantal.goshopier.ui.other.OtherFragment)?.view != null }
        val again = SessionStart.currentFragment(activity) as com.dorleren.hantal.goshopier.ui.other.OtherFragment
        again.binding.notificationPreferencesItem.performClick()
        waitUntil("the preferences again") { (SessionStart.currentFragment(activity) as? NotificationPreferencesFragment)?.view != null }
        val reloaded = SessionStart.currentFragment(activity) as NotificationPreferencesFragment
        waitUntil("the saved permissions") { reloaded.binding.discountPermission.text == "Bildirim" }
    }

    @Test
    fun aChangeTheServerNeverSavedIsNotShown() {
        val (activity, other) = OtherStart.startAtOther()
        val fragment = openPreferences(activity, other)
        val sheet = discountSheet(activity, fragment)
        waitUntil("e-mail on") { sheet.binding.middleSwitch.isChecked }
        sheet.binding.middleSwitch.performClick()
        waitUntil("e-mail off") { !sheet.binding.middleSwitch.isChecked }
        // The save fails: the server is gone.
        server.stop()
        clickText(sheet.requireView(), "Kaydet")
        // The failure is read from the view model's setPermissionsResult status, because with the
        // server gone no row text changes to wait on.
        waitUntil("the failed save") { fragment.binding.viewModel?.setPermissionsResult?.value?.status == Status.ERROR }
        // Any error sheet is dismissed so that the discount row can be clicked again; the ?. lets
        // the step pass when no sheet is shown.
        shown<InfoBottomSheet>(activity)?.dismiss()
        // The discount's channels open again as last saved: e-mail still on.
        val again = discountSheet(activity, fragment)
        waitUntil("notification and e-mail on, SMS off") { again.binding.topSwitch.isChecked && again.binding.middleSwitch.isChecked && !again.binding.bottomSwitch.isChecked }
        // Neither the reopened sheet nor the row shows the unsaved e-mail change.
        assertEquals("E-posta , Bildirim", fragment.binding.discountPermission.text)
    }

    @Test
    fun aLockedChannelIsRefusedAndTheSheetComesBack() {
        val (activity, other) = OtherStart.startAtOther()
        val fragment = openPreferences(activity, other)
        val sheet = discountSheet(activity, fragment)
        waitUntil("notification on") { sheet.binding.topSwitch.isChecked }
        sheet.binding.topSwitch.performClick() // notification: selectable, turned off in the sheet
        sheet.binding.bottomSwitch.performClick() // SMS: locked for discounts
        // The locked SMS switch brings up an InfoBottomSheet with the refusal text instead of
        // toggling, and the channels sheet closes meanwhile, as the next line checks.
        waitUntil("the refusal") { shown<InfoBottomSheet>(activity)?.let { texts(it.requireView()) }?.contains("Bu bildirim tipi değiştirilemez.") == true }
        assertTrue(shown<NotificationPermissionsBottomSheet>(activity) == null)
        // The refusal sheet's action button leads back to the channels sheet.
        shown<InfoBottomSheet>(activity)!!.binding.actionButton.performClick()
        // The sheet opens again with the change made before (notification off), SMS still off.
        waitUntil("the channels again") { shown<NotificationPermissionsBottomSheet>(activity) != null && shown<InfoBottomSheet>(activity) == null }
        val back = shown<NotificationPermissionsBottomSheet>(activity)!!
        // The notification switch turned off before the refusal is still off, so the sheet keeps
        // its unsaved state across the round trip, while the row text stays as loaded because
        // nothing was saved.
        waitUntil("notification off, e-mail on, SMS off") { !back.binding.topSwitch.isChecked && back.binding.middleSwitch.isChecked && !back.binding.bottomSwitch.isChecked }
        assertEquals("E-posta , Bildirim", fragment.binding.discountPermission.text)
    }

    @Test
    fun theInfoSheetExplainsTheTypeAndLeadsBack() {
        val (activity, other) = OtherStart.startAtOther()
        val fragment = openPreferences(activity, other)
        // The sheet's "Bu bildirim nedir?" text opens a NotificationPermissionInfoBottomSheet for
        // the discount type.
        clickText(discountSheet(activity, fragment).requireView(), "Bu bildirim nedir?")
        waitUntil("the info sheet") { shown<NotificationPermissionInfoBottomSheet>(activity) != null }
        val info = texts(shown<NotificationPermissionInfoBottomSheet>(activity)!!.requireView())
        assertTrue(info.toString(), info.containsAll(listOf("İndirimler", "İndirimlerinizin başlangıcı ve bitişi size bildirilir.")))
        clickText(shown<NotificationPermissionInfoBottomSheet>(activity)!!.requireView(), "Tamam")
        // Tamam closes the info sheet and returns to the channels sheet, so both sheets' states
        // are checked together.
        waitUntil("the channels again") { shown<NotificationPermissionsBottomSheet>(activity) != null && shown<NotificationPermissionInfoBottomSheet>(activity) == null }
    }
}
