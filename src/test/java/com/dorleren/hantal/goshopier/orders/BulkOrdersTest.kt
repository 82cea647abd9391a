package com.dorleren.hantal.goshopier.orders

import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.orders.OrdersStart.chooseMenuItem
import com.dorleren.hantal.goshopier.orders.OrdersStart.shownSheet
import com.dorleren.hantal.goshopier.orders.OrdersStart.startAtOrders
import com.dorleren.hantal.goshopier.orders.OrdersStart.texts
import com.dorleren.hantal.goshopier.orders.OrdersStart.waitForOrders
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.shopapi.ShopApiServer
import unnamed.ItemContractedCargoBinding

/** The bulk order operations from the orders list's menu: unsent contracted shipments. */
@RunWith(RobolectricTestRunner::class)
class BulkOrdersTest {

    private var server: ShopApiServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** The unsent contracted shipments list the open orders with a contracted code; a tap copies its code. */
    @Test
    fun unsentShipmentsListCopiesACode() {
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        chooseMenuItem(activity, fragment, "Gönderilmemiş anlaşmalı gönderiler")
        waitUntil("the unsent shipments list opens") { (SessionStart.currentFragment(activity) as? ContractedCargoListFragment)?.view != null }
        val list = (SessionStart.currentFragment(activity) as ContractedCargoListFragment).binding.recyclerView
        waitUntil("its order is listed") { texts(list).contains("Yurtiçi Kargo - YK482135070") }
        assertTrue(texts(list).contains("1 sipariş"))

        val row = (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) }.filterIsInstance<ItemContractedCargoBinding>().single()
        row.cargoText.performClick()
        waitUntil("the copied sheet shows") { shownSheet<InfoBottomSheet>(activity) != null }
        assertTrue(texts(shownSheet<InfoBottomSheet>(activity)!!.requireView()).contains("Anlaşmalı kargo kodu kopyalandı."))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("YK482135070", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
