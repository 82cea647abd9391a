/*
 * Checks the notification list reached from the dashboard's bell: tab titles, each tab's rows,
 * paging, opening a row and the two-step mark-all-read. Each test builds a NotificationsStart and
 * reads rows as NotificationItemBinding from the recycler's attached children. It compares them
 * with what notificationHistory.php returns for the same query through standIn, so titles and
 * their order are taken from the server's data. The tall-screen qualifier matters because rows
 * reads only the children that are laid out.
 */
package com.dorleren.hantal.goshopier.notifications

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest.Companion.click
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest.Companion.shownSheet
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest.Companion.texts
import com.dorleren.hantal.goshopier.core.Constants.NotificationTabTag
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.settle
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsFragment
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification list, opened from the dashboard's bell: its tabs (all, info, claims) list
 * notificationHistory.php's notifications page by page, a row opens its detail (an unread one is
 * marked read first) and "mark all read" reads them all after asking twice. The screen is tall
 * enough to show every row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NotificationsListTest {

    /**
     * Assigned at the start of each test and released by stop after it.
     */
    private lateinit var start: NotificationsStart

    @After
    fun stop() = start.stop()

    @Test
    fun theBellOpensTheListWhoseRowOpensItsDetail() {
        start = NotificationsStart()
        val (activity, host) = start.activity to start.host
        // The tab order is fixed and checked by position: all, info, then claims.
        assertEquals(listOf("Tümü", "Bilgilendirmeler", "Talepler"), (0 until 3).map { host.binding.tabLayout.getTabAt(it)!!.text.toString() })
        val all = start.tab(NotificationTabTag.ALL)
        // Waits until six rows are attached to the all tab's recycler.
        waitUntil("the notifications are listed") { start.rows(all).size == 6 }
        // Newest first, each with its message; the unread ones carry the dot.
        assertEquals(start.standIn("").map { it.getString("title") }, start.rows(all).map { it.titleText.text.toString() })
        assertEquals("İsme Özel Kupa ürününüzün stoğu tükendi.", start.row(all, "Stok uyarısı").textViewMessage.text.toString())
        assertEquals(View.VISIBLE, start.row(all, "Stok uyarısı").readIndicator.visibility)

        // An unread row is marked read on the server, then opens its detail.
        start.row(all, "Stok uyarısı").container.performClick()
        waitUntil("the detail opens") { currentFragment(activity) is NotificationDetailFragment }
        waitUntil("the detail shows the message") { "İsme Özel Kupa ürününüzün stoğu tükendi." in texts(currentFragment(activity)!!.requireView()) }
        // The query notificationId=503 must return exactly one notification, and readStatus 1
        // shows the tap reached the server as a read mark.
        assertEquals(1, start.standIn("notificationId=503").single().getInt("readStatus"))
    }

    @Test
    fun theClaimsTabListsTheClaimsAlone() {
        start = NotificationsStart()
        val host = start.host
        // Index 2 is the claims tab.
        host.binding.tabLayout.getTabAt(2)!!.select()
        // The claims page on screen: its resumed fragment, looked up again at each check.
        val claims = { host.childFragmentManager.fragments.single { (it as? NotificationsFragment)?.tabTag == NotificationTabTag.CLAIMS && it.isResumed } as NotificationsFragment }
        // claims() is looked up again on every poll, because the pager may replace the fragment.
        // single requires exactly one resumed claims page.
        waitUntil("the claims are listed") { start.rows(claims()).size == 2 }
        assertEquals(listOf("Müşteriniz bir soru sordu", "İade talebi"), start.rows(claims()).map { it.titleText.text.toString() })
    }

    @Test
    fun pagesAreAddedUpToTheTabsCount() {
        // With pageSize set to 2 in the settings, the six notifications arrive over pages 0, 1 and
        // 2.
        start = NotificationsStart { it.getJSONObject("settings").put("pageSize", 2) }
        val all = start.tab(NotificationTabTag.ALL)
        waitUntil("every page is listed") {
            // Scrolling to the last item on each poll makes the list ask for its next page, until
            // all six rows are there.
            all.binding.recyclerView.scrollToPosition(all.binding.recyclerView.adapter!!.itemCount - 1)
            start.rows(all).size == 6
        }
        // page counts from 0, so 2 means the third page was the last one loaded.
        assertEquals(2, all.binding.viewModel!!.page)
        // The expected titles are pages 0, 1 and 2 from the server, joined in that order.
        assertEquals((0..2).flatMap { start.standIn("page=$it") }.map { it.getString("title") }, start.rows(all).map { it.titleText.text.toString() })

        // Back from a row's detail, the last page's answer comes again but adds no row twice.
        start.open(start.rows(all).first().titleText.text.toString())
        waitUntil("the detail opens") { currentFragment(start.activity) is NotificationDetailFragment }
        (currentFragment(start.activity) as NotificationDetailFragment).findNavController().navigateUp()
        waitUntil("the list is back") { start.rows(start.tab(NotificationTabTag.ALL)).isNotEmpty() }
        // settle lets a repeated answer for the last page finish before counting, so a duplicate
        // append would show as more than six rows.
        settle()
        assertEquals(6, start.rows(start.tab(NotificationTabTag.ALL)).size)
    }

    @Test
    fun markAllReadAsksTwiceThenReadsThemAll() {
        start = NotificationsStart()
        val (activity, host) = start.activity to start.host
        val all = start.tab(NotificationTabTag.ALL)
        waitUntil("the notifications are listed") { start.rows(all).size == 6 }

        // Closing the confirmation sends nothing.
        host.binding.toolbarLayout.actionButton.performClick()
        // The toolbar action opens an InfoBottomSheet, and its option opens a second sheet that
        // asks for confirmation.
        waitUntil("the first sheet shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Tümünü okundu olarak işaretle" in texts(it.requireView()) } == true }
        click(shownSheet<InfoBottomSheet>(activity)!!, "Tümünü okundu olarak işaretle")
        waitUntil("the confirmation shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Emin misiniz?" in texts(it.requireView()) } == true }
        click(shownSheet<InfoBottomSheet>(activity)!!, "Vazgeç")
        // settle gives any request time to land before the server is checked.
        settle()
        // At least one notification still unread on the server shows that cancelling sent nothing.
        assertTrue(start.standIn("").any { it.getInt("readStatus") == 0 })

        host.binding.toolbarLayout.actionButton.performClick()
        waitUntil("the first sheet shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Tümünü okundu olarak işaretle" in texts(it.requireView()) } == true }
        click(shownSheet<InfoBottomSheet>(activity)!!, "Tümünü okundu olarak işaretle")
        waitUntil("the confirmation shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Emin misiniz?" in texts(it.requireView()) } == true }
        click(shownSheet<InfoBottomSheet>(activity)!!, "Onayla")
        waitUntil("no row shows the unread dot") { start.rows(all).none { it.readIndicator.visibility == View.VISIBLE } }
        // Every notification on the server now reads 1, not only the rows on screen.
        assertTrue(start.standIn("").all { it.getInt("readStatus") == 1 })
    }
}
