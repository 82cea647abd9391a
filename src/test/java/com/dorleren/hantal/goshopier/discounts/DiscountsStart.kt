package com.dorleren.hantal.goshopier.discounts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.other.OtherStart
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment

/** The app's start up to the discounts list: the admin signs in, opens the other tab and its discounts row. */
object DiscountsStart {

    fun openFromMenu(): Pair<MainActivity, DiscountsFragment> {
        val (activity, other) = OtherStart.startAtOther()
        other.requireView().findViewById<View>(R.id.discountsItem)!!.performClick()
        SessionStart.waitUntil("the discounts list opens") { (SessionStart.currentFragment(activity) as? DiscountsFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as DiscountsFragment
    }

    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** The texts of the list's discount rows, one list a row, top to bottom (the search row left out). */
    fun rows(fragment: DiscountsFragment): List<List<String>> {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        return fragment.discountsAdapter.currentList.indices.mapNotNull { i ->
            fragment.binding.recyclerView.findViewHolderForAdapterPosition(i + 1)?.itemView?.let { texts(it) }
        }
    }

    /** The row of the discount named [name]. */
    fun row(fragment: DiscountsFragment, name: String): View? =
        fragment.discountsAdapter.currentList.indexOfFirst { it.discountName == name }.takeIf { it >= 0 }
            ?.let { fragment.binding.recyclerView.findViewHolderForAdapterPosition(it + 1)?.itemView }
}
