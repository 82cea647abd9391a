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
import com.dorleren.hantal.goshopier.ui.other.accountManagement.AccountManagementFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** The app's start up to the other menu: the admin signs in and taps the bottom nav's other tab. */
object OtherStart {

    fun startAtOther(): Pair<MainActivity, OtherFragment> {
        val (controller, _) = SessionStart.startAtDashboard()
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.bottom_nav_other
        SessionStart.waitUntil("the other menu opens") { (SessionStart.currentFragment(activity) as? OtherFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as OtherFragment
    }

    /** The stand-in's data file with [from] replaced by [to] (a shop in another state). */
    fun dataWith(from: String, to: String): Path {
        val text = Files.readString(Paths.get("stubs/shop-data.json"))
        check(from in text) { from }
        return Files.createTempFile("shop-data", ".json").also { Files.writeString(it, text.replace(from, to)) }
    }

    /** A new process has no FirebaseApp and no Remote Config caches in memory (Robolectric keeps statics). */
    fun freshFirebase() {
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
    }

    /**
     * What a device that fetched the Remote Config an hour ago holds (as login/OtpVerificationTest
     * writes it): within the minimum fetch interval fetchAndActivate answers from this cache.
     */
    fun deviceFetchedRemoteConfigAnHourAgo(values: Map<String, String>) {
        val appId = "1:100000000000:android:0000000000000000" // google_app_id, values/strings_start.xml
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.dorleren.hantal.goshopier-dataDir")
        val fetchedAt = System.currentTimeMillis() - 3_600_000
        val config = JSONObject().put("configs_key", JSONObject(values)).put("fetch_time_key", fetchedAt)
            .put("abt_experiments_key", JSONArray()).put("personalization_metadata_key", JSONObject())
            .put("template_version_number_key", 1)
        Files.createDirectories(dataDir.resolve("files"))
        Files.writeString(dataDir.resolve("files/frc_${appId}_firebase_fetch.json"), config.toString())
        Files.createDirectories(dataDir.resolve("shared_prefs"))
        Files.writeString(dataDir.resolve("shared_prefs/frc_${appId}_firebase_settings.xml"),
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <int name=\"last_fetch_status\" value=\"-1\" />\n" +
                "    <long name=\"last_fetch_time_in_millis\" value=\"$fetchedAt\" />\n</map>\n")
    }

    /** From the other menu to the account management hub (its row). */
    fun openAccountManagement(activity: MainActivity, other: OtherFragment): AccountManagementFragment {
        SessionStart.waitUntil("the shop is loaded") { other.binding.claimTitleText.text.isNotEmpty() }
        other.binding.accountManagementItem.performClick()
        SessionStart.waitUntil("the account management hub") { (SessionStart.currentFragment(activity) as? AccountManagementFragment)?.view != null }
        return SessionStart.currentFragment(activity) as AccountManagementFragment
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

    /** Clicks the list's row that shows [text]. */
    fun clickRow(list: androidx.recyclerview.widget.RecyclerView, text: String) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        (row ?: throw AssertionError("no row \"$text\": ${texts(list)}")).performClick()
    }

    /** Every fragment of the manager and of the managers nested in it. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> shown(activity: MainActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded && !it.isRemoving && it.view != null }
}
