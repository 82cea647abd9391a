/*
 * Checks the contact screen reached through the other menu's support item, with a ShopApiServer
 * started before and stopped after each test. The e-mail, phone and chat buttons each start an
 * activity, and the tests read the intents Robolectric records instead of launching anything. The
 * chat button's outcome depends on whether the com.whatsapp package is installed in the shadow
 * package manager: the first test installs it, and the second leaves it absent.
 */
package com.dorleren.hantal.goshopier.other

import android.content.Intent
import android.content.pm.PackageInfo
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.shown
import com.dorleren.hantal.goshopier.other.OtherStart.texts
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.contactUs.ContactUsFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.support.SupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** Contact us, from the support screen: e-mail, phone and WhatsApp. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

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

    private fun openContactUs(): Pair<MainActivity, ContactUsFragment> {
        val (activity, other) = OtherStart.startAtOther()
        other.binding.supportItem.performClick()
        waitUntil("the support screen") { (SessionStart.currentFragment(activity) as? SupportFragment)?.view != null }
        (SessionStart.currentFragment(activity) as SupportFragment).binding.contactItem.performClick()
        waitUntil("contact us") { (SessionStart.currentFragment(activity) as? ContactUsFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as ContactUsFragment
    }

    @Test
    fun contactUsWritesCallsAndOpensWhatsApp() {
        val (activity, fragment) = openContactUs()
        assertEquals("Bize ulaşın", fragment.binding.toolbar.title)
        fragment.binding.emailButton.performClick()
        // The e-mail button starts a chooser, so the actual send intent is read from its
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("hello@contact.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        fragment.binding.phoneButton.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The spaces in the number are percent-encoded in the tel: URI.
        assertEquals("tel:0%20800%20000%2000%2000", dial.data.toString())

        // With WhatsApp on the device, its chat with the shop's number opens.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        fragment.binding.whatsAppButton.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://wa.me/905550000000", chat.data.toString())
    }

    @Test
    fun withoutWhatsAppASheetSaysSo() {
        val (activity, fragment) = openContactUs()
        fragment.binding.whatsAppButton.performClick()
        waitUntil("the not-installed sheet") { shown<InfoBottomSheet>(activity) != null }
        assertTrue(texts(shown<InfoBottomSheet>(activity)!!.requireView()).contains("Cihazınızda WhatsApp yüklü değil."))
        // Drains every recorded start. None may be a VIEW intent, so no chat was opened and only
        // the sheet appeared.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.action == Intent.ACTION_VIEW })
    }
}
