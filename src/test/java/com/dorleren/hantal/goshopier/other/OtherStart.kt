package com.dorleren.hantal.goshopier.other

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.OtherFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The app's start up to the other menu: the admin signs in and taps the bottom nav's other tab. */
object OtherStart {

    fun startAtOther(): Pair<MainActivity, OtherFragment> {
        val (controller, _) = SessionStart.startAtDashboard()
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.bottom_nav_other
        SessionStart.waitUntil("the other menu opens") { (SessionStart.currentFragment(activity) as? OtherFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as OtherFragment
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    /**
     * Lets the nav host open destinations whose fragment class another area has not built yet (a
     * plain fragment stands in), so a test can see that the row's action was taken.
     */
    fun allowScreensNotBuiltYet(activity: MainActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val factory = host.childFragmentManager.fragmentFactory
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { factory.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
    }

    fun texts(v: View?, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Clicks the shown view whose text is [text]. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(root) ?: throw AssertionError("no \"$text\" on screen: ${texts(root)}")).performClick()
    }

    /** Every fragment of the manager and of the managers nested in it. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> shown(activity: MainActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded && !it.isRemoving && it.view != null }
}
