package com.dorleren.hantal.goshopier.dashboard

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import java.nio.file.Paths
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer
import unnamed.UserRolesStore

/**
 * The dashboard from the app's start: a stored admin session (as the login leaves it) takes the
 * splash to the dashboard, which loads dashboardv2.php from the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    companion object {
        const val ADMIN_TOKEN = "dev-admin-token-0001"
        const val ADMIN_MAIL = "ayse@nisaatolye.example"

        lateinit var server: ShopApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
            System.setProperty("shopier.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        /** Runs the main looper until check passes or about 15 s have gone by. */
        fun waitUntil(message: String, check: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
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

        /** The session the login stores: token, mail and the member roles. */
        fun storeAdminSession() {
            prefs().edit().putString("USER_TOKEN", ADMIN_TOKEN).putString("USER_MAIL", ADMIN_MAIL).commit()
            UserRolesStore(prefs()).saveUserRoles(listOf(UserRole.admin))
        }

        fun currentFragment(activity: MainActivity): Fragment? {
            val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            return host.childFragmentManager.primaryNavigationFragment
        }

        /** Starts MainActivity as the launcher does and waits for the dashboard's first result. */
        fun startAtDashboard(): Pair<ActivityController<MainActivity>, DashboardFragment> {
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

    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun session() {
        storeAdminSession()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun startOpensTheDashboardWithBalancesHintAndLastOrders() {
        val (controller, fragment) = startAtDashboard()
        this.controller = controller
        val view = fragment.requireView()

        val dashboard = fragment.binding.viewModel!!.dashboard.value!!
        // The balances are the server's amounts, with the currency drawn after them.
        assertEquals(
            DashboardFragment.formatDecimal(dashboard.openOrderBalance!!) + " TL",
            view.findViewById<TextView>(R.id.textViewOpenOrderBalance).text.toString()
        )
        assertEquals(
            DashboardFragment.formatDecimal(dashboard.awatingTransfer!!) + " TL",
            view.findViewById<TextView>(R.id.textViewWaitingBalance).text.toString()
        )
        // The hint text is the dashboard's hint body; the last orders list is shown.
        assertTrue(view.findViewById<TextView>(R.id.hintInfoTxt).text.contains("kargolayarak"))
        val lastOrders = view.findViewById<View>(R.id.recyclerViewLastOrder)
        assertEquals(View.VISIBLE, lastOrders.visibility)
        assertNotNull((lastOrders as androidx.recyclerview.widget.RecyclerView).adapter)
        // The first dashboard stores the user's id and the order count.
        assertEquals("100245", prefs().getString("USER_ID", null))
        assertTrue(prefs().getInt("orderCount", -1) >= 0)
    }
}
