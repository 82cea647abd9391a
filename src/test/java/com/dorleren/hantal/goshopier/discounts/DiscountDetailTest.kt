/*
 * Checks what the discount detail screen shows. The screen is reached either by tapping a row of
 * the discounts list or by handing MainActivity a notification intent with screen and id extras.
 * push signs in, waits for the stored member id and delivers that intent to the running activity.
 * detailTexts waits until the coupon row has text, then collects every visible, non-blank TextView
 * under the detail's root. The assertions only check that the expected strings are among those
 * texts, so their order and any extra text do not matter.
 */
package com.dorleren.hantal.goshopier.discounts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.detail.DiscountDetailFragment
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.shopapi.ShopApiServer

/**
 * A discount's detail (discounts.php with its id): from a row of the list and from the discount_detail push notification;
 * its selected-products row lists those products in a sheet.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountDetailTest {

    private lateinit var server: ShopApiServer
    /**
     * Set by push; stop() tears it down if a test started one.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun aRowOfTheListOpensItsDetail() {
        // A discounts notification without an id opens the list itself, not a detail.
        val activity = push("discounts", null)
        SessionStart.waitUntil("the discounts list opens") { (SessionStart.currentFragment(activity) as? DiscountsFragment)?.discountsAdapter?.currentList?.isNotEmpty() == true }
        val list = (SessionStart.currentFragment(activity) as DiscountsFragment).binding.recyclerView
        // The holder at position 1 exists only once the RecyclerView has laid it out. It is the
        // row whose detail must show HOSGELDIN50.
        SessionStart.waitUntil("the coupon's row is shown") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val shown = detailTexts(activity)
        // The amounts are expected with a comma decimal separator and TL, as the detail renders
        // them.
        listOf("HOSGELDIN50", "Kupon kodu / Tutar indirimi", "Tüm ürünler", "Minimum sepet tutarı 500,00 TL", "50,00 TL", "Güncelle")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
    }

    @Test
    fun theDiscountDetailNotificationOpensTheDiscount() {
        // Id 4 in the shop data is the automatic discount Tekstil İndirimi.
        val activity = push("discount_detail", "4")
        val shown = detailTexts(activity)
        listOf("Tekstil İndirimi", "Otomatik indirim / Tutar indirimi", "Seçili kategoriler", "Minimum sepet tutarı 600,00 TL")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
    }

    @Test
    fun theValueRowShowsTheDiscountsValue() {
        // YAZ20 takes 20 per cent off selected categories: the value row shows "%20", not the scope again.
        val activity = push("discount_detail", "2")
        // Called only to wait for the detail to load; its texts are not used in this test.
        detailTexts(activity)
        // The value row is reached through the binding's originalPriceRow view.
        val valueRow = (SessionStart.currentFragment(activity) as DiscountDetailFragment).binding.originalPriceRow
        assertEquals("İndirim değeri" to "%20", valueRow.titleText to valueRow.descriptionText)
    }

    @Test
    fun theSelectedProductsRowListsTheProducts() {
        // On discount 3 the detail shows the Seçili ürünler row. The click below goes to the
        // binding's shippingRow, which must open the sheet listing those products.
        val activity = push("discount_detail", "3")
        assertTrue(detailTexts(activity).contains("Seçili ürünler"))
        (SessionStart.currentFragment(activity) as DiscountDetailFragment).binding.shippingRow.performClick()
        SessionStart.waitUntil("the selected products' sheet opens") {
            // The sheet is looked up by its tag on the activity's fragment manager, not on the
            // detail fragment's.
            activity.supportFragmentManager.findFragmentByTag("BatchProductUpdateStartBottomSheet")?.view != null
        }
        val shown = texts(activity.supportFragmentManager.findFragmentByTag("BatchProductUpdateStartBottomSheet")!!.requireView())
        listOf("Seçili ürünler", "Ürün", "Kalan stok", "El Yapımı Seramik Kupa - Lacivert Sır", "Renkli Espresso Fincanı")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
    }

    private fun detailTexts(activity: MainActivity): List<String> {
        // The coupon row gets a description only after discounts.php has answered, so an empty one
        // means the detail has not loaded yet.
        SessionStart.waitUntil("the detail shows the discount") {
            (SessionStart.currentFragment(activity) as? DiscountDetailFragment)?.binding?.couponRow?.descriptionText?.isNotEmpty() == true
        }
        return texts((SessionStart.currentFragment(activity) as DiscountDetailFragment).binding.root)
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // isShown leaves out views that are hidden themselves or sit under a hidden parent, so
        // only text the user could see is collected.
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        // Walks the tree depth first, so texts come out in layout order. Every call appends to the
        // one shared out list.
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Signs in as the admin, then hands the app a push notification for the screen (and id), as a tap on it does. */
    private fun push(screen: String, id: String?): MainActivity {
        val (c, _) = SessionStart.startAtDashboard()
        controller = c
        // USER_ID may be stored after the dashboard opens, and the intent needs it in its userID
        // extra.
        SessionStart.waitUntil("the member id is stored") { SessionStart.prefs().getString("USER_ID", null) != null }
        val userId = SessionStart.prefs().getString("USER_ID", null)!!
        // newIntent hands the intent to the live activity, as tapping a notification does while
        // the app is open. For the list, id is null.
        c.newIntent(Intent(c.get(), MainActivity::class.java).putExtra("screen", screen).putExtra("userID", userId).putExtra("id", id))
        return c.get()
    }
}
