/*
 * Tests the dashboard's rate dialog against a local ShopApiServer. startWithRateDialog signs in
 * through SessionStart.startAtDashboard and polls until the dialog, added to the dashboard's child
 * fragment manager under the tag RateAppDialogFragment, is showing. The test cancels that dialog,
 * ends the first activity and starts a second one to check that the rating is asked for again.
 * Every activity started goes into controllers, so stop() can tear down any still alive. The
 * server's base URL is set as a system property before any activity is built.
 */
package com.dorleren.hantal.goshopier.dashboard

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.rateApp.RateAppDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/**
 * The rate dialog's rule beside DashboardTest's rating path (stars sent, store opened, a refused
 * rating's message): cancel sends nothing, so the shop is asked again on the next start.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {

    /**
     * A new server is started for each test, and its base URL is published before MainActivity
     * reads it.
     */
    private lateinit var server: ShopApiServer
    /**
     * Holds the started activities in start order. The test removes the first one once it is
     * finished with it, and stop() destroys the rest.
     */
    private val controllers = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Returns null before the dashboard adds the dialog and again after cancel removes it.
     * waitUntil polls on both of these states.
     */
    private fun rateDialog(fragment: DashboardFragment) =
        fragment.childFragmentManager.findFragmentByTag("RateAppDialogFragment") as RateAppDialogFragment?

    private fun startWithRateDialog(): Pair<DashboardFragment, RateAppDialogFragment> {
        val (controller, fragment) = startAtDashboard()
        controllers.add(controller)
        // Only isShowing means the dialog can take a click; the fragment's presence alone is not
        // enough.
        waitUntil("the rate dialog shows") { rateDialog(fragment)?.dialog?.isShowing == true }
        return fragment to rateDialog(fragment)!!
    }

    @Test
    fun cancelSendsNothingAndTheNextStartAsksAgain() {
        val (fragment, dialog) = startWithRateDialog()
        dialog.requireView().findViewById<View>(R.id.cancelButton)!!.performClick()
        waitUntil("cancel closes the dialog") { rateDialog(fragment) == null }
        // Neither the store nor setRateusState.php: the stand-in still wants a rating.
        val shadow = shadowOf(fragment.requireActivity())
        // Drains every intent the activity has started. Opening the store would show up as a view
        // intent, so none may be one.
        val started = generateSequence { shadow.nextStartedActivity }.toList()
        assertTrue(started.none { it.action == Intent.ACTION_VIEW })
        // Ends the first session before the second start, so only one MainActivity is live.
        // Removing it from the list keeps stop() from destroying it a second time.
        controllers.removeAt(0).pause().stop().destroy()

        val (again, _) = startWithRateDialog()
        // Read from the second session's view model: because cancel sent nothing, the server still
        // reports rateUs as 1.
        assertEquals(1, again.binding.viewModel!!.dashboard.value!!.rateUs)
    }
}
