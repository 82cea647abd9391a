package com.dorleren.hantal.goshopier.dashboard

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.rateApp.RateAppDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/**
 * Rating the app: the dashboard asks for it (dashboardv2.php rateUs 1), the stars go to
 * sendUserRating.php, then setRateusState.php, and the store page opens.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {

    private lateinit var server: ShopApiServer
    private val controllers = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun startServer() {
        // A server per test: rating changes the shop's rate-us state.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun start(): DashboardFragment {
        val (controller, fragment) = startAtDashboard()
        controllers.add(controller)
        return fragment
    }

    private fun rateDialog(fragment: DashboardFragment): RateAppDialogFragment? =
        fragment.childFragmentManager.findFragmentByTag("RateAppDialogFragment") as RateAppDialogFragment?

    private fun waitForRateDialog(fragment: DashboardFragment): RateAppDialogFragment {
        waitUntil("the rate dialog shows") { rateDialog(fragment)?.dialog?.isShowing == true }
        return rateDialog(fragment)!!
    }

    private fun assertStoreOpened(fragment: DashboardFragment) {
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.dorleren.hantal.goshopier", started.dataString)
    }

    @Test
    fun starsAreSentTheStoreOpensAndTheShopIsNotAskedAgain() {
        val fragment = start()
        val dialog = waitForRateDialog(fragment)
        val content = dialog.requireView()
        content.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        content.findViewById<View>(R.id.rateButton)!!.performClick()

        assertStoreOpened(fragment)
        // sendUserRating.php, then setRateusState.php: the dialog closes once both succeed.
        waitUntil("the dialog closes after both calls") { rateDialog(fragment) == null }

        // The stand-in now holds the rate-us state: a fresh start's dashboard does not ask again.
        controllers.removeAt(0).pause().stop().destroy()
        val again = start()
        assertEquals(0, again.binding.viewModel!!.dashboard.value!!.rateUs)
        assertNull(rateDialog(again))
    }

    @Test
    fun noStarsShowTheServersMessageAndCancelLeavesTheShopToBeAskedAgain() {
        val fragment = start()
        val dialog = waitForRateDialog(fragment)
        // No stars: the store still opens at once, and the refused rating's message shows in a sheet
        // over the dialog, which stays open.
        dialog.requireView().findViewById<View>(R.id.rateButton)!!.performClick()
        assertStoreOpened(fragment)
        val activity = fragment.requireActivity()
        waitUntil("the server's message shows") {
            (activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as DialogFragment?)?.dialog?.isShowing == true
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag("InfoBottomSheet") as DialogFragment
        assertEquals("Lütfen 1 ile 5 arasında bir puan verin.", sheet.requireView().findViewById<TextView>(R.id.titleView)!!.text.toString())
        assertTrue(dialog.dialog!!.isShowing)

        // Cancel closes the dialog without setRateusState.php: the next start asks again.
        dialog.requireView().findViewById<View>(R.id.cancelButton)!!.performClick()
        waitUntil("cancel closes the dialog") { rateDialog(fragment) == null }
        controllers.removeAt(0).pause().stop().destroy()
        val again = start()
        assertEquals(1, again.binding.viewModel!!.dashboard.value!!.rateUs)
        waitForRateDialog(again)
    }
}
