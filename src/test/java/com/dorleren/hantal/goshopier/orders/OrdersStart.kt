package com.dorleren.hantal.goshopier.orders

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import unnamed.UserRolesStore
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The orders screen from the app's start, for the orders tests: the stand-in (on its data, or on a
 * copy edited by the test), mehmet's operational session, and what the list shows.
 */
object OrdersStart {
    const val OPERATIONAL_TOKEN = "dev-operational-token-0002"

    /** Starts the stand-in on its data, or on a copy that edit changed, and points the app at it. */
    fun startServer(edit: ((JSONObject) -> Unit)? = null): ShopApiServer {
        var path = Paths.get("stubs/shop-data.json")
        if (edit != null) {
            val data = JSONObject(Files.readString(path))
            edit(data)
            path = Files.createTempFile("shop-data-orders", ".json").also { it.toFile().deleteOnExit() }
            Files.writeString(path, data.toString())
        }
        return ShopApiServer.start(0, path).also { System.setProperty("shopier.baseUrl", it.baseUrl()) }
    }

    /** Stores mehmet's session as OtpVerificationFragment does after a verified login: token, mail, roles, onboarding seen. */
    fun storeOperationalSession() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        prefs.edit {
            putString("USER_TOKEN", OPERATIONAL_TOKEN)
            putString("USER_MAIL", "mehmet@nisaatolye.example")
            putBoolean("showOnBoard", false)
        }
        UserRolesStore(prefs).saveUserRoles(listOf(UserRole.operational, UserRole.refund))
    }

    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The splash routes the stored operational session to the orders screen. */
    fun startAtOrders(): Pair<MainActivity, OrdersFragment> {
        storeOperationalSession()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionStart.waitUntil("the orders screen opens") { (SessionStart.currentFragment(activity) as? OrdersFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as OrdersFragment
    }

    /** The order ids of the rows the list shows on screen (their "<name> - <orderID> - <date>" lines). */
    fun shownOrderIds(fragment: OrdersFragment): List<String> =
        texts(fragment.binding.list).mapNotNull { Regex(" - (\\d{8}) - ").find(it)?.groupValues?.get(1) }

    /** The order ids of every row, top to bottom, read while scrolling the list through. */
    fun listedOrderIds(fragment: OrdersFragment): List<String> {
        val list = fragment.binding.list
        val ids = LinkedHashSet<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            ids += shownOrderIds(fragment)
        }
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        return ids.toList()
    }

    /** The row (its root view) that shows the order, once the list shows it. */
    fun orderRow(fragment: OrdersFragment, orderID: String): View {
        var found: View? = null
        SessionStart.waitUntil("a row shows order $orderID") {
            val list = fragment.binding.list
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { " - $orderID - " in it } }
                if (found != null) break
            }
            found != null
        }
        return found!!
    }

    fun waitForOrders(fragment: OrdersFragment, what: String, ids: List<String>) {
        try {
            SessionStart.waitUntil(what) { listedOrderIds(fragment) == ids }
        } catch (e: AssertionError) {
            val vm = fragment.binding.viewModel
            throw AssertionError("$what: shown ${listedOrderIds(fragment)} ${texts(fragment.binding.root)} tab=${fragment.binding.tabs.selectedTabPosition} " +
                "orders=${vm?.orders?.value?.let { it.isSuccess.toString() + " " + it.response?.orders?.size }} " +
                "list=${vm?.orderList?.size} adapter=${fragment.binding.list.adapter?.itemCount} status=${vm?.filterAction?.status} empty=${vm?.emptyState?.value}", e)
        }
    }

    /** The list's ⋮ menu (ListBottomSheet) once it shows, after a tap on the toolbar's ⋮. */
    fun openMenu(activity: MainActivity, fragment: OrdersFragment): ListBottomSheet {
        fragment.binding.toolbar.actionButton.performClick()
        SessionStart.waitUntil("the orders menu shows") { shownSheet<ListBottomSheet>(activity) != null }
        return shownSheet<ListBottomSheet>(activity)!!
    }

    /** Taps the ⋮ menu's row that reads title. */
    fun chooseMenuItem(activity: MainActivity, fragment: OrdersFragment, title: String) {
        views(openMenu(activity, fragment).requireView()).filterIsInstance<TextView>().single { it.text == title }.performClick()
    }

    inline fun <reified T : DialogFragment> shownSheet(activity: MainActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true && it.view != null }

    /** A form POST to the stand-in as the session's app would send it; the reply's JSON. */
    fun post(server: ShopApiServer, path: String, form: Map<String, String>, token: String = OPERATIONAL_TOKEN): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("token", token)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
