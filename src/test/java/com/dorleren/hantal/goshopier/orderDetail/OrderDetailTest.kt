package com.dorleren.hantal.goshopier.orderDetail

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.openDetail
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.sheetTexts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.tapInSheets
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.texts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.waitForSheet
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderItemsAdapter
import com.dorleren.hantal.goshopier.ui.picture.PictureActivity
import com.dorleren.hantal.goshopier.ui.picture.PictureState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.cargoType.CargoTypeBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo.ContractedDeliveryInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo.OrderDetailDeliveryInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation.OrderDetailInvoiceInformationBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderAmountInfo.OrderAmountInfoBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** Job 1 of issue 13: an order's detail, opened from its row in the orders list (orders.php by id). */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** A basket order: header, customer, the basket's lines behind "show basket detail", the note. */
    @Test
    fun tappingAnOrderShowsItsDetail() {
        val (_, detail) = openDetail("48213509")
        val shown = texts(detail.binding.root)
        for (text in listOf("Burak Öztürk", "Kızılay Mah. Atatürk Bulvarı No:101 D:7", "+90 533 222 33 44",
                "burak.ozturk@posta.example", "Sepetli sipariş", "3 adet ürün", "Mümkünse aynı gün kargolayabilir misiniz?")) {
            assertTrue("$text in $shown", shown.contains(text))
        }
        assertTrue(shown.toString(), shown.any { it.startsWith("976") })      // 349,90 + 2 x 299,90 + 27 installment fee

        detail.binding.showBasketDetail.performClick()
        SessionStart.waitUntil("the basket's lines show") { texts(detail.binding.basketDetail).containsAll(listOf("Renkli Espresso Fincanı", "2 adet")) }
    }

    /** The basket's lines show their pictures; a tap on one opens it full screen (its large file in PictureActivity). */
    @Test
    fun aLinesPictureOpensFullScreen() {
        val (activity, detail) = openDetail("48213509")
        detail.binding.showBasketDetail.performClick()
        val lines = detail.binding.orderItems
        fun line(i: Int) = lines.findViewHolderForAdapterPosition(i) as? OrderItemsAdapter.Holder
        SessionStart.waitUntil("the lines show their pictures") { (0..1).all { line(it)?.binding?.productImage?.drawable != null } }
        line(1)!!.binding.productImage.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, intent.component!!.className)
        assertEquals(detail.order!!.orderItemList!![1].pictureFileNameV3,
            intent.getParcelableExtra(PictureActivity.Launcher.IMAGE_KEY, PictureState::class.java)!!.imgUrl)
    }

    /** The refund banner shows inside its root, which only a cancelled or returned order shows. */
    @Test
    fun onlyACancelledOrReturnedOrderShowsTheRefundBanner() {
        assertTrue(openDetail("48213503").second.binding.refundText.let { it.isShown && it.text.startsWith("İade: ") })
        val (_, open) = openDetail("48213508")
        assertFalse(open.binding.refundText.isShown)
        assertFalse(texts(open.binding.root).contains("İptal"))
    }

    /**
     * An open order's bottom buttons carry their words: without a code the contracted one lists the
     * contracted companies; with one, close order opens the close-order sheet.
     */
    @Test
    fun bottomButtonsShowTheirWords() {
        val (activity, detail) = openDetail("48213508")
        assertTrue(texts(detail.binding.root).containsAll(listOf("Anlaşmalı kargo kodu al", "Manuel teslimat")))
        detail.binding.bottomRootOrderDetailContractedCargo.performClick()
        SessionStart.waitUntil("the contracted companies show") { sheetTexts(activity).contains("Anlaşmalı kargo firması seçin") }

        val (coded, codedDetail) = openDetail("48213507")
        assertEquals(listOf("Siparişi kapat"), texts(codedDetail.binding.bottomRootOrderDetailCloseOrderRoot))
        codedDetail.binding.bottomRootOrderDetailCloseOrderRoot.performClick()
        waitForSheet<OrderDetailCloseOrderBottomSheet>(coded)
    }

    /** An order with a contracted code and an app's data: its contracted delivery sheet, the app's row. */
    @Test
    fun detailSheetsShowTheOrdersCargoAndApps() {
        val (activity, detail) = openDetail("48213507")
        assertTrue(texts(detail.binding.root).contains("Yurtiçi Kargo - YK482135070"))
        // One product with neither an option nor a variation: no option text.
        assertEquals("", detail.binding.productOption.text.toString())

        detail.binding.orderDeliveryRoot.performClick()
        val delivery = waitForSheet<ContractedDeliveryInfoBottomSheet>(activity)
        assertTrue(texts(delivery.requireView()).containsAll(listOf("Yurtiçi Kargo", "YK482135070")))
        delivery.dismissNow()

        // The app's row (the customer's cargo choice) is listed; it has no rows to show.
        SessionStart.waitUntil("the app data row shows") { texts(detail.binding.appData).contains("Kar. tercihi") }
        assertEquals(View.VISIBLE, detail.binding.appData.visibility)
    }

    /** A shipped order (plain cargo): its delivery sheet, the amount and cargo-type sheets, an app's invoice rows copied. */
    @Test
    fun shippedOrderSheets() {
        val (activity, detail) = openDetail("48213502")
        // Its one product has an option and no variation: the option alone, without a separator.
        assertEquals("Hediye paketi", detail.binding.productOption.text.toString())
        detail.binding.orderDeliveryRoot.performClick()
        val delivery = waitForSheet<OrderDetailDeliveryInfoBottomSheet>(activity)
        assertTrue(texts(delivery.requireView()).containsAll(listOf("MNG Kargo", "MNG7712094")))
        delivery.dismissNow()

        detail.binding.bottomRootOrderDetailOrderAmountInfoRoot.performClick()
        waitForSheet<OrderAmountInfoBottomSheet>(activity).dismissNow()
        detail.binding.cargoType.performClick()
        waitForSheet<CargoTypeBottomSheet>(activity).dismissNow()

        SessionStart.waitUntil("the invoice app shows") { texts(detail.binding.appData).contains("e-Fatura") }
        detail.binding.appData.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val invoice = waitForSheet<OrderDetailInvoiceInformationBottomSheet>(activity)
        SessionStart.waitUntil("the invoice rows show") { texts(invoice.requireView()).containsAll(listOf("Fatura no", "NSA2026000123")) }
        invoice.binding.buttons.findViewById<View>(R.id.purpleButton)!!.performClick()
        SessionStart.waitUntil("the rows are copied") { sheetTexts(activity).contains("Bilgiler metin olarak kopyalandı") }
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("Fatura no: NSA2026000123"))
    }

    /** An app's file row downloads the file into Downloads as <millis>.<ext>; the file-saved sheet's button shares it. */
    @Test
    fun appFileIsSavedInDownloadsAndShared() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        SessionStart.forgetFileProviderRoots()
        val (activity, detail) = openDetail("48213502")
        SessionStart.waitUntil("the label app shows") { texts(detail.binding.appData).contains("Kargo etiketi") }
        detail.binding.appData.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        SessionStart.waitUntil("the file-saved sheet shows") { sheetTexts(activity).contains("Dosya İndirilenler klasörüne kaydedildi.") }
        val saved = downloads.listFiles()!!.single()
        assertTrue(saved.name, Regex("\\d+\\.png").matches(saved.name) && saved.length() > 0)
        tapInSheets(activity, "Tamam")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("content://com.dorleren.hantal.goshopier.fileprovider/downloads/" + saved.name,
            shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
    }

    /** A tapped push notification for an order (screen "order_detail") opens that order's detail. */
    @Test
    fun aNotificationOpensTheOrder() {
        val (controller, _) = SessionStart.startAtDashboard()
        // The dashboard stores the member's id when its data arrives.
        SessionStart.waitUntil("the member's id is stored") { SessionStart.prefs().getString("USER_ID", null) != null }
        val userId = SessionStart.prefs().getString("USER_ID", null)!!
        controller.newIntent(Intent(controller.get(), MainActivity::class.java)
            .putExtra("screen", "order_detail").putExtra("userID", userId).putExtra("id", "48213506"))
        SessionStart.waitUntil("the order's detail opens") {
            (SessionStart.currentFragment(controller.get()) as? OrderDetailFragment)?.binding?.orderId?.text?.toString() == "48213506"
        }
        assertTrue(texts((SessionStart.currentFragment(controller.get()) as OrderDetailFragment).binding.root).contains("Açık müşteri talebi var"))
    }
}
