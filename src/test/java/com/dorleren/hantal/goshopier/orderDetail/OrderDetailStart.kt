package com.dorleren.hantal.goshopier.orderDetail

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UserRolesStore

/**
 * The way into an order's detail: a stored operational session (mehmet, as the two-factor login
 * stores it) opens the orders list, whose row for the order is tapped.
 */
object OrderDetailStart {

    /** The stand-in's sessions: mehmet (operational and refund), ayşe (admin), can (operational alone). */
    const val MEHMET = "dev-operational-token-0002"
    const val AYSE = "dev-admin-token-0001"
    const val CAN = "dev-operational-token-0004"

    fun storeSession(token: String = MEHMET, roles: List<UserRole> = listOf(UserRole.operational, UserRole.refund)) {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        prefs.edit {
            putString("USER_TOKEN", token)
            putString("USER_MAIL", "user@nisaatolye.example")
            putBoolean("showOnBoard", false)
        }
        UserRolesStore(prefs).saveUserRoles(roles)
    }

    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun find(v: View, match: (TextView) -> Boolean): TextView? {
        if (v is TextView && v.isShown && match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the orders list's row of the order (the row's clickable parent of its info line); an open order is tapped in the open tab. */
    fun tapOrderRow(orders: OrdersFragment, orderId: String) {
        // The list shows a few rows at a time: it is scrolled through until the order's row shows.
        SessionStart.waitUntil("the row of $orderId is listed") {
            val list = orders.binding.list
            // The open tab comes up first; an order that isn't open is looked for in the all tab.
            if (orders.binding.tabs.selectedTabPosition == 1 && (list.adapter?.itemCount ?: 0) > 2) orders.binding.tabs.getTabAt(0)!!.select()
            (0 until (list.adapter?.itemCount ?: 0)).any { i ->
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                find(orders.binding.root) { it.text.contains(" - $orderId - ") } != null
            }
        }
        var row: View = find(orders.binding.root) { it.text.contains(" - $orderId - ") }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** From the app's start to the orders list of the session. */
    fun openOrders(token: String = MEHMET): Pair<MainActivity, OrdersFragment> {
        storeSession(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The admin's home is the dashboard: the orders tab is opened from the bottom navigation.
        SessionStart.waitUntil("the role's home opens") { SessionStart.currentFragment(activity)?.view != null &&
            SessionStart.currentFragment(activity)?.javaClass?.simpleName in listOf("OrdersFragment", "DashboardFragment") }
        if (SessionStart.currentFragment(activity) !is OrdersFragment) activity.findViewById<View>(R.id.bottom_nav_orders)!!.performClick()
        SessionStart.waitUntil("the orders screen opens") { (SessionStart.currentFragment(activity) as? OrdersFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as OrdersFragment
    }

    /** From the app's start to the detail of the order, through the orders list. */
    fun openDetail(orderId: String, token: String = MEHMET): Pair<MainActivity, OrderDetailFragment> {
        val (activity, orders) = openOrders(token)
        tapOrderRow(orders, orderId)
        SessionStart.waitUntil("the detail of $orderId shows") {
            (SessionStart.currentFragment(activity) as? OrderDetailFragment)?.let { it.view != null && it.binding.orderId.text.toString() == orderId } == true
        }
        return activity to SessionStart.currentFragment(activity) as OrderDetailFragment
    }

    /** The dialogs (sheets) showing on the activity. */
    fun sheets(activity: MainActivity): List<DialogFragment> {
        // A sheet may show another over it (the refund sheet its type sheet): its child fragments count too.
        // A screen may show its sheets on its own fragment manager (the return form).
        val top = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>() +
            (SessionStart.currentFragment(activity)?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>() ?: emptyList())
        return (top + top.flatMap { it.childFragmentManager.fragments.filterIsInstance<DialogFragment>() })
            .filter { it.dialog?.isShowing == true }
    }

    fun sheetTexts(activity: MainActivity): List<String> = sheets(activity).flatMap { s -> s.view?.let { texts(it) } ?: emptyList() }

    /** Taps what shows the text in the showing sheets (the clickable view that holds it). */
    fun tapInSheets(activity: MainActivity, text: String) {
        SessionStart.waitUntil("\"$text\" shows in a sheet") { sheets(activity).any { s -> s.view?.let { find(it) { t -> t.text.toString() == text } } != null } }
        var view: View = sheets(activity).firstNotNullOf { s -> s.view?.let { find(it) { t -> t.text.toString() == text } } }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Waits for a sheet of that class to show and returns it. */
    inline fun <reified T : DialogFragment> waitForSheet(activity: MainActivity): T {
        SessionStart.waitUntil("the ${T::class.java.simpleName} shows") { sheets(activity).any { it is T && it.view != null } }
        return sheets(activity).first { it is T } as T
    }
}
