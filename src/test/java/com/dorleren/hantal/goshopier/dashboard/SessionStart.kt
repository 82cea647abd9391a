package com.dorleren.hantal.goshopier.dashboard

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.UserRolesStore

/** The start with the admin session the login leaves behind, up to the dashboard's first result. */
object SessionStart {
    const val ADMIN_TOKEN = "dev-admin-token-0001"
    const val ADMIN_MAIL = "ayse@nisaatolye.example"

    /** Runs the main looper until check passes or about 15 s have gone by. */
    fun waitUntil(message: String, seconds: Int = 15, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(message, check())
    }

    fun prefs(): SharedPreferences {
        val app = ApplicationProvider.getApplicationContext<Context>()
        return app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
    }

    /** What LoginFragment stores for an admin: token, mail, roles, and onboarding done. */
    fun storeAdminSession() {
        prefs().edit().putString("USER_TOKEN", ADMIN_TOKEN).putString("USER_MAIL", ADMIN_MAIL)
            .putBoolean("showOnBoard", false).commit()
        UserRolesStore(prefs()).saveUserRoles(listOf(UserRole.admin))
    }

    fun currentFragment(activity: MainActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** Starts MainActivity as the launcher does and waits for the dashboard's balances. */
    fun startAtDashboard(): Pair<ActivityController<MainActivity>, DashboardFragment> {
        storeAdminSession()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitUntil("the dashboard opens") { currentFragment(activity) is DashboardFragment }
        val fragment = currentFragment(activity) as DashboardFragment
        waitUntil("the balances are shown") {
            fragment.view?.findViewById<TextView>(R.id.textViewOpenOrderBalance)?.text?.isNotEmpty() == true
        }
        return controller to fragment
    }
}
