package com.dorleren.hantal.goshopier.products

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.dashboard.SessionStart
import com.dorleren.hantal.goshopier.dashboard.SessionStart.waitUntil
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment
import org.robolectric.Shadows.shadowOf

/** The product detail and form tests' ways in: a product row's detail, and the list's add button. */
object ProductFormScreens {
    /** Opens the products tab and taps the row of the product called name. */
    fun openDetail(name: String): Pair<MainActivity, ProductDetailFragment> {
        val (activity, fragment) = ProductsScreens.openProducts()
        return activity to openDetailFrom(activity, fragment, name)
    }

    /** Taps the row of the product called name in the products list shown. */
    fun openDetailFrom(activity: MainActivity, fragment: ProductsFragment, name: String): ProductDetailFragment {
        val list = fragment.binding.productsRecyclerView
        waitUntil("the row of $name shows") { scrollTo(list, name) != null }
        scrollTo(list, name)!!.performClick()
        waitUntil("the detail of $name shows") {
            (SessionStart.currentFragment(activity) as? ProductDetailFragment)?.binding?.scrollView?.visibility == View.VISIBLE
        }
        return SessionStart.currentFragment(activity) as ProductDetailFragment
    }

    /** Opens the detail of the product called name and its form from the detail's menu "Düzenle". */
    fun openEditForm(name: String): Pair<MainActivity, AddProductFragment> {
        val (activity, detail) = openDetail(name)
        detail.binding.toolbar.actionButton.performClick()
        waitUntil("the detail menu shows") { ProductsScreens.sheetTexts(activity).contains("Düzenle") }
        ProductsScreens.clickSheetText(activity, "Düzenle")
        return activity to waitForForm(activity)
    }

    /** Opens the products tab and the add-product form from its add button. */
    fun openNewForm(): Pair<MainActivity, AddProductFragment> {
        val (activity, fragment) = ProductsScreens.openProducts()
        fragment.binding.addProductButton.performClick()
        return activity to waitForForm(activity)
    }

    fun waitForForm(activity: MainActivity): AddProductFragment {
        waitUntil("the product form opens on its product") {
            (SessionStart.currentFragment(activity) as? AddProductFragment)?.binding?.viewModel?.selectedProduct?.value != null
        }
        SessionStart.settle()
        return SessionStart.currentFragment(activity) as AddProductFragment
    }

    /** The list's row showing the product called name, scrolled into view; null when there is none. */
    fun scrollTo(list: RecyclerView, name: String): View? {
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.productName)?.text?.toString() == name }?.let { return it }
        }
        return null
    }

    fun listed(fragment: ProductsFragment, name: String): Boolean = scrollTo(fragment.binding.productsRecyclerView, name) != null

    /** The empty picture slot's menu picks a picture from the gallery (the picker stand-in) and uploads it. */
    fun addPicture(activity: MainActivity, form: AddProductFragment) {
        waitUntil("the empty picture slot shows") { form.binding.recyclerViewListedImages.childCount > 0 }
        form.binding.recyclerViewListedImages.getChildAt(0).performClick()
        waitUntil("the picture menu shows") { ProductsScreens.sheetTexts(activity).contains("Galeriden seç") }
        ProductsScreens.clickSheetText(activity, "Galeriden seç")
        waitUntil("the picture is uploaded") { form.binding.viewModel!!.productImages.any { it.url != null } }
        SessionStart.settle()
    }
}
