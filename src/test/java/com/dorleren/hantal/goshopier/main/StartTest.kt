package com.dorleren.hantal.goshopier.main

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The app's start: Robolectric creates ShopierApp from the manifest and, as the launcher does,
 * starts the manifest's MAIN/LAUNCHER activity (MainActivity) against the shop API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private var server: ShopApiServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
            System.setProperty("shopier.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun launcherShowsTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = host.navController
        assertEquals(R.id.splashFragment, navController.graph.startDestinationId)
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)

        // The splash's logo is on screen and the bottom navigation is hidden behind it.
        assertTrue(activity.findViewById<View>(R.id.logoView)!!.isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigationView)!!.visibility)
    }

    @Test
    fun withNoSessionTheSplashRoutesToOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The splash waits 300 ms and for the force-update check (forceUpdate.php, on a background
        // thread), then slides the logo out for 1 s before it routes.
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val end = System.currentTimeMillis() + 15_000
        while (host.navController.currentDestination?.id == R.id.splashFragment && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(R.id.onboardFragment, host.navController.currentDestination?.id)
        // The splash is popped: back from onboarding does not return to it.
        assertEquals(null, host.navController.previousBackStackEntry?.destination?.id?.takeIf { it == R.id.splashFragment })
    }
}
