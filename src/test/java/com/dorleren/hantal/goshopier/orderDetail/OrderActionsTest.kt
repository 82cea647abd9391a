/*
 * Covers the action menu opened by the detail toolbar's action button: closing an order,
 * cancelling it with a refund, the refund's role check, and sending the change-of-address form.
 * Each test opens an order through openDetail, opens the menu and taps its entries by their shown
 * text with tapInSheets. Results are awaited with SessionStart.waitUntil, either in the detail's
 * views and its reloaded order, or in the texts of the showing sheets. Order 48213508 is used as
 * the open order and 48213507 as the one with a contracted code; one test passes the CAN token
 * instead of the default session.
 */
package com.dorleren.hantal.goshopier.orderDetail

import android.widget.TextView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.CAN
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.openDetail
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.sheetTexts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.tapInSheets
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.texts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.waitForSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm.OrderDetailCloseOrderConfirmBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** Jobs 2, 3, 5 and 9 of issue 13: the detail toolbar's action menu and the actions behind it. */
@RunWith(RobolectricTestRunner::class)
class OrderActionsTest {
    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** ⋮ lists the open order's actions; closing it takes a company and a tracking number (none refused). */
    @Test
    fun closeOrderFromTheActionMenu() {
        val (activity, detail) = openDetail("48213508")
        detail.binding.collapsingToolbar.actionButton.performClick()
        waitForSheet<OrderDetailMoreBottomSheet>(activity)
        // A showing sheet is not enough: one entry is waited for, so that the checks on the other
        // entries run only once the list is filled.
        SessionStart.waitUntil("the order's actions are listed") { sheetTexts(activity).contains("Teslimat adresi değişikliği") }
        // containsAll only requires these entries; the menu may list more.
        assertTrue(sheetTexts(activity).containsAll(listOf("Siparişi kapat", "Anlaşmalı kargo kodu al", "Siparişi iptal et")))

        tapInSheets(activity, "Siparişi kapat")
        tapInSheets(activity, "Aras Kargo")
        val confirm = waitForSheet<OrderDetailCloseOrderConfirmBottomSheet>(activity)
        // The button is looked up by id in the sheet's view, not through the sheet's binding.
        val purple = confirm.requireView().findViewById<TextView>(R.id.purpleButton)!!
        assertFalse("an empty tracking number is refused", purple.isEnabled)
        confirm.binding.trackingNumberInput.setText("AR998877")
        // Checked with no wait right after setText, so the button must be enabled as soon as the
        // text changes.
        assertTrue(purple.isEnabled)
        purple.performClick()

        // The closed order's company and tracking number show joined by " - ".
        SessionStart.waitUntil("the order shows closed") { texts(detail.binding.root).contains("Aras Kargo - AR998877") }
        assertEquals("Kargoya verildi", detail.binding.cargoType.text.toString())   // cargoType: the order's state
        // The message sheet is waited for on its own, apart from the detail's update.
        SessionStart.waitUntil("the closed message shows") { sheetTexts(activity).contains("Sipariş kapatıldı.") }
    }

    /** Cancelling an open order (operational with refund): the full amount goes back, the order shows cancelled. */
    @Test
    fun cancelAnOpenOrder() {
        val (activity, detail) = openDetail("48213508")
        detail.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "Siparişi iptal et")
        val refund = waitForSheet<OrderDetailMoreRefundBottomSheet>(activity)
        refund.binding.refundTypeRoot.performClick()                 // the refund type
        tapInSheets(activity, "Sipariş iptali")
        // The type sheet shows over the refund sheet; the wait lets the chosen type reach the
        // refund sheet before "İade et" is tapped.
        SessionStart.waitUntil("the cancel is chosen") { refund.binding.refundTypeText.text.toString() == "Sipariş iptali" }
        tapInSheets(activity, "İade et")
        // startsWith, since the confirmation goes on after its first sentence.
        SessionStart.waitUntil("the cancel is confirmed") { sheetTexts(activity).any { it.startsWith("İptal talebiniz alındı.") } }
        SessionStart.waitUntil("the order shows cancelled") { detail.binding.cargoType.text.toString() == "İptal edildi" }
    }

    /** Without the refund role (operational alone) the refund action shows the restricted-page sheet. */
    @Test
    fun refundNeedsTheRefundRole() {
        // Opened with the CAN token instead of openDetail's default session.
        val (activity, detail) = openDetail("48213508", CAN)
        detail.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "Siparişi iptal et")
        SessionStart.waitUntil("the restricted sheet shows") { sheetTexts(activity).contains("Bu sayfayı görüntüleme yetkiniz bulunmuyor.") }
        // The restricted sheet offers no refund button.
        assertFalse(sheetTexts(activity).contains("İade et"))
    }

    /** Change of address of an order with a contracted code: confirmed, the buyer gets the form; the action leaves the order's menu, the code stays. */
    @Test
    fun sendTheChangeOfAddressForm() {
        val (activity, detail) = openDetail("48213507")
        detail.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "Teslimat adresi değişikliği")
        tapInSheets(activity, "Onayla")
        SessionStart.waitUntil("the form is sent") { sheetTexts(activity).contains("Adres değişikliği formu müşterinize SMS ile gönderildi.") }
        // A null order or actionList makes the left side null, not false, so the wait keeps going
        // until the reloaded order is there.
        SessionStart.waitUntil("the order is reloaded without the action") { detail.order?.actionList?.contains(6) == false }
        // After the reload the contracted code is still marked as made.
        assertEquals(1, detail.order?.cargoCodeAllreadyGenerated)
    }
}
