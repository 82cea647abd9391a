/*
 * Helpers that drive the signed-in MainActivity under Robolectric for the products tests. Most
 * flows start at openProducts and reach a screen by clicking views and waiting on a fragment
 * check. Showing sheets are found through the activity's fragment manager and searched by exact
 * visible text. Rows of a RecyclerView only exist while laid out, so the click helpers scroll and
 * idle the main looper until the wanted row is attached. The server's own product order is read
 * straight over HTTP, so tests can compare it with what the app sent.
 */
package com.dorleren.hantal.goshopier.products

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.shopapi.ShopApiServer
import java.net.HttpURLConnection
import java.net.URL

/** The products tests' way in (the admin signs in and opens the products tab) and their sheet helpers. */
object ProductsScreens {
    /**
     * Clicks the products tab of the signed-in dashboard. The cast on the return line only
     * succeeds once the wait has seen a ProductsFragment with a view.
     */
    fun openProducts(): Pair<MainActivity, ProductsFragment> {
        val (controller, _) = SessionStart.startAtDashboard()
        val activity = controller.get()
        activity.findViewById<View>(R.id.bottom_nav_products)!!.performClick()
        waitUntil("the products screen opens") { (SessionStart.currentFragment(activity) as? ProductsFragment)?.view != null }
        return activity to SessionStart.currentFragment(activity) as ProductsFragment
    }

    /**
     * Walks the tree depth-first, parent before children, and collects texts into one shared list.
     * Hidden and blank TextViews are skipped, so they never match a contains check.
     */
    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * A sheet counts only while its dialog is showing. One that is dismissed but still attached,
     * or has no dialog, is left out.
     */
    fun sheets(a: MainActivity): List<DialogFragment> =
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    /**
     * A sheet with no view yet adds no texts.
     */
    fun sheetTexts(a: MainActivity): List<String> = sheets(a).flatMap { f -> f.view?.let { texts(it) } ?: emptyList() }

    /** Presses a sheet's text, scrolling the sheet's list to it when needed. */
    fun clickSheetText(a: MainActivity, text: String) {
        // Uses the first showing sheet that holds a RecyclerView. With none, itemCount is taken as
        // 0 and the scroll loop is skipped.
        val list = sheets(a).firstNotNullOfOrNull { f -> f.view?.let { recycler(it) } }
        for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
            // The text is checked before each scroll, so an item already on screen needs no
            // scrolling. After position i is scrolled into view and laid out, the next pass sees
            // it.
            if (sheets(a).any { f -> f.view?.let { find(it, text) } != null }) break
            // The list is non-null here, because a positive item count needs its adapter.
            list!!.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Throws NoSuchElementException if no sheet shows the exact text, even after scrolling
        // through every position.
        val view = sheets(a).firstNotNullOf { f -> f.view?.let { find(it, text) } }
        view.performClick()
        SessionStart.settle()
    }

    /**
     * Returns the first RecyclerView found depth-first, the view itself included, or null.
     */
    fun recycler(v: View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) recycler(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Waits for a sheet showing message, then presses its button labelled button. */
    fun confirmSheet(a: MainActivity, message: String, button: String) {
        // The message must equal a whole visible TextView's text, not just part of it.
        waitUntil("the sheet '$message' shows") { sheetTexts(a).contains(message) }
        val sheet = sheets(a).first { f -> f.view?.let { texts(it).contains(message) } == true }
        // The button is matched by its exact visible text. If no such view exists, the !! throws.
        find(sheet.requireView(), button)!!.performClick()
        SessionStart.settle()
    }

    /**
     * Unlike texts, this keeps hidden and blank TextViews and appends their shown state, so a
     * hidden "Kaydet" gives "Kaydet(false)".
     */
    fun allTexts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView) out += v.text.toString() + "(" + v.isShown + ")"
        if (v is ViewGroup) for (i in 0 until v.childCount) allTexts(v.getChildAt(i), out)
        return out
    }

    /**
     * Matches a whole visible text exactly. The first match found depth-first wins.
     */
    fun find(v: View, text: String): View? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The stand-in's product ids for a listedProducts.php query, in its order (read with the admin's stored session). */
    fun standInProducts(server: ShopApiServer, query: String): List<Int> {
        // A plain GET with the query appended. An error status makes inputStream throw instead of
        // returning a body.
        val connection = URL(server.baseUrl() + "listedProducts.php?" + query).openConnection() as HttpURLConnection
        connection.setRequestProperty("token", "dev-admin-token-0001")
        val products = org.json.JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("listedProducts")
        // The ids keep the order of the response's listedProducts array.
        return (0 until products.length()).map { products.getJSONObject(it).getInt("productId") }
    }

    /** The products menu's batch processing, every product listed. */
    fun openBatchProcess(): Pair<MainActivity, BatchProcessFragment> {
        val (activity, products) = openProducts()
        // Waits until all six products are loaded before opening the menu, so the batch screen
        // starts from the full list.
        waitUntil("the products are listed") { products.binding.viewModel!!.products.size == 6 }
        products.binding.includedLayout.actionButton.performClick()
        waitUntil("the products menu shows") { sheetTexts(activity).contains("Toplu işlem") }
        clickSheetText(activity, "Toplu işlem")
        waitUntil("batch processing opens") { (SessionStart.currentFragment(activity) as? BatchProcessFragment)?.view != null }
        val batch = SessionStart.currentFragment(activity) as BatchProcessFragment
        // Both the "6 ürün" header and the view model's six rows must be present.
        waitUntil("every product is listed") { texts(batch.binding.recyclerView).contains("6 ürün") && batch.viewModel.listedProducts.value?.size == 6 }
        return activity to batch
    }

    /** Taps the rows of the named products. */
    fun select(batch: BatchProcessFragment, vararg names: String) {
        val list = batch.binding.recyclerView
        for (name in names) {
            // Each retry scans every position, scrolling to it and idling the looper, until a
            // laid-out row shows the name.
            waitUntil("the row of $name shows") {
                (0 until (list.adapter?.itemCount ?: 0)).any { i ->
                    list.scrollToPosition(i)
                    shadowOf(Looper.getMainLooper()).idle()
                    (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.productName)?.text?.toString() == name }
                }
            }
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.productName)?.text?.toString() == name }.performClick()
            SessionStart.settle()
        }
        // The selection must equal the names in tap order, so select(batch, "A", "B") expects
        // subjects [A, B].
        waitUntil("the products are selected") { batch.viewModel.selectedProducts.map { it.subject } == names.toList() }
        assertTrue(batch.binding.confirmButton.isEnabled)
    }
}
