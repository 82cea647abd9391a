/*
 * Drives the customer rows of one order's detail and checks what their actions produce. Each test
 * opens the detail through openDetail against a ShopApiServer started before it from
 * stubs/shop-data.json. It then taps a row and picks the action, by its shown text, in the sheet
 * that row opens. Dialing and mailing are checked through the intents that Robolectric records on
 * the activity. Copying is checked by reading the clipboard back and by waiting for the
 * confirmation text in a showing sheet.
 */
package com.dorleren.hantal.goshopier.orderDetail

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.openDetail
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.sheetTexts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.tapInSheets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** Jobs 7 and 8 of issue 13: reaching the customer, and copying their name, address and note. */
@RunWith(RobolectricTestRunner::class)
class CustomerContactTest {
    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // Set before any test calls openDetail, so the stub's address is in place before the
        // activity is built.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    /**
     * Each test gets its own server, started again from the same data file by startServer.
     */
    @After
    fun stopServer() = server.stop()

    /** The phone row dials the customer; the e-mail row writes to them. */
    @Test
    fun callOrMailTheCustomer() {
        val (activity, detail) = openDetail("48213509")
        detail.binding.customerPhone.performClick()
        tapInSheets(activity, "Ara")
        // peekNextStartedActivity only looks and leaves the intent queued; nextStartedActivity on
        // the next line takes it off the queue.
        SessionStart.waitUntil("the dialer opens") { shadowOf(activity).peekNextStartedActivity() != null }
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number goes into the tel: URI just as the detail shows it, with its plus sign and
        // spaces.
        assertEquals("tel:+90 533 222 33 44", dial.data.toString())

        detail.binding.customerEmail.performClick()
        tapInSheets(activity, "E-posta gönder")
        SessionStart.waitUntil("the mail chooser opens") { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent is a chooser whose EXTRA_INTENT holds the SENDTO intent, so the
        // mailto address is checked on the inner intent.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:burak.ozturk@posta.example", mail.data.toString())
    }

    /** Name, address and the customer's note are copied, each confirmed. */
    @Test
    fun copyNameAddressAndNote() {
        val (activity, detail) = openDetail("48213509")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the first clip item on every call and gives null while the clipboard holds
        // nothing.
        fun copied() = clipboard.primaryClip?.getItemAt(0)?.text?.toString()

        detail.binding.customerName.performClick()
        tapInSheets(activity, "Adı kopyala")
        SessionStart.waitUntil("the name is copied") { sheetTexts(activity).contains("Müşteri adı kopyalandı.") }
        assertEquals("Burak Öztürk", copied())
        // Closes the confirmation sheet before the next row is tapped.
        tapInSheets(activity, "Tamam")

        detail.binding.customerAddress.performClick()
        tapInSheets(activity, "Adresi kopyala")
        SessionStart.waitUntil("the address is copied") { sheetTexts(activity).contains("Adres kopyalandı.") }
        assertEquals("Kızılay Mah. Atatürk Bulvarı No:101 D:7", copied())
        tapInSheets(activity, "Tamam")

        detail.binding.orderNoteRoot.performClick()
        tapInSheets(activity, "Notu kopyala")
        // sheetTexts is matched whole, so this message must be exact, here without the final
        // period the other two carry.
        SessionStart.waitUntil("the note is copied") { sheetTexts(activity).contains("Müşteri notu kopyalandı") }
        assertEquals("Mümkünse aynı gün kargolayabilir misiniz?", copied())
    }
}
