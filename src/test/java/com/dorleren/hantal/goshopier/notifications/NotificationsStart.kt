/*
 * Starts the app for the notification tests. It reads the bundled shop data, lets the caller edit
 * it, writes it to a temp file and serves it from a new ShopApiServer, whose URL goes into the
 * shopier.baseUrl property before the activity starts. startAtDashboard then signs in and lands on
 * the dashboard, the bell is tapped, and construction waits until NotificationsHostFragment has a
 * view. The other methods read tabs and rows from that host or query notificationHistory.php
 * directly, and stop must be called to tear down the activity and the server.
 */
package com.dorleren.hantal.goshopier.notifications

import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.core.Constants.NotificationTabTag
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.prefs
import com.dorleren.hantal.goshopier.dashboard.SessionStart.startAtDashboard
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsFragment
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsHostFragment
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Paths
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import unnamed.NotificationItemBinding

/**
 * The notification list from the app's start, for the notification tests: the stand-in on a copy
 * of its data (edited by the test), the admin signed in, the dashboard's bell tapped.
 */
class NotificationsStart(edit: (JSONObject) -> Unit = {}) {
    val server: ShopApiServer
    val controller: ActivityController<MainActivity>
    val activity: MainActivity
    val host: NotificationsHostFragment

    init {
        val data = JSONObject(String(Files.readAllBytes(Paths.get("stubs/shop-data.json")), Charsets.UTF_8))
        // Edits are applied before the file is written, so the server has them from its first
        // request.
        edit(data)
        // Each instance gets its own temp copy, deleted when the JVM exits, so edits never touch
        // the bundled file.
        val dataFile = Files.createTempFile("shop-data-notifications", ".json").also { it.toFile().deleteOnExit() }
        Files.write(dataFile, data.toString().toByteArray(Charsets.UTF_8))
        server = ShopApiServer.start(0, dataFile)
        // Set before startAtDashboard creates the activity, so the app talks to this server.
        System.setProperty("shopier.baseUrl", server.baseUrl())
        val (controller, dashboard) = startAtDashboard()
        this.controller = controller
        activity = controller.get()
        dashboard.binding.imageViewNotifications.performClick()
        waitUntil("the notification list opens") { (currentFragment(activity) as? NotificationsHostFragment)?.view != null }
        host = currentFragment(activity) as NotificationsHostFragment
    }

    fun stop() {
        // Brings the activity through pause, stop and destroy, then stops the server.
        controller.pause().stop().destroy()
        server.stop()
    }

    fun tab(tag: NotificationTabTag): NotificationsFragment {
        // The tab pages are child fragments of the host; this waits until one with that tag
        // exists, then returns the first match.
        waitUntil("the $tag tab is there") { host.childFragmentManager.fragments.any { (it as? NotificationsFragment)?.tabTag == tag } }
        return host.childFragmentManager.fragments.filterIsInstance<NotificationsFragment>().first { it.tabTag == tag }
    }

    fun rows(tab: NotificationsFragment): List<NotificationItemBinding> {
        val list = tab.binding.recyclerView
        // Only children attached to the RecyclerView are read, so rows scrolled out of view are
        // missing; a child with no data binding makes !! throw.
        return (0 until list.childCount).map { DataBindingUtil.getBinding<NotificationItemBinding>(list.getChildAt(it))!! }
    }

    fun row(tab: NotificationsFragment, title: String) = rows(tab).first { it.titleText.text.toString() == title }

    /** Taps the row of the all tab with that title, once the list shows it. */
    fun open(title: String) {
        val all = tab(NotificationTabTag.ALL)
        // Also waits for the all tab to be resumed, so the click reaches the page that is on
        // screen.
        waitUntil("the row $title is listed") { all.isResumed && rows(all).any { it.titleText.text.toString() == title } }
        row(all, title).container.performClick()
    }

    /** notificationHistory.php's notifications for the query, as the stand-in has them now. */
    fun standIn(query: String): List<JSONObject> {
        // GETs the query with the stored user token as a header and returns the notifications
        // array as JSON objects. Pass the query without its leading "?".
        val connection = URL(server.baseUrl() + "notificationHistory.php?" + query).openConnection() as HttpURLConnection
        connection.setRequestProperty("token", prefs().getString("USER_TOKEN", ""))
        val list: JSONArray = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("notifications")
        return (0 until list.length()).map { list.getJSONObject(it) }
    }
}
