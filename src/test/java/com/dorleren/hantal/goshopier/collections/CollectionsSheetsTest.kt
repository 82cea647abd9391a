/*
 * Each test writes an edited copy of the stub data, starts the stub and MainActivity with a stored
 * session, then drives the collections screens with the helpers from CollectionsExcelTest's
 * companion and from SessionStart. The help test checks which sheet the detail's help row opens on
 * each tab. The error test stops the stub once the admin dashboard has loaded, opens collections,
 * then restarts the stub on the same port and taps the error view. The last test puts a type 0
 * sheet on the collections screen and follows its button to a notification's detail. There is no
 * @Before: start sets server and dataFile, and stop reads both.
 */
package com.dorleren.hantal.goshopier.collections

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest.Companion.click
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest.Companion.shownSheet
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest.Companion.texts
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.settle
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.CollectionDetailFragment
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection.CollectionBottomSheet
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction.DeductionBottomSheet
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import unnamed.ItemWeeklyCollectionBinding
import unnamed.UserRolesStore

/**
 * The financial user's collections beyond the list: a week's help sheets, the error view of a
 * page that failed (tapping it asks again) and the server's sheet on the collections screen.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsSheetsTest {

    /**
     * lateinit and assigned in start, so every test must call start before stop runs.
     */
    private lateinit var server: ShopApiServer
    private lateinit var dataFile: Path
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        Files.deleteIfExists(dataFile)
    }

    @Test
    fun aWeeksHelpSheetsExplainItsTwoTabs() {
        // An empty edit leaves the stub data unchanged.
        val activity = startAtCollections { }
        val fragment = currentFragment(activity) as CollectionsFragment
        waitUntil("the weeks are listed") { fragment.binding.recyclerList.childCount > 0 }
        // Opens the first week in the list.
        DataBindingUtil.getBinding<ItemWeeklyCollectionBinding>(fragment.binding.recyclerList.getChildAt(0))!!.rootLayout.performClick()
        waitUntil("the week's detail opens") { (currentFragment(activity) as? CollectionDetailFragment)?.binding?.tlCollectionTabs?.tabCount == 2 }
        val detail = currentFragment(activity) as CollectionDetailFragment

        // The same help row opens a different sheet depending on the selected tab; on the first
        // tab it opens the collection sheet.
        detail.binding.llCollectionHelp.performClick()
        waitUntil("the collection help shows") { detail.childFragmentManager.fragments.filterIsInstance<CollectionBottomSheet>().any { it.dialog?.isShowing == true } }
        // single() also checks that only one collection sheet was added.
        val collectionHelp = detail.childFragmentManager.fragments.filterIsInstance<CollectionBottomSheet>().single()
        assertTrue(texts(collectionHelp.requireView()).contains("Dönem içi tahsilat nedir?"))
        click(collectionHelp, "Tamam")
        // The first sheet must be dismissed before the test switches tabs and taps the help row
        // again.
        waitUntil("the collection help closes") { collectionHelp.dialog?.isShowing != true }

        detail.binding.tlCollectionTabs.getTabAt(1)!!.select()
        // settle lets the tab change take effect before the second tap.
        settle()
        detail.binding.llCollectionHelp.performClick()
        waitUntil("the deduction help shows") { detail.childFragmentManager.fragments.filterIsInstance<DeductionBottomSheet>().any { it.dialog?.isShowing == true } }
        val deductionHelp = detail.childFragmentManager.fragments.filterIsInstance<DeductionBottomSheet>().single()
        assertTrue(texts(deductionHelp.requireView()).contains("Geçmiş dönem kesintisi nedir?"))
    }

    @Test
    fun aPageThatFailsShowsTheErrorViewWhichAsksAgain() {
        // The admin's dashboard is up (a stored session); then the server goes away and the
        // collections tab opens.
        val activity = start(ADMIN_TOKEN, UserRole.admin) { }
        waitUntil("the dashboard opens") { (currentFragment(activity) as? DashboardFragment)?.view != null }
        // The account info is handled before the server goes (a reply cut by the stop is not this test's case).
        waitUntil("the account info is handled") { (currentFragment(activity) as? DashboardFragment)?.isDashboardInitialized == false }
        // Kept so the stub can come back on the same port, which shopier.baseUrl still names.
        val port = server.port()
        server.stop()
        // Switches to collections through the bottom navigation while the stub is down.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.bottom_nav_collections
        waitUntil("the collections screen opens") { (currentFragment(activity) as? CollectionsFragment)?.view != null }
        val fragment = currentFragment(activity) as CollectionsFragment
        val errorView = fragment.requireView().findViewById<View>(R.id.errorView)!!
        waitUntil("the error view shows") { errorView.isShown }
        // The error view must show this exact title text.
        assertEquals("Tahsilatlar yüklenemedi. Tekrar denemek için dokunun.", fragment.requireView().findViewById<TextView>(R.id.errorTitle)!!.text.toString())

        // Back again: tapping the error view loads the weeks.
        server = ShopApiServer.start(port, dataFile)
        errorView.performClick()
        waitUntil("the weeks are listed") { fragment.binding.recyclerList.childCount > 0 }
        // After a successful load, the error view is GONE, not just invisible.
        assertEquals(View.GONE, errorView.visibility)
    }

    @Test
    fun theServersSheetOnCollectionsOpensTheNotificationItNames() {
        // Type 0 (a customer's question) naming notification 501.
        val activity = startAtCollections { it.getJSONObject("shop").put("collectionsBottomSheet", JSONObject().put("type", 0).put("data", "501")) }
        waitUntil("the info sheet shows") { shownSheet<InfoBottomSheet>(activity) != null }
        assertTrue(texts(shownSheet<InfoBottomSheet>(activity)!!.requireView()).contains("Bir müşterinizin sorusu var"))
        // The button of the type 0 sheet, which leads to the detail of the notification the sheet
        // names.
        click(shownSheet<InfoBottomSheet>(activity)!!, "Soruyu incele")
        waitUntil("the notification's detail opens") { (currentFragment(activity) as? NotificationDetailFragment)?.view != null }
        val question = "Merhaba, siparişim ne zaman kargoya verilecek? Hafta sonu evde olmayacağım."
        // The detail's visible texts must include the question word for word.
        waitUntil("the detail shows the customer's question") { question in texts(currentFragment(activity)!!.requireView()) }
    }

    /** Starts the stand-in on a copy of its data changed by edit, stores zeynep's session and opens the app on collections. */
    private fun startAtCollections(edit: (JSONObject) -> Unit): MainActivity {
        val activity = start(CollectionsHomeTest.FINANCIAL_TOKEN, UserRole.financial, edit)
        waitUntil("the collections screen opens") { (currentFragment(activity) as? CollectionsFragment)?.view != null }
        return activity
    }

    /** Starts the stand-in on a copy of its data changed by edit and the app with a stored session (token, role). */
    private fun start(token: String, role: UserRole, edit: (JSONObject) -> Unit): MainActivity {
        // Reads the stub data again each time, so one test's edits never reach another.
        val data = JSONObject(String(Files.readAllBytes(Paths.get("stubs/shop-data.json")), Charsets.UTF_8))
        edit(data)
        // Assigns the file that stop deletes.
        dataFile = Files.createTempFile("shop-data-collections", ".json")
        Files.write(dataFile, data.toString().toByteArray(Charsets.UTF_8))
        server = ShopApiServer.start(0, dataFile)
        System.setProperty("shopier.baseUrl", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        // Only the token and the onboarding flag are stored; no mail is stored here.
        prefs.edit { putString("USER_TOKEN", token); putBoolean("showOnBoard", false) }
        UserRolesStore(prefs).saveUserRoles(listOf(role))
        // setup() runs the activity up to visible with the session already in place.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller!!.get()
    }

    companion object {
        const val ADMIN_TOKEN = "dev-admin-token-0001"
    }
}
