/*
 * Drives the bulk operations in the orders list's menu in Robolectric against a stub shop server,
 * which each test starts, sometimes after editing its data. The operations covered are bulk close,
 * bulk contracted shipping and the list of unsent contracted shipments. The helpers chain the
 * shared steps: openCloseScreen and openShippingCompanies go from the menu through the selection
 * screen to the next step, summarySheet waits for the codes' summary, and row finds a list row by
 * its binding. The server field holds the running stub so stopServer can stop it, and every test
 * or helper must start the server before startAtOrders. Sheets are found as shown dialogs and
 * tapped by their button texts.
 */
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
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import unnamed.ItemContractedCargoBinding
import unnamed.OrderListItemBindingBase
import unnamed.ViewDataBindingBase1
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseFragment
import com.dorleren.hantal.goshopier.orders.OrdersStart.views
import android.widget.EditText
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2Event
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoEvent
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment
import org.json.JSONObject
import unnamed.OrderItemBindingBase

/** The bulk order operations from the orders list's menu: bulk close, bulk contracted shipping, unsent contracted shipments. */
@RunWith(RobolectricTestRunner::class)
class BulkOrdersTest {

    /**
     * Nullable so that stopServer does nothing if a test fails before the server was started.
     */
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
        // The row's text joins the company name and the code; the copied text checked below is the
        // code alone.
        waitUntil("its order is listed") { texts(list).contains("Yurtiçi Kargo - YK482135070") }
        // The count row must say one order, matching the single contracted row.
        assertTrue(texts(list).contains("1 sipariş"))

        // Only the contracted-cargo row bindings are kept, so other children such as the count row
        // are dropped, and single() requires exactly one such row.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) }.filterIsInstance<ItemContractedCargoBinding>().single()
        row.cargoText.performClick()
        waitUntil("the copied sheet shows") { shownSheet<InfoBottomSheet>(activity) != null }
        assertTrue(texts(shownSheet<InfoBottomSheet>(activity)!!.requireView()).contains("Anlaşmalı kargo kodu kopyalandı."))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds only the code, without the company prefix that the row shows.
        assertEquals("YK482135070", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * Bulk close: two open orders chosen, a company and a tracking number each, closed together
     * (orderComplete.php with multipleOrders); the open orders' selection no longer lists them.
     */
    @Test
    fun bulkCloseClosesTheChosenOrders() {
        // openCloseScreen starts the server itself, which is why this test does not.
        val (activity, close) = openCloseScreen(listOf("48213509", "48213508"))
        assertEquals("Toplu sipariş kapama", close.binding.header.title)
        for ((id, company) in listOf("48213509" to "Aras Kargo", "48213508" to "MNG Kargo")) {
            // Each row is looked up again by its order ID, since scrolling can rebind the
            // recycler's views.
            row<ViewDataBindingBase1>(close.binding.recyclerView) { it.viewModel?.order?.get()?.orderID == id }.cargoTypeRoot.performClick()
            waitUntil("the companies sheet shows") { shownSheet<CargoCompaniesBottomSheet>(activity) != null }
            views(shownSheet<CargoCompaniesBottomSheet>(activity)!!.requireView()).filterIsInstance<TextView>().single { it.text == company }.performClick()
            // Settles so the company chosen in the sheet reaches the row before its tracking
            // number is typed.
            SessionStart.settle()
            // Each tracking number is "TR" followed by the order ID, for example TR48213509.
            row<ViewDataBindingBase1>(close.binding.recyclerView) { it.viewModel?.order?.get()?.orderID == id }.cargoNoEdit.setText("TR$id")
        }
        views(close.binding.btnClose).filterIsInstance<TextView>().single { it.text == "Siparişleri kapat" }.performClick()
        // The screen shows its confirm sheet in its own fragment manager.
        val confirm = { close.parentFragmentManager.fragments.filterIsInstance<InfoBottomSheet>().firstOrNull { it.dialog?.isShowing == true } }
        waitUntil("the confirm sheet counts both") { confirm()?.let { "2 sipariş girilen bilgilerle kapatılacak." in texts(it.requireView()) } == true }
        views(confirm()!!.requireView()).filterIsInstance<TextView>().single { it.text == "Onayla" }.performClick()

        // Closing returns to the selection, which must now list only the two orders left open, in
        // this order.
        waitUntil("the selection lists the two still open") {
            (SessionStart.currentFragment(activity) as? BulkOrderCloseSelectionFragment)?.viewModel?.ordersList?.value
                ?.map { it.orderID } == listOf("48213507", "48213506")
        }
    }

    /** "Select all" on the bulk close selection, confirmed, ticks every listed row. */
    @Test
    fun bulkCloseSelectAllTicksTheRows() {
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        chooseMenuItem(activity, fragment, "Toplu sipariş kapama")
        // Four open orders are expected, the same four listed in the open tab.
        waitUntil("the selection lists the open orders") { (SessionStart.currentFragment(activity) as? BulkOrderCloseSelectionFragment)?.viewModel?.ordersList?.value?.size == 4 }
        val selection = SessionStart.currentFragment(activity) as BulkOrderCloseSelectionFragment
        // Recomputed on each call because the recycler rebinds its rows as they change.
        val rows = { views(selection.binding.recyclerView).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) }.filterIsInstance<OrderListItemBindingBase>() }
        waitUntil("the rows show") { rows().isNotEmpty() }
        // The footer text is the select-all action, and it asks for confirmation first.
        selection.binding.footerText.performClick()
        waitUntil("the select-all sheet shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Emin misiniz?" in texts(it.requireView()) } == true }
        views(shownSheet<InfoBottomSheet>(activity)!!.requireView()).filterIsInstance<TextView>().single { it.text == "Onayla" }.performClick()
        // Every shown row's selection image must now be the ticked checkbox drawable.
        waitUntil("every row is ticked") { rows().all { shadowOf(it.selection.drawable).createdFromResId == R.drawable.ic_checkbox_filled_with_tick } }
    }

    /**
     * Close is enabled only once one order has both a company and a tracking number (a number on
     * one and a company on the other is not enough); leaving with input asks first, and
     * confirming goes back to the selection.
     */
    @Test
    fun leavingWithInputAsksFirst() {
        val (activity, close) = openCloseScreen(listOf("48213509", "48213508"))
        val closeButton = views(close.binding.btnClose).filterIsInstance<TextView>().single { it.text == "Siparişleri kapat" }
        // With nothing entered, the close button starts disabled.
        assertEquals(false, closeButton.isEnabled)
        row<ViewDataBindingBase1>(close.binding.recyclerView) { it.viewModel?.order?.get()?.orderID == "48213509" }.cargoNoEdit.setText("TR1")
        SessionStart.settle()
        // A tracking number on only one order is not enough to enable closing.
        assertEquals(false, closeButton.isEnabled)
        row<ViewDataBindingBase1>(close.binding.recyclerView) { it.viewModel?.order?.get()?.orderID == "48213508" }.cargoTypeRoot.performClick()
        waitUntil("the companies sheet shows") { shownSheet<CargoCompaniesBottomSheet>(activity) != null }
        views(shownSheet<CargoCompaniesBottomSheet>(activity)!!.requireView()).filterIsInstance<TextView>().single { it.text == "Aras Kargo" }.performClick()
        SessionStart.settle()
        // The company was chosen for the other order, so no single order has both fields and the
        // button stays disabled.
        assertEquals(false, closeButton.isEnabled)
        // The rows now hold input, so going back brings up the "Emin misiniz?" sheet instead of
        // leaving at once.
        close.binding.header.backButton.performClick()
        waitUntil("the leave sheet shows") { shownSheet<InfoBottomSheet>(activity)?.let { "Emin misiniz?" in texts(it.requireView()) } == true }
        views(shownSheet<InfoBottomSheet>(activity)!!.requireView()).filterIsInstance<TextView>().single { it.text == "Onayla" }.performClick()
        waitUntil("the selection is back") { SessionStart.currentFragment(activity) is BulkOrderCloseSelectionFragment }
    }

    /**
     * Bulk contracted shipping: two open orders chosen, a contracted company picked and confirmed;
     * mehmet's session verifies its SMS code first, then the codes are made together
     * (createMultipleCargoCodes.php), the summary counts them and its OK lists them as unsent shipments.
     */
    @Test
    fun bulkContractedShippingCreatesTheCodes() {
        server = OrdersStart.startServer()
        val activity = openShippingCompanies(listOf("48213509", "48213508"), "Yurtiçi Kargo")
        // The stub's session here asks for SMS verification before the codes are made; the next
        // test switches this off.
        waitUntil("the verification screen opens") { (SessionStart.currentFragment(activity) as? OtpVerificationFragment)?.view != null }
        // Settles so the verification screen's field is in place before the code is typed.
        SessionStart.settle()
        // No button is clicked after typing; the wait in summarySheet depends on the typed code
        // alone moving the flow on.
        activity.findViewById<EditText>(R.id.otpEditText)!!.setText("552907")
        val sheet = summarySheet(activity)
        // Both chosen orders got a code, so the summary reads 2 of 2.
        assertTrue(texts(sheet.requireView()).contains("Seçilen 2 siparişin 2'i için anlaşmalı kargo kodu üretilebildi."))
        // Only the state's button shows, with its word.
        assertEquals(listOf("Tamam"), views(sheet.requireView()).filterIsInstance<android.widget.Button>().filter { it.isShown }.map { it.text.toString() })
        // The screen hears the button's event alone, not a dismissal's event after it.
        val events = mutableListOf<Any>()
        // Keeps the screen's own callback so that the wrapper below can record each event and
        // still forward it.
        val screenCallback = sheet.dismissCallback
        sheet.dismissCallback = { events += it; screenCallback?.invoke(it) }
        views(sheet.requireView()).filterIsInstance<TextView>().single { it.text == "Tamam" }.performClick()
        waitUntil("the summary closes") { shownSheet<CargoCodesInfoBottomSheet>(activity) == null }
        // Exactly one event is expected, so an extra event from the dismissal would make this list
        // longer and fail.
        assertEquals(listOf(CargoCodesInfoEvent.CargoCodesInfoOpen.INSTANCE), events)
        // After OK, the unsent shipments list must show both new codes and a count of two orders.
        waitUntil("the unsent shipments list the new codes") {
            (SessionStart.currentFragment(activity) as? ContractedCargoListFragment)?.binding?.recyclerView?.let {
                texts(it).containsAll(listOf("Yurtiçi Kargo - YK482135090", "Yurtiçi Kargo - YK482135080", "2 sipariş"))
            } == true
        }
    }

    /**
     * An order that already has its code is refused: the summary counts the codes made, lists the
     * refused order with the server's reason, and the made code is listed after it.
     */
    @Test
    fun bulkContractedShippingListsTheRefusedOrders() {
        // A session that need not verify again.
        server = OrdersStart.startServer { data -> mehmet(data).put("cargoCodeVerification", false) }
        // Of these two orders, 48213507 already has a code in the stub data, so only 48213506 can
        // get one.
        val activity = openShippingCompanies(listOf("48213507", "48213506"), "Aras Kargo")
        val sheet = summarySheet(activity)
        // The summary counts 1 of 2 and gives the refused order's ID together with the server's
        // reason.
        assertTrue(texts(sheet.requireView()).containsAll(listOf(
            "Seçilen 2 siparişin 1'i için anlaşmalı kargo kodu üretilebildi. 1 siparişiniz için kod üretilememesinin sebebi:",
            "Sipariş no: 48213507\nHata: 48213507 numaralı sipariş için bu kargo kodu zaten oluşturulmuş."
        )))
        views(sheet.requireView()).filterIsInstance<TextView>().single { it.text == "Tamam" }.performClick()
        // Reads the adapter's list instead of the shown texts to check the code made for 48213506.
        waitUntil("the unsent shipments list the made code") {
            (SessionStart.currentFragment(activity) as? ContractedCargoListFragment)?.orderAdapter?.currentList
                ?.any { it.orderID == "48213506" && it.cargoCode == "AR482135060" } == true
        }
    }

    /** "Select all" with more listed orders than one go takes: the notice says so and 50 orders are selected. */
    @Test
    fun bulkContractedShippingSelectsFiftyAtMost() {
        server = OrdersStart.startServer { data ->
            data.getJSONObject("settings").put("pageSize", 60)
            val orders = data.getJSONArray("orders")
            val open = (0 until orders.length()).map { orders.getJSONObject(it) }.single { it.getString("orderID") == "48213509" }
            // Each copy is parsed from the original's text, so changing its orderID leaves the
            // original untouched. The 51 copies get IDs from 48400000 to 48400050, which with the
            // 4 open orders makes 55.
            for (n in 0 until 51) orders.put(JSONObject(open.toString()).put("orderID", (48400000 + n).toString()))
        }
        val (activity, fragment) = startAtOrders()
        // Waits only for any row to show, since the full list is checked on the selection screen.
        waitUntil("the open orders are listed") { OrdersStart.shownOrderIds(fragment).isNotEmpty() }
        chooseMenuItem(activity, fragment, "Toplu anlaşmalı kargo kodu")
        waitUntil("the selection lists the 55 open orders") {
            (SessionStart.currentFragment(activity) as? BulkContractedShippingSelectionFragment)?.viewModel?.ordersFlow?.value?.size == 55
        }
        val selection = SessionStart.currentFragment(activity) as BulkContractedShippingSelectionFragment
        // Select all with 55 listed orders runs into the limit, so a notice comes first.
        selection.binding.footerText.performClick()
        val notice = "Tek seferde en fazla 50 sipariş için anlaşmalı kargo kodu alınabilir. Bu sebeple son 50 sipariş seçildi."
        waitUntil("the limit is explained") { shownSheet<InfoBottomSheet>(activity)?.let { notice in texts(it.requireView()) } == true }
        views(shownSheet<InfoBottomSheet>(activity)!!.requireView()).filterIsInstance<TextView>().single { it.text == "Tamam" }.performClick()
        // After the notice's OK, exactly 50 of the 55 orders must be selected.
        waitUntil("50 orders are selected") { selection.viewModel.selectedOrders.size == 50 }
    }

    private fun mehmet(data: JSONObject): JSONObject {
        val accounts = data.getJSONArray("accounts")
        // Returns the object held inside data, so callers' changes to it alter the stub's data.
        // single() fails unless exactly one account has this email.
        return (0 until accounts.length()).map { accounts.getJSONObject(it) }.single { it.getString("email") == "mehmet@nisaatolye.example" }
    }

    /**
     * From the orders menu's bulk contracted shipping: the given open orders chosen, "Devam et" to
     * the contracted companies, the company chosen and confirmed.
     */
    private fun openShippingCompanies(ids: List<String>, company: String): com.dorleren.hantal.goshopier.ui.main.MainActivity {
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        chooseMenuItem(activity, fragment, "Toplu anlaşmalı kargo kodu")
        // Compared as sets, because this selection's order is not under test here, unlike the bulk
        // close selection's order.
        waitUntil("the open orders' selection lists them") {
            (SessionStart.currentFragment(activity) as? BulkContractedShippingSelectionFragment)?.viewModel?.ordersFlow?.value?.map { it.orderID }?.toSet() ==
                setOf("48213509", "48213508", "48213507", "48213506")
        }
        val selection = SessionStart.currentFragment(activity) as BulkContractedShippingSelectionFragment
        for (id in ids) {
            // Tapping a row's root toggles that order's selection; settling between taps lets each
            // tap take effect.
            row<OrderItemBindingBase>(selection.binding.recyclerView) { it.viewModel?.order?.get()?.orderID == id }.rootLayout.performClick()
            SessionStart.settle()
        }
        views(selection.binding.buttons).filterIsInstance<TextView>().single { it.text == "Devam et" }.performClick()
        waitUntil("the contracted companies show") { shownSheet<ListBottomSheet>(activity) != null }
        views(shownSheet<ListBottomSheet>(activity)!!.requireView()).filterIsInstance<TextView>().single { it.text == company }.performClick()
        waitUntil("the company is confirmed first") {
            // The confirm text holds the count and the company; with two IDs it begins "2 sipariş
            // için".
            shownSheet<Info2BottomSheet>(activity)?.let { "${ids.size} sipariş için şu firmadan anlaşmalı kargo kodu alınacak:\n\n$company" in texts(it.requireView()) } == true
        }
        // The screen hears the confirm button's event alone, not a dismissal's event after it.
        val confirm = shownSheet<Info2BottomSheet>(activity)!!
        val events = mutableListOf<Any>()
        val screenCallback = confirm.onDismissCallback
        // Records each event the confirm sheet sends and forwards it, so the screen still acts on
        // it.
        confirm.onDismissCallback = { events += it; screenCallback?.invoke(it) }
        views(confirm.requireView()).filterIsInstance<TextView>().single { it.text == "Onayla" }.performClick()
        waitUntil("the confirm sheet closes") { shownSheet<Info2BottomSheet>(activity) == null }
        // Only the confirm button's event may arrive; a second event from the dismissal would make
        // this fail.
        assertEquals(listOf(Info2Event.ShareClick.INSTANCE), events)
        return activity
    }

    private fun summarySheet(activity: com.dorleren.hantal.goshopier.ui.main.MainActivity): CargoCodesInfoBottomSheet {
        waitUntil("the codes' summary shows") { shownSheet<CargoCodesInfoBottomSheet>(activity) != null }
        // Settles once more after the sheet appears, before callers read its texts and buttons.
        SessionStart.settle()
        return shownSheet<CargoCodesInfoBottomSheet>(activity)!!
    }

    /** From the orders menu's bulk close: the given open orders chosen, then "Devam et" to the close screen. */
    private fun openCloseScreen(ids: List<String>): Pair<com.dorleren.hantal.goshopier.ui.main.MainActivity, BulkOrderCloseFragment> {
        // Starts the server itself, so the tests that call this helper must not start another.
        server = OrdersStart.startServer()
        val (activity, fragment) = startAtOrders()
        waitForOrders(fragment, "the open orders are listed", listOf("48213509", "48213508", "48213507", "48213506"))
        chooseMenuItem(activity, fragment, "Toplu sipariş kapama")
        // Here the exact order of the four rows is required, not only which rows are listed.
        waitUntil("the open orders' selection lists them") {
            (SessionStart.currentFragment(activity) as? BulkOrderCloseSelectionFragment)?.viewModel?.ordersList?.value?.map { it.orderID } == listOf("48213509", "48213508", "48213507", "48213506")
        }
        val selection = SessionStart.currentFragment(activity) as BulkOrderCloseSelectionFragment
        for (id in ids) {
            row<OrderListItemBindingBase>(selection.binding.recyclerView) { it.viewModel?.order?.get()?.orderID == id }.rootLayout.performClick()
            SessionStart.settle()
        }
        views(selection.binding.buttons).filterIsInstance<TextView>().single { it.text == "Devam et" }.performClick()
        // Waits until the close screen holds one row for each chosen order.
        waitUntil("the close screen lists them") {
            (SessionStart.currentFragment(activity) as? BulkOrderCloseFragment)?.orderAdapter?.currentList?.size == ids.size
        }
        return activity to SessionStart.currentFragment(activity) as BulkOrderCloseFragment
    }

    /** The shown row whose binding matches, scrolling the list to it (again until the rows' list has come, after its search and count rows). */
    private inline fun <reified B : androidx.databinding.ViewDataBinding> row(list: RecyclerView, crossinline match: (B) -> Boolean): B {
        // Set only when a row matches, and read after the wait ends.
        var found: B? = null
        waitUntil("a row matches") {
            // Each scan covers every adapter position; a missing adapter counts as zero items, so
            // nothing is found and the wait polls again.
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                // Scrolling to each position in turn makes its row a laid-out child, so rows
                // beyond the first screen can be matched too.
                list.scrollToPosition(i)
                SessionStart.settle()
                // The type check on B drops rows with other bindings, such as search or count
                // rows; without a match, continue moves to the next position.
                found = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) }
                    .filterIsInstance<B>().firstOrNull { match(it) } ?: continue
                break
            }
            // The wait repeats the whole scan until a match is found, which covers rows that
            // arrive after the list first shows.
            found != null
        }
        return found!!
    }
}
