package com.dorleren.hantal.goshopier.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.R
import android.app.Activity
import androidx.fragment.app.FragmentActivity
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
 * The program's start under Robolectric (not a test of the app): starts the shop API stand-in,
 * points the app at it (system property shopier.baseUrl), lets Robolectric create ShopierApp from
 * the manifest and launch the manifest's launcher activity (MainActivity), prints the screen that comes up
 * (destination and the visible texts of every window), runs the main looper for a few seconds
 * (-Dstart.seconds, default 5) and prints the screen again.
 *
 * Run: mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
        try {
            // As the launcher does: the activity with MAIN/LAUNCHER in the manifest.
            val app = RuntimeEnvironment.getApplication()
            println("=== Shopier: ${app.javaClass.name} started, API at ${server.baseUrl()}")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activityClass = try {
                Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("=== ${launch.component!!.className} is not in the build yet (build/excluded.txt)")
                return
            }
            val activity = try {
                Robolectric.buildActivity(activityClass, launch).setup().get()
            } catch (e: Throwable) {
                // What comes up when the launch fails: the deepest cause, and where it was thrown.
                var cause: Throwable = e
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                println("=== Shopier: ${launch.component!!.className} did not come up: $cause")
                cause.stackTrace.take(3).forEach { println("    at $it") }
                println("=== end of screen")
                return
            }
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            // What comes up first (the splash), then where the app has gone after a few seconds.
            printScreen(activity)
            val seconds = System.getProperty("start.seconds", "5").toLong()
            // Advances the main looper in small steps so background results posted back to it run.
            repeat((seconds * 10).toInt()) {
                looper.idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            printScreen(activity)
        } finally {
            server.stop()
        }
    }

    private fun printScreen(activity: Activity) {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.container) as? NavHostFragment
        val destination = host?.navController?.currentDestination
        println("=== Shopier: screen ${destination?.label ?: "?"}")
        for (root in windowRoots(activity.window.decorView)) {
            printTexts(root)
        }
        println("=== end of screen")
    }

    /** Every window's root view (the activity's and those of dialogs and sheets). */
    private fun windowRoots(fallback: View): List<View> {
        return try {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (field.get(instance) as List<View>).toList().ifEmpty { listOf(fallback) }
        } catch (e: Exception) {
            listOf(fallback)
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        when (view) {
            is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { println(it) }
            is ImageView -> view.contentDescription?.toString()?.takeIf { it.isNotEmpty() }?.let { println("[$it]") }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
