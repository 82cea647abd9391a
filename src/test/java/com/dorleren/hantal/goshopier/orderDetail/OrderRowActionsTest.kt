package com.dorleren.hantal.goshopier.orderDetail

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.sheetTexts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.tapInSheets
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.waitForSheet
import com.dorleren.hantal.goshopier.orders.OrdersStart
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm.OrderDetailCloseOrderConfirmBottomSheet
import org.junit.After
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
}
