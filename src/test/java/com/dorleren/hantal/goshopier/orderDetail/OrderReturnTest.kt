/*
 * Drives the return form of a shipped order in Robolectric against a stub shop server that is
 * started before each test and stopped after it. Each test first reaches the form through
 * openReturnForm, which goes from the order's detail through its action sheet. One test sends a
 * partial return through the confirm and success sheets. The other checks the form's validation, a
 * refusal from the server, and the prompt shown when leaving the form with input in it.
 */
package com.dorleren.hantal.goshopier.orderDetail

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.openDetail
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.sheetTexts
import com.dorleren.hantal.goshopier.orderDetail.OrderDetailStart.tapInSheets
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.orderReturn.OrderReturnFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.shopapi.ShopApiServer
import java.nio.file.Paths

/** Job 6 of issue 13: the return form, from a shipped order's "İade et" action (refund.php). */
@RunWith(RobolectricTestRunner::class)
class OrderReturnTest {
    private lateinit var server: ShopApiServer

    @Before
    fun startServer() {
        // The server's URL is read back through baseUrl() rather than built from a fixed port.
        server = ShopApiServer.start(0, Paths.get("stubs/shop-data.json"))
        // JUnit runs @Before ahead of each test body, so the property is set before any screen is
        // opened.
        System.setProperty("shopier.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    /** The return button, past its 2-second guard against double taps. */
    private fun tap(form: OrderReturnFragment) {
        // Advances the main looper's clock by 2100 ms and runs the tasks that fall due, which is
        // 100 ms past the 2-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        form.binding.returnButton.performClick()
    }

    private fun openReturnForm(): Pair<MainActivity, OrderReturnFragment> {
        val (activity, detail) = openDetail("48213502")
        // The action button opens the sheet of actions, and tapInSheets then picks the return
        // action from it.
        detail.binding.collapsingToolbar.actionButton.performClick()
        tapInSheets(activity, "İade et")
        // Waits until the return form is both current and has a view, because its binding is read
        // right after.
        SessionStart.waitUntil("the return form opens") { (SessionStart.currentFragment(activity) as? OrderReturnFragment)?.view != null }
        val form = SessionStart.currentFragment(activity) as OrderReturnFragment
        // Checks that the form was opened for the same order the detail showed.
        assertEquals("48213502", form.binding.orderIdText.text.toString())
        return activity to form
    }

    /** A partial return with its amount and note is confirmed and sent; the detail shows it. */
    @Test
    fun partialReturnIsSent() {
        val (activity, form) = openReturnForm()
        form.binding.returnTypeGroup.check(R.id.radioButtonPartialRefund)
        // The amount is typed with a decimal comma, and the confirm sheet checked below must show
        // it as "50.0".
        form.binding.priceEditText.setText("50,00")
        form.binding.editTextNoteToCustomer.setText("Kusurlu ürün")
        form.binding.returnButton.performClick()
        SessionStart.waitUntil("the amount is asked to confirm") { sheetTexts(activity).any { it.contains("50.0 tutarını iade") } }
        tapInSheets(activity, "Onayla")
        SessionStart.waitUntil("the return is taken") { sheetTexts(activity).any { it.startsWith("İade talebiniz alındı.") } }
        tapInSheets(activity, "Tamam")
        // Only after the success sheet's OK does the detail come back, and its cargo line then
        // names the partial return.
        SessionStart.waitUntil("the detail shows the partial return") {
            (SessionStart.currentFragment(activity) as? OrderDetailFragment)?.let { it.view != null && it.binding.cargoType.text.toString() == "Kısmi iade yapıldı" } == true
        }
    }

    /** The amount and the type are required; an amount over the order is refused by the server; leaving with input asks first. */
    @Test
    fun returnFormRules() {
        val (activity, form) = openReturnForm()
        tap(form)
        // With no amount typed, the field's background must have been created from the error
        // border drawable.
        assertEquals("no amount: the field is marked", R.drawable.edit_text_border_error, shadowOf(form.binding.priceEditText.background).createdFromResId)
        // An amount is present but no return type is chosen, so the next tap must fail on the type
        // and show a toast.
        form.binding.priceEditText.setText("9999900")
        tap(form)
        assertEquals("Lütfen iade tipini seçin.", ShadowToast.getTextOfLatestToast())
        form.binding.returnTypeGroup.check(R.id.radioButtonPartialRefund)
        // Both fields are now filled, so this tap reaches the confirm sheet and the amount goes to
        // the server.
        tap(form)
        tapInSheets(activity, "Onayla")
        SessionStart.waitUntil("the server refuses the amount") { sheetTexts(activity).any { it.startsWith("İade tutarı kalan sipariş tutarından") } }
        // After the server's refusal the button must be usable again, so that a corrected amount
        // can be sent.
        assertTrue("the button is enabled again", form.binding.returnButton.isEnabled)
        tapInSheets(activity, "Tamam")

        // The form still holds input, so going back asks first, and "Çık" confirms leaving.
        form.binding.toolbar.backButton.performClick()
        tapInSheets(activity, "Çık")
        SessionStart.waitUntil("the detail shows again") { SessionStart.currentFragment(activity) is OrderDetailFragment }
        assertFalse(SessionStart.currentFragment(activity) is OrderReturnFragment)
    }
}
