package com.dorleren.hantal.goshopier.orderDetail

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.AYSE
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.openDetail
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.sheetTexts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.sheets
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.tapInSheets
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.waitForSheet
import com.dorleren.hantal.goshopier.orders.OrdersStart
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheet
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** Job 4 of issue 13: contracted shipping codes for one order (createCargoCode.php, getCargoCode.php). */
@RunWith(RobolectricTestRunner::class)
class ContractedShippingTest {
    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** The admin picks a contracted company, confirms, sees the waybill with its barcode and shares it; its "Kapat" keeps the code. */
    @Test
    fun codeIsCreatedShownAndKept() {
        val (activity, detail) = openDetail("48213508", AYSE)
        detail.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "Anlaşmalı kargo kodu al")
        tapInSheets(activity, "Aras Kargo")
        tapInSheets(activity, "Onayla")

        val waybill = waitForSheet<OrderDetailMoreContractedShippingDetailBottomSheet>(activity)
        assertEquals("Aras Kargo", waybill.binding.waybillNo.text.toString())
        assertEquals("482135080", waybill.binding.waybillNumberMonth.text.toString())
        assertNotNull(waybill.binding.barcode.drawable)
        waybill.binding.shareLayout.performClick()                    // shared as text through the chooser
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("482135080"))
        waybill.dismiss()                                             // closing it reloads the order
        SessionStart.waitUntil("the order has its code") { detail.order?.cargoCodeAllreadyGenerated == 1 }

        // The code's waybill again, from the menu; its "Kapat" only closes it: the code stays.
        detail.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "Anlaşmalı kargo kodunu görüntüle")
        waitForSheet<OrderDetailMoreContractedShippingDetailBottomSheet>(activity).binding.cancelCargo.performClick()
        SessionStart.waitUntil("the waybill closes") { sheets(activity).none { it is OrderDetailMoreContractedShippingDetailBottomSheet } }
        SessionStart.settle()
        assertEquals(1, serversOrder().getInt("cargoCodeAllreadyGenerated"))
    }

    /** A shipped order's second code (shop to buyer) and its return code (buyer to shop), each its own waybill. */
    @Test
    fun secondAndReturnCodesOfAShippedOrder() {
        val (activity, detail) = openDetail("48213502", AYSE)
        detail.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "2. kargo kodu al")
        tapInSheets(activity, "Yurtiçi Kargo")
        tapInSheets(activity, "Onayla")
        val second = waitForSheet<OrderDetailMoreContractedShippingDetailBottomSheet>(activity)
        assertEquals("Gönderi kodu: YK", second.binding.waybillNumberDay.text.toString())
        assertEquals("482135021", second.binding.waybillNumberMonth.text.toString())
        second.dismiss()

        // The ⋮ button takes a tap each half second: tapped until the menu is back.
        SessionStart.waitUntil("the menu opens again") {
            detail.binding.collapsingToolbar.actionButton.performClick()
            sheets(activity).any { it is OrderDetailMoreBottomSheet }
        }
        tapInSheets(activity, "İade kargo kodu al")
        tapInSheets(activity, "Yurtiçi Kargo")
        tapInSheets(activity, "Onayla")
        val waybill = waitForSheet<OrderDetailMoreContractedShippingDetailBottomSheet>(activity)
        assertEquals("İade kodu: YK", waybill.binding.waybillNumberDay.text.toString())
        assertEquals("482135022", waybill.binding.waybillNumberMonth.text.toString())
    }

    /**
     * A session the server wants re-verified for cargo codes (mehmet) is sent to the SMS code screen: a
     * wrong code is refused and makes no code; the right one brings the detail back, which creates the code.
     */
    @Test
    fun theSmsCodeIsVerifiedBeforeTheCodeIsCreated() {
        val activity = askForACodeUntilTheSmsScreen()
        SessionStart.settle()
        val field = activity.findViewById<EditText>(R.id.otpEditText)!!
        field.setText("000000")
        SessionStart.waitUntil("the wrong code is refused") { activity.findViewById<View>(R.id.errorText)!!.isShown }
        assertTrue(SessionStart.currentFragment(activity) is OtpVerificationFragment)
        assertEquals(0, serversOrder().getInt("cargoCodeAllreadyGenerated"))

        field.setText("")
        field.setText("552907")
        val waybill = waitForSheet<OrderDetailMoreContractedShippingDetailBottomSheet>(activity)
        assertTrue(SessionStart.currentFragment(activity) is OrderDetailFragment)
        assertEquals("482135080", waybill.binding.waybillNumberMonth.text.toString())
        assertEquals(1, serversOrder().getInt("cargoCodeAllreadyGenerated"))
    }

    /** Left without the SMS code, the waiting code is not asked for again by the next reload (here the address change's). */
    @Test
    fun leavingTheSmsCodeDropsTheWaitingCode() {
        val activity = askForACodeUntilTheSmsScreen()
        activity.onBackPressedDispatcher.onBackPressed()
        SessionStart.waitUntil("the detail is back") { (SessionStart.currentFragment(activity) as? OrderDetailFragment)?.view != null }
        val back = SessionStart.currentFragment(activity) as OrderDetailFragment
        SessionStart.waitUntil("the order is loaded") { back.order != null }
        back.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "Teslimat adresi değişikliği")
        tapInSheets(activity, "Onayla")
        SessionStart.waitUntil("the form is sent") { sheetTexts(activity).contains("Adres değişikliği formu müşterinize SMS ile gönderildi.") }
        SessionStart.settle()
        assertTrue(SessionStart.currentFragment(activity) is OrderDetailFragment)
        assertEquals(0, serversOrder().getInt("cargoCodeAllreadyGenerated"))
    }

    /** Order 48213508's contracted code with Aras Kargo, confirmed, up to the SMS code screen it asks for. */
    private fun askForACodeUntilTheSmsScreen(): com.dorleren.hantal.goshopier.ui.main.MainActivity {
        val (activity, detail) = openDetail("48213508")
        detail.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "Anlaşmalı kargo kodu al")
        tapInSheets(activity, "Aras Kargo")
        tapInSheets(activity, "Onayla")
        SessionStart.waitUntil("the verification screen opens") { (SessionStart.currentFragment(activity) as? OtpVerificationFragment)?.view != null }
        return activity
    }

    private fun serversOrder() = OrdersStart.post(server, "orders.php", mapOf("orderID" to "48213508"), AYSE).getJSONArray("orders").getJSONObject(0)
}
