package com.dorleren.hantal.goshopier.orderDetail

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.AYSE
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.CAN
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.openOrders
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.sheetTexts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.texts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.tapInSheets
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.waitForSheet
import com.dorleren.hantal.goshopier.orders.OrdersStart
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm.OrderDetailCloseOrderConfirmBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheet
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.shopapi.ShopApiServer
import unnamed.OrderItemBinding2

/** Job 2 of issue 13 from the orders list: a row's ⋮ actions route to the actions on that order. */
@RunWith(RobolectricTestRunner::class)
class OrderRowActionsTest {
    private var server: ShopApiServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** A row's ⋮ "Siparişi kapat": company, tracking number, and the order leaves the open tab. */
    @Test
    fun closeAnOrderFromItsRow() {
        server = OrdersStart.startServer()
        val (activity, fragment) = OrdersStart.startAtOrders()
        OrdersStart.waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        DataBindingUtil.getBinding<OrderItemBinding2>(OrdersStart.orderRow(fragment, "48213508"))!!.more.performClick()
        tapInSheets(activity, "Siparişi kapat")
        tapInSheets(activity, "Aras Kargo")
        val confirm = waitForSheet<OrderDetailCloseOrderConfirmBottomSheet>(activity)
        confirm.binding.trackingNumberInput.setText("AR445566")
        confirm.requireView().findViewById<TextView>(R.id.purpleButton)!!.performClick()
        SessionStart.waitUntil("the closed message shows") { sheetTexts(activity).contains("Sipariş kapatıldı.") }
        OrdersStart.waitForOrders(fragment, "the order left the open tab", listOf("48213509", "48213507", "48213506"))
    }

    /** A row's refund without the refund role (can, operational alone): the restricted-page sheet, no refund sheet. */
    @Test
    fun refundFromARowNeedsTheRole() {
        server = OrdersStart.startServer()
        val (activity, fragment) = openOrders(CAN)
        DataBindingUtil.getBinding<OrderItemBinding2>(OrdersStart.orderRow(fragment, "48213508"))!!.more.performClick()
        tapInSheets(activity, "Siparişi iptal et")
        // RoleCheckAction shows it on the list's own fragment manager.
        SessionStart.waitUntil("the restricted sheet shows") {
            fragment.parentFragmentManager.findFragmentByTag("InfoBottomSheet")?.view?.let { texts(it) }?.contains("Bu sayfayı görüntüleme yetkiniz bulunmuyor.") == true
        }
    }

    /** A row's ⋮ "Teslimat adresi değişikliği" (an order with a contracted code): the detail's confirm sheet, and confirmed, the form is sent from the list. */
    @Test
    fun changeOfAddressFromARow() {
        server = OrdersStart.startServer()
        val (activity, fragment) = OrdersStart.startAtOrders()
        DataBindingUtil.getBinding<OrderItemBinding2>(OrdersStart.orderRow(fragment, "48213507"))!!.more.performClick()
        tapInSheets(activity, "Teslimat adresi değişikliği")
        tapInSheets(activity, "Onayla")
        SessionStart.waitUntil("the form is sent") { sheetTexts(activity).contains("Adres değişikliği formu müşterinize SMS ile gönderildi.") }
        assertEquals(fragment, SessionStart.currentFragment(activity))
        SessionStart.waitUntil("the row is reloaded without the action") { fragment.binding.viewModel!!.orderList.first { it.orderID == "48213507" }.actionList?.contains(6) == false }
    }

    /** The admin takes a contracted code from a row's ⋮: company, confirm, and the code's waybill shows. */
    @Test
    fun contractedCodeFromARow() {
        server = OrdersStart.startServer()
        val (activity, fragment) = openOrders(AYSE)
        DataBindingUtil.getBinding<OrderItemBinding2>(OrdersStart.orderRow(fragment, "48213508"))!!.more.performClick()
        tapInSheets(activity, "Anlaşmalı kargo kodu al")
        tapInSheets(activity, "Aras Kargo")
        tapInSheets(activity, "Onayla")
        val waybill = waitForSheet<OrderDetailMoreContractedShippingDetailBottomSheet>(activity)
        assertEquals("482135080", waybill.binding.waybillNumberMonth.text.toString())
    }

    /** A session the server wants re-verified for cargo codes (mehmet) is sent from the row to the SMS code screen. */
    @Test
    fun contractedCodeFromARowAsksForTheOtp() {
        server = OrdersStart.startServer()
        val (activity, fragment) = OrdersStart.startAtOrders()
        DataBindingUtil.getBinding<OrderItemBinding2>(OrdersStart.orderRow(fragment, "48213508"))!!.more.performClick()
        tapInSheets(activity, "Anlaşmalı kargo kodu al")
        tapInSheets(activity, "Aras Kargo")
        tapInSheets(activity, "Onayla")
        SessionStart.waitUntil("the verification screen opens") { SessionStart.currentFragment(activity) is OtpVerificationFragment }
    }
}
