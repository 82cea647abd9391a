package com.dorleren.hantal.goshopier.variations

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.products.ProductFormScreens
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.products.ProductsScreens
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment
import com.google.android.material.textfield.TextInputEditText
import org.robolectric.Shadows.shadowOf

/** The variation tests' way in: a product's form, its variations and options screen, the variation table. */
object VariationScreens {
    /** The edit form of the product called name, then its variations and options row. */
    fun openOptions(name: String): Pair<MainActivity, VariationOptionFragment> {
        val (activity, products) = ProductsScreens.openProducts()
        return activity to openOptionsFrom(activity, products, name)
    }

    /** From the products list shown: the product's detail, its menu's "Düzenle", the form's variations row. */
    fun openOptionsFrom(activity: MainActivity, products: ProductsFragment, name: String): VariationOptionFragment {
        val detail = ProductFormScreens.openDetailFrom(activity, products, name)
        detail.binding.toolbar.actionButton.performClick()
        waitUntil("the detail menu shows") { ProductsScreens.sheetTexts(activity).contains("Düzenle") }
        ProductsScreens.clickSheetText(activity, "Düzenle")
        ProductFormScreens.waitForForm(activity).binding.variationAndOption.performClick()
        waitUntil("the variations and options screen opens") { SessionStart.currentFragment(activity) is VariationOptionFragment }
        SessionStart.settle()
        return SessionStart.currentFragment(activity) as VariationOptionFragment
    }

    /** Saves the table back to the form and the form (editProduct.php), then opens the product's table again. */
    fun saveAndReopen(activity: MainActivity, table: VariationSelectionFragment, name: String): VariationSelectionFragment {
        table.binding.primaryButton.performClick()
        waitUntil("the table hands its rows back") { SessionStart.currentFragment(activity) is VariationOptionFragment }
        (SessionStart.currentFragment(activity) as VariationOptionFragment).binding.toolbar.backButton.performClick()
        waitUntil("the form shows again") { SessionStart.currentFragment(activity) is AddProductFragment }
        SessionStart.settle()
        (SessionStart.currentFragment(activity) as AddProductFragment).binding.submitButton.performClick()
        waitUntil("the products list shows again") { SessionStart.currentFragment(activity) is ProductsFragment }
        openOptionsFrom(activity, SessionStart.currentFragment(activity) as ProductsFragment, name).binding.var1Root.performClick()
        return waitForTable(activity)
    }

    /** The text of a field of the row showing text. */
    fun field(table: VariationSelectionFragment, text: String, id: Int): String =
        row(table.binding.recyclerView, text).findViewById<TextView>(id)!!.text.toString()

    /** Waits for the variation table to list its rows. */
    fun waitForTable(activity: MainActivity): VariationSelectionFragment {
        waitUntil("the variation table lists its combinations") {
            (SessionStart.currentFragment(activity) as? VariationSelectionFragment)?.let { rowTexts(it).isNotEmpty() } == true
        }
        return SessionStart.currentFragment(activity) as VariationSelectionFragment
    }

    /** The texts of the table's rows (combinations and headers) shown now. */
    fun rowTexts(table: VariationSelectionFragment): List<String> {
        val list = table.binding.recyclerView
        val out = mutableListOf<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
                (row.findViewById<TextView>(R.id.variationText) ?: row.findViewById(R.id.headerTitle))
                    ?.text?.toString()?.takeIf { it.isNotEmpty() && it !in out }?.let { out += it }
            }
        }
        return out
    }

    /** The row showing text, scrolled into view. */
    fun row(list: RecyclerView, text: String): android.view.View {
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                (it.findViewById<TextView>(R.id.variationText) ?: it.findViewById(R.id.headerTitle))?.text?.toString() == text
            }?.let { return it }
        }
        throw AssertionError("no row $text")
    }

    /** Taps the row of the main variation sheet called name (its radio row, not the text in it). */
    fun tickMainVariation(activity: MainActivity, name: String) {
        var view: android.view.View? = ProductsScreens.sheets(activity).firstNotNullOf { f -> f.view?.let { ProductsScreens.find(it, name) } }
        while (view != null && view !is com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView) view = view.parent as? android.view.View
        view!!.performClick()
        SessionStart.settle()
    }

    /** Types stock into the row's stock field; the value is taken when the field loses focus. */
    fun typeStock(table: VariationSelectionFragment, text: String, stock: String) {
        val input = row(table.binding.recyclerView, text).findViewById<TextInputEditText>(R.id.stockInput)!!
        input.requestFocus()
        input.setText(stock)
        input.clearFocus()
        SessionStart.settle()
    }
}
