/*
 * Handles one kind of batch process screen event per instance, picked by the mode fixed at
 * construction. Mode 0 selects every loaded product when a confirm arrives. Mode 1 may open the
 * system downloads screen and leave this screen. Mode 2 opens a list bottom sheet for a product
 * link, and any other mode handles search bar queries and the filter button. Most branches work on
 * the view model reached through the fragment's binding, so they do nothing when that view model
 * is null. Each branch returns Unit, except the filter path, which returns null when the sheet
 * state is neither Parcelable nor Serializable.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.app.DownloadManager
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuState
import java.io.Serializable

/**
 * Callback for the batch process screen; [mode] selects which event is handled.
 */
class BatchProcessActionHandler(
    val fragment: BatchProcessFragment,
    val mode: Int
): Callback4 {
    /**
     * p1 is cast by mode: a BaseEvent for modes 0, 1 and others, a nullable String for mode 2; any
     * other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val uiState = p1 as BaseEvent
                if (uiState is InfoAction.Confirm) {
                    val viewModel = (fragment.binding as FragmentBatchProcessBinding).viewModel
                    if (viewModel != null) {
                        val selectedProducts = viewModel.selectedProducts
                        val products = viewModel.products
                        // Copies the current list so it can be handed back after the loop. When
                        // products has no value, items is null, so both selection lists below are
                        // cleared and stay empty.
                        val items = products.value?.let { ArrayList(it) }
                        // Clearing both lists first rebuilds the selection from scratch, so a
                        // repeated confirm adds no duplicates.
                        selectedProducts.clear()
                        viewModel.selectedDiscountProducts.clear()
                        items?.map { item ->
                            item.isSelected = true
                            val selectedItem = item.copy(isSelected = true)
                            val selectedDiscountProducts = viewModel.selectedDiscountProducts
                            if (!selectedItem.isSelected) {
                                val product = selectedProducts.firstOrNull { it.productId == selectedItem.productId }
                                if (product != null) {
                                    selectedProducts.remove(product)
                                }
                                val discountProduct = selectedDiscountProducts.firstOrNull { it.id == selectedItem.productId }
                                if (discountProduct != null) {
                                    selectedDiscountProducts.remove(discountProduct)
                                }
                            } else {
                                // Each product adds one entry to each list, in product order. With
                                // 3 loaded products, both lists end with 3 entries.
                                selectedProducts.add(selectedItem)
                                // The discount entry keeps only the product id, subject and stock
                                // of the selected copy.
                                selectedDiscountProducts.add(
                                    DiscountProductItem(selectedItem.productId, selectedItem.subject, selectedItem.stock)
                                )
                            }
                        }
                        products.j(items)
                    }
                }
                Unit
            }
            1 -> {
                val uiState = p1 as BaseEvent
                // Unless both fragment checks pass, the event is ignored, whatever it is.
                if (fragment.C() && fragment.F()){
                    if (uiState is InfoAction.Confirm) {
                        // Only a confirm opens the system downloads screen. Any other event goes
                        // straight to the back-stack check.
                        fragment.a0().startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
                    }
                    // Pops only while this screen is still the current destination, so a different
                    // screen on top is not popped.
                    if (NavControllers.findNavController(fragment).currentBackStackEntry?.destination?.id == R.id.batchProcessFragment) {
                        NavControllers.findNavController(fragment).popBackStack()
                    }
                }
                Unit
            }
            2 -> {
                val link = p1 as String?
                if (link != null) {
                    (fragment.binding as FragmentBatchProcessBinding).viewModel?.linkProductEvent?.j(null)
                    // The sheet's rows come from this string array resource, and its state is
                    // later put under the key ARG_STATE.
                    val list = ResourceUtils.getStringArrayList(R.array.products_batch_process_link_product, fragment)
                    val state = ListBottomSheetState(list, 36, "Vazge\u00e7", null)
                    val fragmentManager = fragment.x0()
                    // The callback is built with mode 3, the fragment and this link, so each sheet
                    // carries the link it was opened for.
                    val callback = ListSelectionCallback(3, fragment, link)
                    val pairs = arrayOf<Pair<String, Any?>>(Pair("ARG_STATE", state))
                    // Created by reflection, so ListBottomSheet needs a public no-argument
                    // constructor. The bundle and callback are set before the fragment manager and
                    // the tag ListBottomSheet are passed on.
                    val sheet = ListBottomSheet::class.java.newInstance()
                    sheet.f0(bundleOf(*pairs))
                    sheet.onItemSelected = callback
                    sheet.p0(fragmentManager, "ListBottomSheet")
                }
                Unit
            }
            else -> {
                val uiState = p1 as BaseEvent
                if (uiState is SearchBarEvent.QueryChanged) {
                    val query = uiState.query
                    // Search only when the query is cleared or longer than two characters
                    if (query.length > 2 || query.length == 0) {
                        val viewModel = (fragment.binding as FragmentBatchProcessBinding).viewModel
                        if (viewModel != null) {
                            // A new search restarts at page 0 and empties the list before the
                            // params change, so rows from the old keyword are dropped.
                            viewModel.searchKeyword = query
                            viewModel.page = 0
                            viewModel.products.j(emptyList())
                            val listedProductsParams = viewModel.listedProductsParams
                            // Copies the current params with the new page and keyword. If the
                            // params hold no value yet, the copy is null as well.
                            listedProductsParams.j(
                                listedProductsParams.value?.copy(page = viewModel.page, searchKeyword = viewModel.searchKeyword)
                            )
                        }
                    }
                } else if (uiState is SearchBarEvent.FilterClicked) {
                    val bundle = Bundle()
                    val viewModel = (fragment.binding as FragmentBatchProcessBinding).viewModel
                    // True only when the account's flag equals 1. A missing view model or account
                    // info gives false.
                    val isEligible = viewModel?.accountInfo?.isEligibleForInternationalProductListing == 1
                    // The filter menu starts from the current filter, or from null when there is
                    // no view model.
                    bundle.putParcelable(
                        "state",
                        ProductFilterMenuState(
                            (fragment.binding as FragmentBatchProcessBinding).viewModel?.productFilter,
                            isEligible, null, 10
                        )
                    )
                    val navController = NavControllers.findNavController(fragment)
                    val state = NavGraphContainerBottomSheetState(R.navigation.product_filter, 0, 24, bundle)
                    // Pack the bottom sheet state as navigation arguments
                    val args = Bundle()
                    // Parcelable is tried first and Serializable second. Either way, the state
                    // goes under the same key, state.
                    if (Parcelable::class.java.isAssignableFrom(NavGraphContainerBottomSheetState::class.java)) {
                        args.putParcelable("state", state as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(NavGraphContainerBottomSheetState::class.java)) {
                            ErrorHelper.fail(
                                NavGraphContainerBottomSheetState::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                            // On this path invoke returns null instead of Unit, and no navigation
                            // happens.
                            return null
                        }
                        args.putSerializable("state", state as Serializable)
                    }
                    navController.navigate(R.id.action_global_navGraphContainerBottomSheet, args, null)
                }
                Unit
            }
        }
    }
}
