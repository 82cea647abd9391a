package com.dorleren.hantal.goshopier.dashboard

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.login.LoginFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The app's start up to the dashboard: the admin signs in on the login screen. */
object SessionStart {
    const val ADMIN_MAIL = "ayse@nisaatolye.example"
    const val ADMIN_PASSWORD = "Nisa2024!"

    /** Runs the main looper (its clock too) until check passes or about 20 s have gone by. */
    fun waitUntil(message: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(20)
        }
        assertTrue(message, check())
    }

    /** Lets background work and posted results run for a while. */
    fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * FileProvider keeps the storage roots it read first in a static cache, while each test has
     * its own storage folders: a later test's saved file would lie outside them and crash the app.
     */
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun prefs(): SharedPreferences {
        val app = ApplicationProvider.getApplicationContext<Context>()
        return app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
    }

    fun currentFragment(activity: MainActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Starts MainActivity as the launcher does on a device that has seen onboarding (the
     * preference the login stores), signs in as the admin and waits for the dashboard.
     */
    fun startAtDashboard(): Pair<ActivityController<MainActivity>, DashboardFragment> {
        prefs().edit().putBoolean("showOnBoard", false).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitUntil("the login screen (or, with a session, the dashboard) opens") {
            currentFragment(activity).let { (it is LoginFragment || it is DashboardFragment) && it.view != null }
        }
        // A session stored by an earlier sign-in goes straight to the dashboard.
        (currentFragment(activity) as? LoginFragment)?.let { login ->
            login.binding.edtMail.setText(ADMIN_MAIL)
            login.binding.edtPassword.setText(ADMIN_PASSWORD)
            login.binding.actionButton.performClick()
        }
        waitUntil("the dashboard opens") { (currentFragment(activity) as? DashboardFragment)?.view != null }
        return controller to currentFragment(activity) as DashboardFragment
    }
}
