/*
 * Tests the support screen opened from the other menu: its texts, the e-mail row's mail intent,
 * the contact row's navigation, and the e-mail row when no app can take the intent. Each test runs
 * against a ShopApiServer started before and stopped after it, with its address in a system
 * property set before the app starts.
 */
package com.dorleren.hantal.goshopier.other

import android.content.Intent
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.other.OtherStart.nav
import com.dorleren.hantal.goshopier.other.OtherStart.texts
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

/** The other menu's support row: the support screen, its e-mail to support and its way to contact us. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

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

    @Test
    fun supportMailsTheTeamAndLeadsToContactUs() {
        val (activity, other) = OtherStart.startAtOther()
        other.binding.supportItem.performClick()
        waitUntil("the support screen") { (SessionStart.currentFragment(activity) as? SupportFragment)?.view != null }
        val support = SessionStart.currentFragment(activity) as SupportFragment
        assertTrue(texts(support.requireView()).toString(), texts(support.requireView()).containsAll(listOf("Destek", "Bize ulaşın", "E-posta gönder", "Sürüm 6.3.5 (489)")))

        // The e-mail row writes to support with the subject filled in.
        support.binding.emailItem.performClick()
        // The intent is read right after the click without waiting, so the row must start the mail
        // activity within performClick.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // ACTION_SENDTO with a mailto data URI addresses a mail app, and the subject travels as an
        // extra rather than in the URI.
        assertEquals("mailto:support@company.example", mail.data.toString())
        assertEquals("Soru sor", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // Contact us comes with its own issue's screen; the row takes its action.
        OtherStart.allowScreensNotBuiltYet(activity)
        support.binding.contactItem.performClick()
        // The fallback factory lets this destination open as a plain Fragment if its class cannot
        // be instantiated, so only the destination id is checked.
        waitUntil("contact us") { nav(activity).currentDestination?.id == R.id.contactUsFragment }
    }

    @Test
    fun withoutAMailAppTheEmailRowKeepsTheSupportScreen() {
        val (activity, other) = OtherStart.startAtOther()
        other.binding.supportItem.performClick()
        waitUntil("the support screen") { (SessionStart.currentFragment(activity) as? SupportFragment)?.view != null }
        // No application on the device handles mailto.
        shadowOf(activity.application).checkActivities(true)
        (SessionStart.currentFragment(activity) as SupportFragment).binding.emailItem.performClick()
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves. Reaching this line shows the click handles that case, and settle lets
        // any navigation finish before the destination is checked.
        SessionStart.settle()
        assertEquals(R.id.supportFragment, nav(activity).currentDestination?.id)
    }
}
