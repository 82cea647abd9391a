/*
 * Drives each kind of notification detail through a NotificationsStart, which starts the app
 * against a ShopApiServer, signs in and opens the notification list. Each test opens a row by its
 * title, then polls the rendered texts while the main looper advances. Screen reading (texts,
 * shownSheet, views) comes from CollectionsExcelTest, and waiting, the current fragment and prefs
 * come from SessionStart. Every test assigns start before anything else, and stop tears that
 * activity and server down after each test. Effects on the server side are checked by posting
 * straight to it with the signed-in user's token.
 */
package com.dorleren.hantal.goshopier.notifications

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest.Companion.shownSheet
import com.dorleren.hantal.goshopier.collections.CollectionsExcelTest.Companion.texts
import com.dorleren.hantal.goshopier.dashboard.SessionStart.currentFragment
import com.dorleren.hantal.goshopier.dashboard.SessionStart.prefs
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.orders.OrdersStart
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsHostFragment
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A notification's detail, opened from its row in the list, by its type: a plain text with its
 * link (in the browser sheet), the tag list (its link in the sheet, its button's in-app link),
 * the order-process info, the late orders (to the orders list); a customer's question answered
 * with the reply sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NotificationDetailTest {

    /**
     * Set first thing in each test, so the After hook can stop that test's own activity and
     * server.
     */
    private lateinit var start: NotificationsStart

    /**
     * Runs after every test: pauses, stops and destroys the activity, then stops the server, so
     * the next test starts on a fresh data copy.
     */
    @After
    fun stop() = start.stop()

    @Test
    fun theTagListAndTheLinksOpenWhereTheyPoint() {
        start = NotificationsStart()
        // A plain text's "see in detail" link opens in the in-app browser sheet.
        start.open("Stok uyarısı")
        val plain = detail()
        waitUntil("the message and its link show") { texts(plain.requireView()).containsAll(listOf("İsme Özel Kupa ürününüzün stoğu tükendi.", "Ürünü gör")) }
        // rightButton carries the text's link; browserUrl waits for the browser sheet, then reads
        // the URL its WebView last loaded through the Robolectric shadow.
        plain.binding.rightButton.performClick()
        assertEquals("https://magaza.example/urun/isme-ozel-kupa", browserUrl())
        // The sheet is dismissed and the detail popped, so the next open starts again from the
        // list's all tab.
        shownSheet<NotificationDetailBrowserBottomSheet>(start.activity)!!.dismiss()
        plain.findNavController().navigateUp()

        // The tag list shows the server's rows; a row's link opens in the sheet, the button's in-app link its screen.
        start.open("Ödeme günleri değişti")
        val tags = detail()
        val rows = listOf("Ödeme günü: her pazartesi", "Bir önceki haftanın tahsilatları her pazartesi hesabınıza aktarılır.", "Ödeme takvimini inceleyin", "Tahsilatlara git")
        waitUntil("the tag rows show") { "Tahsilatlara git" in texts(tags.binding.recyclerList) }
        // Compares the whole ordered list, so an extra, missing or reordered row fails, not only
        // an absent one.
        assertEquals(rows, texts(tags.binding.recyclerList))
        // It is no claim: no reply button shows.
        assertFalse("Yanıtla" in texts(tags.requireView()))
        // The tap lands on the row's own label, found as the first visible TextView with exactly
        // that text.
        click(tags, "Ödeme takvimini inceleyin")
        assertEquals("https://magaza.example/yardim/odeme-takvimi", browserUrl())
        shownSheet<NotificationDetailBrowserBottomSheet>(start.activity)!!.dismiss()
        click(tags, "Tahsilatlara git")
        // This in-app link navigates to CollectionsFragment instead of opening the browser sheet.
        waitUntil("the collections open") { currentFragment(start.activity) is CollectionsFragment }
    }

    @Test
    fun orderProcessInfoAndLateOrdersShowTheirTexts() {
        start = NotificationsStart()
        start.open("Satış süreçleriniz hakkında")
        val info = detail()
        waitUntil("the order-process info shows") {
            texts(info.requireView()).containsAll(listOf("Satış süreçleriniz", "Siparişlerinizi zamanında kargoya vermeyi unutmayın.", "Satış süreçleriniz hakkında"))
        }
        // Its button closes it.
        assertEquals("Tamam", info.binding.actionButton.text.toString())
        // The order-process info's button only closes the detail, which returns to the list's host
        // fragment.
        info.binding.actionButton.performClick()
        waitUntil("back at the list") { currentFragment(start.activity) is NotificationsHostFragment }

        start.open("Geciken siparişiniz var")
        val late = detail()
        waitUntil("the late-orders notice shows") {
            texts(late.requireView()).containsAll(listOf("Geciken siparişleriniz var", "Bazı siparişleriniz kargoya verilme süresini aştı.", "Siparişleri incele"))
        }
        // Its button opens the late orders alone, as the dashboard's late-orders notice does.
        late.binding.actionButton.performClick()
        // Waits for the view as well, because OrdersStart.waitForOrders reads the fragment's
        // views.
        waitUntil("the orders list opens") { (currentFragment(start.activity) as? OrdersFragment)?.view != null }
        // Only order 48213506 may be listed, which shows the list opened filtered to late orders.
        OrdersStart.waitForOrders(currentFragment(start.activity) as OrdersFragment, "the late order alone is listed", listOf("48213506"))
    }

    @Test
    fun aQuestionIsAnsweredFromItsDetail() {
        start = NotificationsStart()
        start.open("Müşteriniz bir soru sordu")
        val claim = detail()
        waitUntil("the customer's question shows") { "Merhaba, siparişim ne zaman kargoya verilecek? Hafta sonu evde olmayacağım." in texts(claim.requireView()) }
        click(claim, "Yanıtla")
        // The let yields null while no DoClaimBottomSheet is shown, and == true treats that as not
        // ready yet, so this waits for both the sheet and its prompt.
        waitUntil("the reply sheet opens") { shownSheet<DoClaimBottomSheet>(start.activity)?.let { "Müşterinizin sorusunu yanıtlayın." in texts(it.requireView()) } == true }
        val sheet = shownSheet<DoClaimBottomSheet>(start.activity)!!
        assertEquals("Vazgeç", sheet.binding.closeButton.text.toString())
        // An empty reply cannot be sent.
        assertFalse(sheet.binding.submitButton.isEnabled)
        // Entering text is what switches submit to enabled, as the assert before and the assert
        // after show.
        sheet.binding.descriptionInput.setText("Yarın kargoya veriyoruz, teşekkürler.")
        assertTrue(sheet.binding.submitButton.isEnabled)
        sheet.binding.submitButton.performClick()

        // After submit, the detail refreshes to show the reply and hides the claim button.
        waitUntil("the detail shows the reply") { "Yarın kargoya veriyoruz, teşekkürler." in texts(claim.requireView()) }
        assertEquals(View.GONE, claim.binding.btnClaim.visibility)
        // Reads the claim back from the server by order id, to confirm that the reply set
        // claimStatus to 1 there and not only on screen.
        assertEquals(1, standInClaim("48213506").getInt("claimStatus"))
    }

    /** A buyer whose surname is empty, not missing, still gets the question's detail. */
    @Test
    fun aQuestionFromABuyerWithAnEmptySurnameOpens() {
        // The edit runs on the parsed data before it is written for the server. It sets this
        // order's customerSurname to an empty string, and single fails if the order id is absent
        // or appears twice.
        start = NotificationsStart { data ->
            val orders = data.getJSONArray("orders")
            (0 until orders.length()).map { orders.getJSONObject(it) }.single { it.getString("orderID") == "48213506" }.put("customerSurname", "")
        }
        start.open("Müşteriniz bir soru sordu")
        val claim = detail()
        waitUntil("the customer's question shows") { "Merhaba, siparişim ne zaman kargoya verilecek? Hafta sonu evde olmayacağım." in texts(claim.requireView()) }
    }

    /**
     * Polls until the current fragment is a NotificationDetailFragment whose view exists, then
     * returns it. Call it after open or after a click that navigates.
     */
    private fun detail(): NotificationDetailFragment {
        waitUntil("the detail opens") { (currentFragment(start.activity) as? NotificationDetailFragment)?.view != null }
        return currentFragment(start.activity) as NotificationDetailFragment
    }

    /**
     * Walks every view under the fragment and taps the first visible TextView whose whole text
     * equals text; first throws if nothing matches.
     */
    private fun click(fragment: NotificationDetailFragment, text: String) {
        CollectionsExcelTest.views(fragment.requireView()).filterIsInstance<android.widget.TextView>().first { it.isShown && it.text.toString() == text }.performClick()
    }

    /**
     * Returns null only if the shown sheet's WebView has loaded nothing; a sheet that never shows
     * makes waitUntil give up instead.
     */
    private fun browserUrl(): String? {
        waitUntil("the browser sheet opens") { shownSheet<NotificationDetailBrowserBottomSheet>(start.activity) != null }
        return shadowOf(shownSheet<NotificationDetailBrowserBottomSheet>(start.activity)!!.binding.browser).lastLoadedUrl
    }

    /**
     * POSTs orderId as a form body to getClaim.php, sending the token stored in the app's prefs
     * (an empty string if none), and parses the JSON answer.
     */
    private fun standInClaim(orderId: String): JSONObject {
        val connection = URL(start.server.baseUrl() + "getClaim.php").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("token", prefs().getString("USER_TOKEN", ""))
        connection.doOutput = true
        connection.outputStream.use { it.write("orderId=$orderId".toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
