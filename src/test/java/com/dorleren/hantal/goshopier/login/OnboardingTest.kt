package com.dorleren.hantal.goshopier.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The first-run pager: from the app's start (no session) the splash routes to onboarding; its
 * "Devam et" / "Geç" buttons move through the three pages, and the last page offers login (the
 * login screen) and register (the shop's sign-up page in the browser); the login's back icon
 * returns to that page with the flip running.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    companion object {
        private var server: ShopApiServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
            System.setProperty("shopier.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    private fun <T : View> FragmentActivity.v(id: Int): T = findViewById<T>(id)!!

    private fun idle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((ms / 100).toInt()) { looper.idleFor(Duration.ofMillis(100)) }
    }

    /** Starts the app and waits until the splash has routed to onboarding. */
    private fun startAtOnboarding(): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash routes once its checks have answered, in real time (slower on a busy machine).
        SessionStart.waitUntil("the splash routes to onboarding") { nav(activity).currentDestination?.id == R.id.onboardFragment }
        return activity
    }

    private fun nav(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    private fun pageText(activity: FragmentActivity): String =
        activity.v<View>(R.id.viewPager).let { pager: View ->
            // The page now shown is the one whose text view is laid out inside the pager.
            val pages = mutableListOf<TextView>()
            fun collect(v: View) {
                if (v is TextView && v.id == R.id.onboardText) pages += v
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) v.getChildAt(i)?.let { collect(it) }
            }
            collect(pager)
            val current = (pager as ViewPager2).currentItem
            pages.map { it.text.toString() }.let { texts ->
                val expected = activity.getString(
                    listOf(R.string.first_page_text, R.string.second_page_text, R.string.third_page_text)[current]
                )
                assertTrue("page $current text on screen: $texts", texts.contains(expected))
                expected
            }
        }

    private fun click(activity: FragmentActivity, id: Int) {
        activity.v<View>(id).performClick()
        idle(700)
    }

    @Test
    fun continueThroughThePagesThenLogin() {
        val activity = startAtOnboarding()
        val pager = activity.v<ViewPager2>(R.id.viewPager)
        val primary = activity.v<Button>(R.id.primaryButton)
        val secondary = activity.v<Button>(R.id.secondaryButton)

        assertEquals(0, pager.currentItem)
        assertEquals("Siparişlerinizi her yerden takip edin.", pageText(activity))
        assertEquals("Devam et", primary.text.toString())
        assertFalse(secondary.isShown)

        click(activity, R.id.primaryButton)
        assertEquals(1, pager.currentItem)
        assertEquals("Ürünlerinizi ve indirimlerinizi kolayca yönetin.", pageText(activity))
        assertEquals("Devam et", primary.text.toString())

        click(activity, R.id.primaryButton)
        assertEquals(2, pager.currentItem)
        assertEquals("Tahsilatlarınızı ve raporlarınızı anında görün.", pageText(activity))
        // The last page offers register and login.
        assertEquals("Kayıt ol", primary.text.toString())
        assertTrue(secondary.isShown)
        assertEquals("Giriş yap", secondary.text.toString())

        click(activity, R.id.secondaryButton)
        assertEquals(R.id.loginFragment, nav(activity).currentDestination?.id)
        assertTrue(activity.v<View>(R.id.edtMail).isShown)
        assertEquals("Mağaza yönetimine hoş geldiniz", activity.v<TextView>(R.id.header1).text.toString())

        // The login's back icon returns to onboarding: its last page, with the flip running.
        activity.v<View>(R.id.backIcon).performClick()
        SessionStart.waitUntil("the flip runs on onboarding") {
            nav(activity).currentDestination?.id == R.id.onboardFragment && activity.v<View>(R.id.flipContainer).isShown
        }
        assertEquals(2, activity.v<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun skipJumpsToTheLastPageWhereRegisterOpensTheSignUpPageAndSwipingBackShowsContinue() {
        val activity = startAtOnboarding()
        val pager = activity.v<ViewPager2>(R.id.viewPager)
        val primary = activity.v<Button>(R.id.primaryButton)

        // "Geç" skips to the last page.
        assertEquals("Geç", activity.v<Button>(R.id.tertiaryButton).text.toString())
        click(activity, R.id.tertiaryButton)
        assertEquals(2, pager.currentItem)
        assertEquals("Kayıt ol", primary.text.toString())

        // Register leaves the app for the shop's sign-up page; onboarding stays.
        click(activity, R.id.primaryButton)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://www.shopier.com/m/signup.php"), started.data)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals(R.id.onboardFragment, nav(activity).currentDestination?.id)

        // Swiping back to the first page brings back "Devam et" and hides login.
        pager.currentItem = 0
        idle(700)
        assertEquals("Devam et", primary.text.toString())
        assertFalse(activity.v<View>(R.id.secondaryButton).isShown)
        assertEquals("Siparişlerinizi her yerden takip edin.", pageText(activity))
    }
}
