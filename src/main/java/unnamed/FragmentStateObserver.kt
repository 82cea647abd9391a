/*
 * Routes one observed value to a per-screen handler chosen by the integer `kind` fixed at
 * construction. Kinds 0 to 18 each cast `fragment` to one screen type and `value` to that screen's
 * state or action type. Any other kind goes to `VariationSelectionFragment`. List handlers copy
 * the view model's current list, merge the new page into the copy, set selection and divider
 * flags, and post the copy back. Detail handlers write straight into the fragment's binding, and
 * action handlers clear the shared action, then reload, switch tabs or post a refresh. The
 * observer keeps no state beyond `kind` and `fragment`; all state it touches lives in the
 * fragment's binding and view models.
 */
package unnamed

import android.view.View

import androidx.fragment.app.Fragment

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.DiscountAudience
import com.dorleren.hantal.goshopier.core.Constants.DiscountContext
import com.dorleren.hantal.goshopier.core.Constants.DiscountCreateType
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.core.Constants.DiscountStatus
import com.dorleren.hantal.goshopier.core.Constants.DiscountType
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus2
import com.dorleren.hantal.goshopier.core.Constants.OtpType
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrderOptionBundle
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.usecase.DiscountDetailUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment
import com.dorleren.hantal.goshopier.ui.orderDetail.ContactSheetAction
import com.dorleren.hantal.goshopier.ui.orderDetail.CopyAddressAction
import com.dorleren.hantal.goshopier.ui.orderDetail.MoreMenuAction
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListFragment
import com.dorleren.hantal.goshopier.ui.orders.tab.OrdersTabFragment
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsAction
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment
import com.dorleren.hantal.goshopier.ui.other.discounts.detail.DiscountDetailFragment
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.NotificationPreferencesFragment
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailAction
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductAction
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheet
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessAction
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchUpdateAction
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment
import com.dorleren.hantal.goshopier.utils.domain.Status

import java.util.ArrayList

import kotlin.Pair

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

// One observer class serves many fragments; kind selects which fragment state is handled.
class FragmentStateObserver(
    val kind: Int,
    val fragment: Fragment
) : ValueObserver<Any?> {
    /**
     * Every branch returns at its end, so exactly one handler runs per value. Every branch also
     * does nothing when value is null. The `kind` passed to the constructor must match the
     * fragment's real class, and the value must have the type that branch casts to; otherwise the
     * `as` cast throws ClassCastException on the first emission.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            // Kind 0: BatchProcessFragment receiving a ProductsResultState page of products. It
            // merges the page into the existing list without duplicate productIds, pre-selects
            // discount products and refreshes the counters and empty state.
            0 -> {
                (fragment as BatchProcessFragment).apply {
                    if (value != null) {
                        val result = value as ProductsResultState
                        val response = result.response

                        // The keyboard is hidden on every non-null result, whether it is loading,
                        // successful or failed, and before the loading indicator is handled.
                        Y?.hideKeyboard()

                        // handleLoading is called with the current isLoading flag on each
                        // emission, so both the start and the end of loading reach it. The 1000L
                        // and 4 arguments are passed through unchanged.
                        BaseFragment.handleLoading(this, result.isLoading(), 1000L, 4)

                        // A result that is not successful stops here, after only the keyboard and
                        // loading handling. The list, the counters and the empty state are left as
                        // they were.
                        if (result.isSuccess()) {
                            // When binding.viewModel is null, the whole list merge is skipped, but
                            // the total count, the search widget flag and the empty-state checks
                            // below still run.
                            binding.viewModel?.let { viewState ->

                                val listedProducts: List<ListedProductsItem>? = response?.listedProducts
                                val selectedList = viewState.selectedProducts
                                val products = viewState.products
                                // ArrayList(it) copies only the list, not its items. The copy
                                // holds the same product objects as the current value of products,
                                // so isSelected and showBottomDivider set below also change those
                                // shared objects. If products.d() returns null, currentList is
                                // null, every list step is skipped and products.j receives null.
                                val currentList = products.d()?.let { ArrayList(it) }
                                val productsList = ArrayList<ListedProductsItem>()

                                // Merge rule: if the current list has items, only page items whose
                                // productId is not already present are appended. For example,
                                // current [A, B] and page [B, C] give productsList [C] and
                                // currentList [A, B, C]. If the current list is empty, the whole
                                // page is appended as it came.
                                if ((currentList?.size ?: 0) > 0) {
                                    listedProducts?.forEach { listed ->
                                        val found = currentList?.find { product ->
                                            product.productId == listed.productId
                                        }

                                        if (found == null) {
                                            productsList.add(listed)
                                        }
                                    }

                                    // Appending happens once, after the scan, so new items keep
                                    // the order they had in the page and land after every existing
                                    // item.
                                    if (productsList.size > 0 && currentList != null) {
                                        currentList.addAll(productsList)
                                    }
                                } else currentList?.addAll(listedProducts ?: emptyList())

                                // Each entry in viewState.discountProducts is matched to a loaded
                                // product by comparing `product.id` with `productId`. Discount
                                // products not yet loaded are skipped; a later page that contains
                                // them matches them on its own emission.
                                for (product in viewState.discountProducts) {
                                    val found = currentList?.find { foundFilter ->
                                        foundFilter.productId == product.id
                                    }

                                    // `found` itself is not changed. A copy with isSelected = true
                                    // is built, then passed with currentList to replaceWith and
                                    // added to selectedList.
                                    val selectedProduct = found?.copy(isSelected = true)

                                    if (found != null && selectedProduct != null) {
                                        val selectedFound = selectedList.any { selected ->
                                            selected.productId == found.productId
                                        }

                                        // This check keeps selectedList free of duplicates across
                                        // pages. A discount product that the user or an earlier
                                        // page already selected is not added again, and its list
                                        // entry is not swapped.
                                        if (!selectedFound) {
                                            found.replaceWith(selectedProduct, currentList)
                                            selectedList.add(selectedProduct)
                                        }
                                    }
                                }

                                // Selection is applied by productId, not by object identity, so
                                // items whose objects differ from the ones in selectedList are
                                // still marked selected. The flag is only ever set to true here,
                                // never cleared.
                                currentList?.forEach { product ->
                                    val selected = selectedList.find { it.productId == product.productId }
                                    if (selected != null) {
                                        product.isSelected = true
                                    }
                                }

                                // map is used only for its side effect of setting every item's
                                // showBottomDivider to true; the mapped list is discarded. This
                                // must run before the next line, which turns the flag off again
                                // for one item.
                                currentList?.map { it.showBottomDivider = true }

                                // Only the element that p50.S returns from the merged list gets
                                // showBottomDivider = false. If currentList is null, nothing is
                                // changed.
                                currentList?.let { p50.S(it) }?.showBottomDivider = false

                                // The merged copy is posted back to products, replacing the
                                // earlier list value with one that includes this page.
                                products.j(currentList)
                            }

                            // A null response gives a total of 0. The paging listener and the
                            // counter label below both take the same productCount.
                            productsPagingListener.totalProductCount = response?.productCount ?: 0

                            val totalProductCount = response?.productCount ?: 0

                            // The counter adapter gets the value rk.l builds from a pair of the
                            // total and the localized label string.
                            val itemList = rk.l(Pair(totalProductCount, t(R.string.total_count_products)))

                            totalCountAdapter.z(itemList)

                            // The flag is false when binding.viewModel or its filterAction is
                            // null; otherwise it takes filterAction.isEnabled().
                            searchWidgetAdapter.widgetState.dependentStateReset =
                                binding.viewModel?.filterAction?.isEnabled() ?: false

                            // DelayedListAction is queued before the empty-page check, so it is
                            // scheduled even when the first page turns out to be empty.
                            invokeOnDelayFinished(300L, DelayedListAction(result, 0))

                            // Only an empty first page (pageIndex 0) shows the empty state. The
                            // early return then leaves emptyLayout as it was and actionButton not
                            // re-enabled. An empty later page falls through to hide emptyLayout
                            // and enable the button.
                            if (binding.viewModel?.pageIndex == 0 && response?.listedProducts.isNullOrEmpty()) {
                                invokeOnDelayFinished(300L, EmptyListAction(this, 0))
                                return
                            }

                            binding.emptyLayout.visibility = View.GONE
                            binding.actionButton.enableClick(true)
                        }
                    }
                }

                return
            }
            // Kind 1: BulkContractedShippingSelectionFragment receiving an OrdersViewState page of
            // orders. Unlike kinds 0 and 2, there is no per-item de-duplication here; the check
            // below decides for the whole page.
            1 -> {
                (fragment as BulkContractedShippingSelectionFragment).apply {
                    if (value != null) {
                        val state = value as OrdersViewState
                        val orderResponse = state.ordersResponse

                        if (state.isSuccess()) {
                            binding.viewModel?.let { viewState ->
                                val orderList: List<Order>? = orderResponse?.orders
                                val orders = viewState.orders
                                val currentList = orders.d()?.let { ArrayList(it) }

                                // The whole page is appended only if no current order has the
                                // orderID of the single order that p50.K picks from the new page.
                                // Otherwise the page is dropped as a unit and no order from it is
                                // added.
                                val existingOrder = currentList?.find { product ->
                                    product.orderID == orderList?.let { p50.K(it) }?.orderID
                                }

                                if (existingOrder == null && currentList != null) {
                                    currentList.addAll(orderList ?: emptyList())
                                }

                                // p50.D is applied to the merged copy first. The divider and
                                // selection passes below then work on the list as p50.D leaves it.
                                currentList?.let { p50.D(it) }
                                currentList?.map { it.showBottomDivider = true }

                                currentList?.let { p50.S(it) }?.showBottomDivider = false

                                // Selected orders are matched by orderID after the divider pass.
                                // Items are only ever switched to selected, never deselected, as
                                // in kind 0.
                                currentList?.forEach { item ->
                                    val selected = viewState.selectedOrders.find { it.orderID == item.orderID }
                                    if (selected != null) {
                                        item.isSelected = true
                                    }
                                }

                                // The copy, including any appended page and the updated flags,
                                // replaces the orders value.
                                orders.j(currentList)
                            }

                            // A null response sets the paging total to 0, the same fallback as the
                            // counter label below.
                            pagingListener.totalProductCount = orderResponse?.orderCount ?: 0

                            val totalProductCount = orderResponse?.orderCount ?: 0

                            val itemList = rk.l(Pair(totalProductCount, t(R.string.total_count_orders)))

                            totalCountAdapter.z(itemList)
                            // dividerType is set to 4 on every success. The order is z with the
                            // new item, then dividerType, then h() on the same adapter.
                            totalCountAdapter.dividerType = 4
                            totalCountAdapter.h()

                            // The comparison with true turns a null viewModel or null filterAction
                            // into false.
                            searchWidgetAdapter.widgetState.dependentStateReset =
                                binding.viewModel?.filterAction?.hasActiveFilter() == true

                            // An empty first page schedules DelayedListAction(this, 1) and
                            // returns, so emptyLayout and actionButton keep their previous state.
                            // Empty later pages fall through.
                            if (binding.viewModel?.pageIndex == 0 && orderResponse?.orders.isNullOrEmpty()) {
                                invokeOnDelayFinished(300L, DelayedListAction(this, 1))
                                return
                            }

                            binding.emptyLayout.visibility = View.GONE
                            binding.actionButton.enableClick(true)
                        }
                    }
                }

                return
            }
            // Kind 2: BulkOrderCloseSelectionFragment, which merges pages the same way as kind 0
            // but keys them on orderID. It has no discount pre-selection step.
            2 -> {
                (fragment as BulkOrderCloseSelectionFragment).apply {
                    if (value != null) {
                        val state = value as OrdersViewState
                        val orderResponse = state.ordersResponse

                        if (state.isSuccess()) {
                            binding.viewModel?.let { viewState ->

                                val orderList: List<Order>? = orderResponse?.orders
                                val selectedList = viewState.selectedOrders
                                val orders = viewState.orders
                                val currentList = orders.d()?.let { ArrayList(it) }
                                val productsList = ArrayList<Order>()

                                // Example: current [o1, o2] and page [o2, o3] give currentList
                                // [o1, o2, o3], because only o3 is new. An empty current list
                                // takes the whole page, and a null current list takes nothing.
                                if ((currentList?.size ?: 0) > 0) {
                                    orderList?.forEach { order ->
                                        val found = currentList?.find { product ->
                                            product.orderID == order.orderID
                                        }

                                        if (found == null) {
                                            productsList.add(order)
                                        }
                                    }

                                    if (productsList.size > 0 && currentList != null) {
                                        currentList.addAll(productsList)
                                    }
                                } else currentList?.addAll(orderList ?: emptyList())

                                // Selection comes from viewState.selectedOrders. It is applied to
                                // every merged item, so orders selected on earlier pages stay
                                // marked after new pages arrive.
                                currentList?.forEach { order ->
                                    val selected = selectedList.find { it.orderID == order.orderID }
                                    if (selected != null) {
                                        order.isSelected = true
                                    }
                                }

                                currentList?.map { it.showBottomDivider = true }

                                currentList?.let { p50.S(it) }?.showBottomDivider = false

                                // The posted copy shares its order objects with the previous
                                // value, so the flag changes above are visible through both.
                                orders.j(currentList)
                            }

                            pagingListener.totalProductCount = orderResponse?.orderCount ?: 0

                            val totalProductCount = orderResponse?.orderCount ?: 0

                            val itemList = rk.l(Pair(totalProductCount, t(R.string.total_count_orders)))

                            totalCountAdapter.z(itemList)
                            totalCountAdapter.dividerType = 4
                            totalCountAdapter.h()

                            // Unlike kind 1, this uses `?: false`. The result is the same: null
                            // becomes false.
                            searchWidgetAdapter.widgetState.dependentStateReset =
                                binding.viewModel?.filterAction?.hasActiveFilter() ?: false

                            // An empty first page triggers DelayedListAction(this, 2) and an early
                            // return. Empty later pages reach the lines that hide emptyLayout and
                            // enable actionButton.
                            if (binding.viewModel?.pageIndex == 0 && orderResponse?.orders.isNullOrEmpty()) {
                                invokeOnDelayFinished(300L, DelayedListAction(this, 2))
                                return
                            }

                            binding.emptyLayout.visibility = View.GONE
                            binding.actionButton.enableClick(true)
                        }
                    }
                }

                return
            }
            // Kind 3: CategorySelectionFragment receiving a CategoriesResultState. It keeps a
            // master category list and a filtered list for the adapter.
            3 -> {
                (fragment as CategorySelectionFragment).apply {
                    if (value != null) {
                        val result = value as CategoriesResultState

                        val categoryResponse = result.response

                        // Loading state is forwarded on every non-null result, before the success
                        // check, just as in kinds 0 and 15.
                        BaseFragment.handleLoading(this, result.isLoading(), 1000L, 4)

                        if (result.isSuccess()) {
                            val categories = categoryResponse?.categoryList

                            // allCategories is replaced only by a non-empty response. Each element
                            // is copied, so later edits to filtered items do not reach the master
                            // list. An empty or null response keeps the previous allCategories.
                            if (categories != null && !categories.isEmpty()) {
                                binding.viewModel?.let { viewState ->
                                    viewState.allCategories = categoryResponse.categoryList?.map { it.copy() }
                                }
                            }

                            // filteredCategories is replaced on every success, including with an
                            // empty ArrayList when the response has no list. So an empty response
                            // clears what the adapter shows but keeps allCategories.
                            binding.viewModel?.let { viewState ->
                                viewState.filteredCategories =
                                    categoryResponse?.categoryList?.let { ArrayList(it) } ?: ArrayList()
                            }

                            // The adapter is given whatever filteredCategories now holds; it is
                            // null only if binding.viewModel is null. h() is called right after z.
                            filterCategoryAdapter.z(binding.viewModel?.filteredCategories)
                            filterCategoryAdapter.h()
                        }
                    }
                }

                return
            }
            // Kind 4: CategorySettingsFragment receiving an EditCategoryResultState. It either
            // patches one edited category in place or shows an error sheet, depending on the
            // response status text.
            4 -> {
                (fragment as CategorySettingsFragment).apply {
                    if (value != null) {
                        val result = value as EditCategoryResultState

                        val category = result.response

                        if (result.isSuccess()) {
                            // The check is an exact, case-sensitive match on the literal
                            // "Success". Any other status, including null, goes to the error
                            // sheet.
                            if (category?.status == "Success") {
                                binding.viewModel?.let { note ->
                                    val updatedCategory = category?.updatedCategory
                                    val categories = note.categories
                                    // The edited category is found by id. If no current item
                                    // matches, categoryPosition is null and neither the list nor
                                    // the adapter changes.
                                    val categoryItem = categories.find {
                                        it.id == updatedCategory?.id
                                    }

                                    // The index is taken before replaceWith runs, so the adapter
                                    // is refreshed at the position the item held when it was
                                    // found.
                                    val categoryPosition: Int? = if (categoryItem != null) {
                                        val position = categories.indexOf(categoryItem)
                                        // Only categoryName and categoryLink are taken from the
                                        // response; every other field of the listed item is kept
                                        // by copy.
                                        categoryItem.replaceWith(
                                            categoryItem.copy(
                                                categoryName = updatedCategory?.name,
                                                categoryLink = updatedCategory?.categoryLink),
                                            categories)
                                        position
                                    } else null

                                    // The adapter gets the whole categories list again, then i()
                                    // with the single changed position.
                                    if (categoryPosition != null) {
                                        categoryAdapter.z(binding.viewModel?.categories)
                                        categoryAdapter.i(categoryPosition)
                                    }
                                }
                            } else {
                                // The sheet shows the response's own error state when there is
                                // one, and a default InfoBottomSheetState otherwise, so a null
                                // errorInfo still opens a sheet.
                                val infoBottomSheetState = category?.errorInfo?.infoState
                                    ?: InfoBottomSheetState()
                                // The sheet is shown with the manager x0() returns and the tag
                                // "InfoBottomSheet". Its state goes under the key "ARG_STATE" into
                                // what t9.h builds, which is handed to f0.
                                val manager = x0()
                                val callback = CategorySheetCallbacks.ERROR_DISMISS
                                val pairs = arrayOf(Pair("ARG_STATE", infoBottomSheetState))
                                // The sheet is made through reflection with its no-argument
                                // constructor, so InfoBottomSheet must keep a public no-arg
                                // constructor for this line to work.
                                val sheet = InfoBottomSheet::class.java.newInstance()
                                sheet.f0(t9.h(*pairs))
                                sheet.callback = callback
                                sheet.p0(manager, "InfoBottomSheet")
                            }

                            // editResult is set to null after either outcome, but only for
                            // successful results. A null value reaching any branch of this
                            // observer is ignored by its null guard.
                            binding.viewModel?.editResult?.j(null)
                        }
                    }
                }

                return
            }
            // Kind 5: ContractedCargoListFragment receiving an OrdersViewState page. It appends
            // pages and updates the counters, with no empty-state or filter handling.
            5 -> {
                (fragment as ContractedCargoListFragment).apply {
                    if (value != null) {
                        val state = value as OrdersViewState
                        val orderResponse = state.ordersResponse

                        if (state.isSuccess()) {
                            binding.viewModel?.let { viewState ->
                                val orderList: List<Order>? = orderResponse?.orders
                                val orders = viewState.orders
                                val currentList = orders.d()?.let { ArrayList(it) }

                                // Each page is appended in full, with no check for orders already
                                // in the list. For example, current [o1, o2] and page [o2, o3]
                                // give [o1, o2, o2, o3].
                                currentList?.addAll(orderList ?: emptyList())

                                currentList?.let { p50.D(it) }
                                currentList?.map { it.showBottomDivider = true }

                                currentList?.let { p50.S(it) }?.showBottomDivider = false

                                // The copy is posted after p50.D and the divider pass, so
                                // observers of orders see the final flags.
                                orders.j(currentList)
                            }

                            pagingListener.totalProductCount = orderResponse?.orderCount ?: 0

                            val totalProductCount = orderResponse?.orderCount ?: 0

                            val itemList = rk.l(Pair(totalProductCount, t(R.string.total_count_orders)))

                            totalCountAdapter.z(itemList)
                            // Same counter sequence as kinds 1 and 2: z receives the label item,
                            // dividerType is set to 4, and h() is called.
                            totalCountAdapter.dividerType = 4
                            totalCountAdapter.h()
                        }
                    }
                }

                return
            }
            // Kind 6: CreateEditDiscountFragment receiving an AccountInfoViewState. Account info
            // decides the currency default. The fragment state then either seeds a new discount or
            // requests an existing one for editing.
            6 -> {
                (fragment as CreateEditDiscountFragment).apply {
                    if (value != null) {
                        val state = value as AccountInfoViewState

                        if (state.isSuccess()) {
                            // A successful state with null accountInfo skips the whole setup but
                            // still clears detailReset below.
                            val data = state.accountInfo

                            if (data != null) {
                                val discountBinding = binding

                                // canShowCurrencyList must be stored before the NEW branch,
                                // because both currency fallbacks below read it from the view
                                // state.
                                binding.viewModel?.let { viewState ->
                                    viewState.canShowCurrencyList = data.canShowCurrencyList
                                }

                                binding.viewModel?.let { viewState ->
                                    val discounts = viewState.discount
                                    val discountState = viewState.fragmentState

                                    // Nothing is seeded when fragmentState is null. Only
                                    // detailReset is cleared in that case.
                                    if (discountState != null) {
                                        when (discountState.createType) {
                                            DiscountCreateType.NEW -> {
                                                // An existing discount in the fragment state is used
                                                // as the template; otherwise a default
                                                // DiscountCoupon() is used.
                                                val discountCoupon = discountState.discount ?: DiscountCoupon()

                                                // Both dates are epoch seconds. startDate is the
                                                // current local time, and endDate is seven calendar
                                                // days later in the same zone. For example,
                                                // 1_700_000_000_000 ms gives a start of
                                                // 1_700_000_000 s and an end of 1_700_604_800 s. The
                                                // end moves by an hour when a daylight-saving change
                                                // falls inside the week, because plusDays works on
                                                // local time.
                                                val zoneId = ZoneId.systemDefault()
                                                val localDate = LocalDateTime.now(zoneId)
                                                val startDate = localDate.atZone(zoneId)
                                                    .toInstant().toEpochMilli() / 1000L
                                                val endLocalDate = localDate.plusDays(7L)
                                                val endDate = endLocalDate.atZone(zoneId)
                                                    .toInstant().toEpochMilli() / 1000L

                                                // Currency fallback: the template's currency if set;
                                                // otherwise null when the currency list can be
                                                // shown, so the user must pick one, and 0 when it
                                                // cannot.
                                                val currency = discountCoupon.currency
                                                    ?: if (viewState.canShowCurrencyList) null else 0
                                                // A SHOP_APP discount method always starts ENABLED.
                                                // Any other method keeps the template's status, or
                                                // DISABLED if it has none.
                                                val discountStatus =
                                                    if (discountCoupon.discountMethod == DiscountMethod.SHOP_APP.id)
                                                        DiscountStatus.ENABLED
                                                    else discountCoupon.discountStatus ?: DiscountStatus.DISABLED

                                                // Dates are filled only when discountMethod equals
                                                // 2; every other method gets null start and end
                                                // dates. The result is handed to discounts.m.
                                                discounts.m(
                                                    discountCoupon.copy(
                                                        startDate = if (discountCoupon.discountMethod == 2) startDate else null,
                                                        endDate = if (discountCoupon.discountMethod == 2) endDate else null,
                                                        currency = currency,
                                                        discountStatus = discountStatus
                                                    )
                                                )

                                                // The same values are computed again into a separate
                                                // copy for initialDiscount. It has the same fields
                                                // as the edited discount, but the two are distinct
                                                // data objects.
                                                val initialCurrency = discountCoupon.currency
                                                    ?: if (viewState.canShowCurrencyList) null else 0
                                                val initialStatus =
                                                    if (discountCoupon.discountMethod == DiscountMethod.SHOP_APP.id)
                                                        DiscountStatus.ENABLED
                                                    else discountCoupon.discountStatus ?: DiscountStatus.DISABLED

                                                viewState.initialDiscount = discountCoupon.copy(
                                                    startDate = if (discountCoupon.discountMethod == 2) startDate else null,
                                                    endDate = if (discountCoupon.discountMethod == 2) endDate else null,
                                                    currency = initialCurrency,
                                                    discountStatus = initialStatus
                                                )

                                                // discounts.j is called with its own current value,
                                                // re-posting the seeded discount.
                                                discounts.j(discounts.d())
                                            }
                                            // UPDATE mode does not build a discount here. It posts
                                            // the shop and discount ids to detailRequest, and the
                                            // loaded discount comes back through that request.
                                            DiscountCreateType.UPDATE -> {
                                                val discountId = discountState.discountId

                                                viewState.detailRequest.j(
                                                    DiscountDetailUseCase.DiscountDetailParams(
                                                        viewState.shopId,
                                                        discountId
                                                    )
                                                )
                                            }
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                }
                            }

                            // detailReset is set to null on every success, whether a discount was
                            // seeded, requested or neither.
                            binding.viewModel?.detailReset?.j(null)
                        }
                    }
                }

                return
            }
            // Kind 7: DiscountDetailFragment receiving a DiscountsFetchResult. It fills the detail
            // rows from the coupon that p50.K picks from the response's coupons.
            7 -> {
                (fragment as DiscountDetailFragment).apply {
                    if (value != null) {
                        val result = value as DiscountsFetchResult

                        // Loading is forwarded before the success check, so the indicator follows
                        // every emission.
                        BaseFragment.handleLoading(this, result.isLoading(), 1000L, 4)

                        if (result.isSuccess()) {
                            // If the response, its coupons, or the p50.K pick is null, nothing
                            // below runs and discountContent keeps its previous visibility.
                            result.response?.coupons?.let { p50.K(it) }?.let { item ->
                                val rows = binding

                                rows.discountContent.visibility = View.VISIBLE

                                // Both scope rows get click handlers bound to this emission's
                                // coupon, with a 500 ms debounce. A later emission replaces them
                                // with handlers for the newer coupon.
                                val scopeAction = ActionDispatcher(8, item, this)
                                rows.discountScopeRow.rowBinding.descriptionView
                                    .setDebouncedClickListener(500L, ClickListenerAdapter(scopeAction, 21))

                                val acquisitionAction = ItemActionDispatcher(11, item, this)
                                rows.acquisitionScopeRow.rowBinding.descriptionView
                                    .setDebouncedClickListener(500L, ClickListenerAdapter(acquisitionAction, 21))

                                // A null discountName is shown as an empty string.
                                rows.discountNameRow.setDescriptionText(item.discountName ?: "")
                                // The row title depends on discountMethod: coupon discounts use
                                // the code label, all other methods the name label.
                                rows.discountNameRow.setTitleText(
                                    if (item.discountMethod == DiscountMethod.COUPON.id)
                                        t(R.string.discount_code_label)
                                    else t(R.string.discount_name_label))

                                rows.discountTypeRow.setDescriptionText(item.typeMethodText)
                                rows.discountTypeRow.setTitleText(t(R.string.discount_method_type_label))

                                rows.forwardedCustomerRow.setDescriptionText(item.forwardedCustomerCountText)
                                rows.forwardedCustomerRow.setTitleText(t(R.string.forwarded_customer_count))
                                // The forwarded-customer row and the created-date row are mutually
                                // exclusive: SHOP_APP audience shows the first and hides the
                                // second, and every other audience does the reverse.
                                rows.forwardedCustomerRow.visibility =
                                    if (item.discountAudience == DiscountAudience.SHOP_APP.id) View.VISIBLE else View.GONE

                                rows.createdDateRow.setDescriptionText(item.createdDateText)
                                rows.createdDateRow.setTitleText(t(R.string.discount_creation_label))
                                rows.createdDateRow.visibility =
                                    if (item.discountAudience == DiscountAudience.SHOP_APP.id) View.GONE else View.VISIBLE

                                rows.updatedDateRow.setDescriptionText(item.updatedDateText)
                                rows.updatedDateRow.setTitleText(t(R.string.discount_last_update_label))
                                // The update row shows only when updatedDate is set;
                                // updatedDateText is assigned either way.
                                rows.updatedDateRow.visibility = if (item.updatedDate != null) View.VISIBLE else View.GONE

                                // The context is converted to an Int and compared with the three
                                // DiscountContext ids. A context matching none of them leaves the
                                // description as it was, and a null context leaves the row
                                // untouched. Only the selected-products and selected-categories
                                // cases are highlighted.
                                val discountContext = item.context
                                if (discountContext != null) {
                                    val contextId = discountContext.toInt()
                                    if (contextId == DiscountContext.ALL_PRODUCTS.id) {
                                        rows.discountScopeRow.setDescriptionText(t(R.string.discount_all_products))
                                    } else if (contextId == DiscountContext.SELECTED_PRODUCTS.id) {
                                        rows.discountScopeRow.setDescriptionText(t(R.string.discount_selected_products))
                                        rows.discountScopeRow.setHighlightedDescription()
                                    } else if (contextId == DiscountContext.SELECTED_CATEGORIES.id) {
                                        rows.discountScopeRow.setDescriptionText(t(R.string.discount_selected_categories))
                                        rows.discountScopeRow.setHighlightedDescription()
                                    }
                                }
                                // X_Y discounts relabel the scope row as a condition scope; every
                                // other type uses the plain scope label.
                                rows.discountScopeRow.setTitleText(
                                    if (item.discountType == DiscountType.X_Y.id)
                                        t(R.string.discount_condition_scope_label)
                                    else t(R.string.discount_scope_label))

                                rows.discountConditionRow.setDescriptionText(item.discountConditionText ?: "")
                                rows.discountConditionRow.setTitleText(t(R.string.discount_condition_label))

                                rows.acquisitionScopeRow.setTitleText(t(R.string.discount_acquisition_scope_label))
                                val acquisitionContext = item.acquisitionContext
                                // A null acquisitionContext hides the acquisition row. No line
                                // here makes it visible again, so it stays hidden for later
                                // emissions on the same binding.
                                if (acquisitionContext != null) {
                                    val contextId = acquisitionContext.toInt()
                                    if (contextId == DiscountContext.ALL_PRODUCTS.id) {
                                        rows.acquisitionScopeRow.setDescriptionText(t(R.string.discount_all_products))
                                    } else if (contextId == DiscountContext.SELECTED_PRODUCTS.id) {
                                        rows.acquisitionScopeRow.setDescriptionText(t(R.string.discount_selected_products))
                                        rows.acquisitionScopeRow.setHighlightedDescription()
                                    } else if (contextId == DiscountContext.SELECTED_CATEGORIES.id) {
                                        rows.acquisitionScopeRow.setDescriptionText(t(R.string.discount_selected_categories))
                                        rows.acquisitionScopeRow.setHighlightedDescription()
                                    }
                                } else {
                                    rows.acquisitionScopeRow.visibility = View.GONE
                                }

                                // X_Y discounts show the acquisition context text and title; other
                                // types show the plain context text. A null text becomes an empty
                                // string.
                                rows.discountValueRow.setDescriptionText(
                                    if (item.discountType == DiscountType.X_Y.id)
                                        item.discountAcquisitionContextText ?: ""
                                    else item.discountContextText ?: ""
                                )
                                rows.discountValueRow.setTitleText(
                                    if (item.discountType == DiscountType.X_Y.id)
                                        t(R.string.discount_acquisition_value_label)
                                    else t(R.string.discount_value_label))

                                rows.validityDateRow.setDescriptionText(item.validityDateText)
                                rows.quantityRow.setDescriptionText(item.quantityDetailText)
                                rows.totalSaleRow.setDescriptionText(item.totalOrderPriceText)
                                rows.discountPriceRow.setDescriptionText(item.totalDiscountValueText)
                                // The detail button text is chosen by audience: SHOP_APP gets the
                                // see-detail text, and every other audience gets the update text.
                                rows.detailButton.text =
                                    if (item.discountAudience == DiscountAudience.SHOP_APP.id)
                                        t(R.string.discount_detail_see_detail_button)
                                    else t(R.string.update)
                            }
                        }
                    }
                }

                return
            }
            // Kind 8: DiscountsFragment receiving shared actions. A filter action switches tabs or
            // reloads, and a coupon update patches or removes one row.
            8 -> {
                (fragment as DiscountsFragment).apply {
                    if (value != null) {
                        // sharedViewModel.action.j(null) runs before the type checks, so it runs
                        // for every non-null value, whichever branch returns afterwards.
                        sharedViewModel.action.j(null)

                        if (value is DiscountFilterAction) {
                            binding.viewModel?.filterAction = value

                            val viewState = binding.viewModel
                            // Tab index from the filter: audience SHOP_APP gives 2. Otherwise
                            // method COUPON gives 0, method SHOP_APP gives 1, and any other
                            // method, including null, gives 0.
                            val state: Int? = if (viewState != null) {
                                val filterAction = viewState.filterAction
                                when (filterAction.audience) {
                                    DiscountAudience.SHOP_APP -> 2
                                    else -> when (filterAction.method) {
                                        DiscountMethod.COUPON -> 0
                                        DiscountMethod.SHOP_APP -> 1
                                        else -> 0
                                    }
                                }
                            } else null

                            // If the computed tab differs from the selected one, selectTab is
                            // called and returns. If they match, the current tab is reloaded with
                            // reload(false). With no view model, both values are null and compare
                            // equal, so the else branch finds no view state and nothing happens.
                            if (state != binding.viewModel?.selectedTab) {
                                if (state != null) {
                                    selectTab(state)
                                    return
                                }
                            } else {
                                val currentViewState = binding.viewModel
                                if (currentViewState != null) {
                                    currentViewState.reload(false)
                                    return
                                }
                            }
                        } else if (value is DiscountsAction.CouponUpdated) {
                            // A CouponUpdated with a null coupon skips the patch and goes straight
                            // to the delayed full reload.
                            val coupon = value.coupon

                            if (coupon != null) {
                                var handled = false
                                val viewState = binding.viewModel

                                if (viewState != null) {
                                    val coupons = viewState.coupons

                                    // A coupon that still fits the active filter's method and
                                    // audience is replaced in place at its current index. A coupon
                                    // that no longer fits is removed from the list.
                                    val position: Int? = if (coupon.discountMethod == viewState.filterAction.method?.id &&
                                        coupon.discountAudience == viewState.filterAction.audience?.id) {
                                        val currentListItem = coupons.find { item ->
                                            item.id == coupon.id
                                        }

                                        if (currentListItem != null) {
                                            val index = coupons.indexOf(currentListItem)
                                            currentListItem.replaceWith(coupon, coupons)
                                            index
                                        } else null
                                    } else {
                                        // Example: coupons [c1, c2, c3] and an updated c2 whose
                                        // method no longer matches the filter. removeAt(1) gives
                                        // [c1, c3] and position 1.
                                        val removeIndex = coupons.indexOfFirst { listItem ->
                                            listItem.id == coupon.id
                                        }
                                        if (removeIndex >= 0) {
                                            coupons.removeAt(removeIndex)
                                            removeIndex
                                        } else null
                                    }

                                    // The list is searched again after the patch. A coupon that is
                                    // gone means RemoveCouponAction at that position, and one
                                    // still present means RefreshCouponAction. Both are handed to
                                    // invokeOnDelayFinished with 300L.
                                    if (position != null) {
                                        val currentListItem = binding.viewModel?.coupons?.find { item ->
                                            item.id == coupon.id
                                        }

                                        if (currentListItem == null) {
                                            invokeOnDelayFinished(300L, RemoveCouponAction(this, position))
                                        } else {
                                            invokeOnDelayFinished(300L, RefreshCouponAction(this, position))
                                        }

                                        handled = true
                                    }
                                }

                                // The row-level patch returns early. Every other case falls
                                // through to a full reload: a null coupon, a null view model, or a
                                // coupon missing from the list.
                                if (handled) return
                            }

                            // DiscountsReloadAction(this, 2) is handed to invokeOnDelayFinished
                            // with the same 300L used for the row updates.
                            invokeOnDelayFinished(300L, DiscountsReloadAction(this, 2))
                        }
                    }
                }

                return
            }
            // Kind 9: NotificationDetailFragment. When the AccountInfoViewState holds account
            // info, the user name is shown with a " -" suffix.
            9 -> {
                (fragment as NotificationDetailFragment).apply {
                    if (value != null) {
                        val data = (value as AccountInfoViewState).accountInfo

                        if (data != null) {
                            binding.userNameText.text = "${data.userName} -"
                        }
                    }
                }

                return
            }
            // Kind 10: NotificationPreferencesFragment. The permission lists are posted only when
            // the response status is exactly "Success"; any other status leaves both lists as they
            // were.
            10 -> {
                (fragment as NotificationPreferencesFragment).apply {
                    if (value != null) {
                        val permissionState = (value as PermissionsResult).response

                        if (permissionState != null && permissionState.status == "Success") {
                            binding.viewModel?.permissions?.j(permissionState.permissions)

                            binding.viewModel?.selectablePermissions?.j(permissionState.selectablePermissions)
                        }
                    }
                }

                return
            }
            // Kind 11: OrderDetailFragment receiving an OrdersViewState. It fills the whole order
            // screen and rebinds every click handler. On success it logs analytics and sets the
            // bottom area; otherwise it may show an error sheet. Afterwards, for every non-null
            // value, it posts the order id and action list to the main activity's view model.
            11 -> {
                (fragment as OrderDetailFragment).apply {
                    if (value != null) {
                        val result = value as OrdersViewState

                        // The view state goes to the binding before any field is set, on every
                        // emission, including loading and failed ones.
                        binding.setViewState(result)

                        val data = result.getOrder()

                        // Each header text is set only when its field is non-null. A null field
                        // keeps whatever an earlier emission wrote.
                        data?.orderID?.let {
                            binding.orderIdText.text = it
                        }

                        data?.dateText?.let {
                            binding.orderDateText.text = it
                        }

                        data?.textTotalPrice?.let {
                            binding.totalPriceText.text = it
                        }

                        data?.customerFullName?.let {
                            binding.customerNameText.text = it
                        }

                        data?.customerAddress?.let {
                            binding.customerAddressText.text = it
                        }

                        data?.customerPhone?.let {
                            binding.customerPhoneText.text = it
                        }

                        data?.customerEmail?.let {
                            binding.customerEmailText.text = it
                        }

                        data?.cargoTypeText?.let {
                            binding.cargoTypeText.text = it
                        }

                        // Basket orders hide the single-product image and price, and show the
                        // variation count and the item list. The else branch switches those five
                        // views the other way, so every emission sets all five.
                        if (data != null && data.isBasketOrder()) {
                            binding.productImage.visibility = View.GONE
                            binding.variationCountText.visibility = View.VISIBLE
                            binding.variationCountLabel.visibility = View.VISIBLE
                            binding.productPriceText.visibility = View.GONE
                            binding.variationList.visibility = View.VISIBLE

                            // With more than one product the title is a fixed literal. Otherwise
                            // it is the productName of the item that p50.K picks from
                            // orderItemList; a null productCount counts as 0.
                            val title =
                                if ((data.productCount ?: 0) > 1)
                                    "Sepetli sipari\u015f" else data.orderItemList?.let { p50.K(it) }?.productName

                            binding.productNameText.text = title
                            binding.variationCountText.text = data.count.toString()
                            binding.productCountText.text =
                                "${data.countText} adet \u00fcr\u00fcn"

                            val orderItemList = data.orderItemList
                            // The item that p50.R returns loses its bottom divider before the list
                            // goes to the adapter. The adapter is cast to OrderItemAdapter, so
                            // variationList must hold that adapter type.
                            orderItemList?.let { p50.R(it) }?.showBottomDivider = false

                            (binding.variationList.adapter as OrderItemAdapter).z(orderItemList)
                        } else {
                            // For a single-product order, the view switches mirror the basket
                            // branch exactly.
                            binding.productImage.visibility = View.VISIBLE
                            binding.variationCountText.visibility = View.GONE
                            binding.variationCountLabel.visibility = View.GONE
                            binding.productPriceText.visibility = View.VISIBLE
                            binding.variationList.visibility = View.GONE

                            // imageThumbURL2 takes priority over thumbUrlV2. If both are null, no
                            // load is started and productImage keeps any earlier image.
                            val imageThumbUrl = data?.imageThumbURL2
                            if (imageThumbUrl != null) {
                                binding.productImage.loadUrl(imageThumbUrl)
                            } else {
                                val thumbUrl = data?.thumbUrlV2
                                if (thumbUrl != null) {
                                    binding.productImage.loadUrl(thumbUrl)
                                }
                            }

                            val productName = data?.orderItemList?.let { p50.K(it) }?.productName

                            // The product name comes from the order item picked by p50.K when it
                            // is non-empty, and from the order's own productName otherwise. If
                            // both are empty, the earlier text stays.
                            if (!productName.isNullOrEmpty()) {
                                binding.productNameText.text =
                                    data?.orderItemList?.let { p50.K(it) }?.productName
                            } else {
                                val orderProductName = data?.productName
                                if (!orderProductName.isNullOrEmpty()) {
                                    binding.productNameText.text = data?.productName
                                }
                            }

                            // count.toInt() turns the count into a whole number before the fixed
                            // suffix is added.
                            data?.count?.let { count -> binding.productCountText.text = "${count.toInt()} adet" }

                            // The item's formatted price is shown with an "x " prefix, and only
                            // when the picked item and its price text exist.
                            data?.orderItemList?.let { p50.K(it) }?.formattedTextPrice?.let {
                                binding.productPriceText.text = "x $it"
                            }

                            // The variation info text is whatever x64.h0 returns for the item's
                            // option data, converted with toString().
                            data?.orderItemList?.let { p50.K(it) }?.orderDetailOptionAndVariation?.let {
                                binding.variationInfoText.text = x64.h0(it).toString()
                            }
                        }

                        // The shipping layout is shown when getShippingFee() is not the text "0"
                        // and textShippingFee is set. Nothing here hides it again.
                        if (data?.getShippingFee() != "0" && data != null) {
                            val textShippingFee = data.textShippingFee
                            if (textShippingFee != null) {
                                binding.shippingFeeLayout.visibility = View.VISIBLE
                                val appData = data.appData
                                if (appData != null) {
                                    // The fee text gets a bracketed suffix from the first appData
                                    // entry whose non-null appInfoTitle passes x64.J against a
                                    // fixed literal. If no entry passes, the plain fee text is
                                    // shown.
                                    val item = appData.firstOrNull {
                                        val appInfoTitle = it.appInfoTitle
                                        appInfoTitle != null && x64.J(appInfoTitle, "kargo tercihi")
                                    }
                                    if (item != null) {
                                        binding.shippingFeeText.text = "$textShippingFee (${item.appText})"
                                    } else {
                                        binding.shippingFeeText.text = textShippingFee
                                    }
                                } else {
                                    binding.shippingFeeText.text = textShippingFee
                                }
                            }
                        }

                        // Both couponCode and textCouponPrice must be non-empty before either
                        // coupon line is shown, even in the discount-price case, which shows
                        // textDiscountPrice instead.
                        if (!data?.couponCode.isNullOrEmpty() &&
                            !data?.textCouponPrice.isNullOrEmpty()) {
                            // couponPrice is checked first. discountPrice is tried only when qr1.a
                            // accepts couponPrice, and the two branches never both run.
                            if (!qr1.a(data?.couponPrice)) {
                                binding.couponLayout.visibility = View.VISIBLE
                                binding.couponText.text =
                                    "-${data?.textCouponPrice} (${data?.couponCode})"
                            } else if (!qr1.a(data?.discountPrice)) {
                                binding.couponLayout.visibility = View.VISIBLE
                                binding.couponText.text =
                                    "-${data?.textDiscountPrice} (${data?.couponCode})"
                            }
                        }

                        // && binds tighter than ||, so each line is one condition on its own: fee
                        // not "0", discount price, basket order, or coupon price. Any one of them
                        // shows the price detail layout, and this block never hides it.
                        if (data?.getShippingFee() != null && data.getShippingFee() != "0" ||
                            data?.discountPrice != null && !qr1.a(data.discountPrice) ||
                            data != null && data.isBasketOrder() ||
                            data?.couponPrice != null && !qr1.a(data.couponPrice)) {
                            binding.priceDetailLayout.visibility = View.VISIBLE
                        }

                        // A non-null appData is handed to the adapter and shows both its title and
                        // its list. A null appData leaves them as they were.
                        data?.appData?.let { appData ->
                            appDataAdapter.z(appData)
                            binding.appDataTitle.visibility = View.VISIBLE
                            binding.appDataList.visibility = View.VISIBLE
                        }

                        // claimStatus is converted to an Int and mapped to a fixed text. Statuses
                        // 0, 2 and 4 also turn the text tomato. Statuses 1, 3 and 5 do not reset
                        // the colour, so a tomato colour from an earlier emission stays.
                        data?.claimStatus?.let { claimStatus ->
                            val status = claimStatus.toInt()
                            val colorTomato = c0().getColor(R.color.tomato)
                            binding.claimStatusLayout.visibility = View.VISIBLE

                            // An unknown status hides the whole claim layout and passes "Unknown
                            // type" to wc4.a.a. A null claimStatus leaves the layout untouched.
                            when (status) {
                                0 -> {
                                    binding.claimStatusText.text = "A\u00e7\u0131k m\u00fc\u015fteri talebi var"
                                    binding.claimStatusText.setTextColor(colorTomato)
                                }
                                1 -> binding.claimStatusText.text = "Talep yan\u0131tland\u0131"
                                2 -> {
                                    binding.claimStatusText.text = "M\u00fc\u015fteri talebini tekrarlad\u0131"
                                    binding.claimStatusText.setTextColor(colorTomato)
                                }
                                3 -> binding.claimStatusText.text = "Talep kapat\u0131ld\u0131"
                                4 -> {
                                    binding.claimStatusText.text = "Yan\u0131t bekleyen m\u00fc\u015fteri sorusu var"
                                    binding.claimStatusText.setTextColor(colorTomato)
                                }
                                5 -> binding.claimStatusText.text = "Soru yan\u0131tland\u0131"
                                else -> {
                                    binding.claimStatusLayout.visibility = View.GONE
                                    wc4.a.a("Unknown type")
                                }
                            }
                        }

                        // All click handlers below are rebuilt on every emission and capture this
                        // emission's data, which may be null. Each uses a 500 ms debounce.
                        binding.claimStatusText.setDebouncedClickListener(500L, OrderDetailClickHandler(this, data, 0))

                        binding.claimStatusIcon.setDebouncedClickListener(500L, OrderDetailClickHandler(this, data, 1))

                        val customerNote = data?.customerNote
                        // The note layout is shown only for a non-null note that x64.Q rejects.
                        // Nothing here hides it again.
                        if (customerNote != null && !x64.Q(customerNote)) {
                            binding.customerNoteLayout.visibility = View.VISIBLE
                            binding.customerNoteText.text = data?.customerNote
                        }

                        // Cargo selection by state: state 0 shows it only when no cargo code has
                        // been generated (0). State 1 always hides it. State 2 shows it when
                        // cargoCompany is null, whether or not a code exists. Any other generated
                        // value skips the call, and any other or null state goes to wc4.a.a.
                        when (data?.orderState) {
                            0 -> {
                                when (data?.cargoCodeAllreadyGenerated) {
                                    0 -> showCargoSelection(true)
                                    1 -> showCargoSelection(false)
                                }
                            }
                            1 -> showCargoSelection(false)
                            2 -> {
                                when (data?.cargoCodeAllreadyGenerated) {
                                    0 -> showCargoSelection(data?.cargoCompany == null)
                                    1 -> showCargoSelection(data?.cargoCompany == null)
                                }
                            }
                            else -> wc4.a.a("Unknown type")
                        }

                        binding.priceDetailLayout.setDebouncedClickListener(500L, ActionDispatcher(23, this, data))

                        binding.customerNameText.setDebouncedClickListener(500L, MoreMenuAction(this, 0))

                        binding.customerAddressText.setDebouncedClickListener(500L, CopyAddressAction(this))

                        binding.customerPhoneText.setDebouncedClickListener(500L, ContactSheetAction(data, this))

                        binding.customerEmailText.setDebouncedClickListener(500L, ItemActionDispatcher(27, data, this))

                        binding.cargoTypeText.setDebouncedClickListener(500L, OrderDetailRowAction(this, 2))

                        binding.customerNoteLayout.setDebouncedClickListener(500L, OrderDetailAction(this, 2))

                        binding.menuIcon.setDebouncedClickListener(500L, OrderDetailRowAction(this, 3))

                        binding.refundRequestLayout.setDebouncedClickListener(500L, OrderDetailViewAction(this, 1))

                        binding.primaryActionText.setDebouncedClickListener(500L, OrderDetailAction(this, 0))

                        binding.secondaryActionText.setDebouncedClickListener(500L, OrderDetailRowAction(this, 0))

                        binding.productImage.setDebouncedClickListener(500L, OrderDetailViewAction(this, 2))

                        binding.shippingInfoLayout.setDebouncedClickListener(500L, OrderDetailRowAction(this, 1))

                        binding.infoIcon.setDebouncedClickListener(500L, OrderDetailViewAction(this, 3))

                        binding.thumbLayout.setDebouncedClickListener(500L, OrderDetailAction(this, 1))

                        // refundValueView is hidden when orderState is 2 and either
                        // textRefundValue is null or orderStatus is not REFUND. No line here makes
                        // it visible again.
                        val isOrderCancelled = data != null && data.orderState == 2

                        if (isOrderCancelled && (data?.textRefundValue == null ||
                                data.orderStatus != OrderStatus2.REFUND)) {
                            binding.refundValueView.visibility = View.GONE
                        }

                        // After this block, whatever its outcome, the main activity's
                        // selectedOrderId and orderActions are posted for every non-null value.
                        // They hold null when there is no order.
                        if (result.isSuccess()) {
                            val item = result.getOrder()
                            if (item != null) {
                                binding.bottomLayout.visibility = View.VISIBLE

                                // Seventeen order fields are packed with t9.h and logged as the
                                // "order_detail" Firebase Analytics event. This happens on every
                                // successful emission with an order, so repeated emissions log
                                // repeatedly.
                                binding.viewModel?.analytics?.let { analytics ->
                                    val bundle = t9.h(
                                        Pair("cargoCodeAllreadyGenerated", item.cargoCodeAllreadyGenerated),
                                        Pair("cargoCompany", item.cargoCompany),
                                        Pair("cargoTrackingNumber", item.cargoTrackingNumber),
                                        Pair("cargoType", item.cargoType),
                                        Pair("count", item.count),
                                        Pair("couponCode", item.couponCode),
                                        Pair("couponPrice", item.couponPrice),
                                        Pair("couponUsed", item.couponUsed),
                                        Pair("currency", item.currency),
                                        Pair("datetime", item.datetime),
                                        Pair("orderID", item.orderID),
                                        Pair("orderCount", item.orderCount),
                                        Pair("orderState", item.orderState),
                                        Pair("productName", item.productName),
                                        Pair("textCouponPrice", item.textCouponPrice),
                                        Pair("textTotalPrice", item.textTotalPrice),
                                        Pair("refundValue", item.refundValue)
                                    )
                                    analytics.firebaseAnalytics.logEvent("order_detail", bundle)
                                }

                                // shippingInfoLayout visibility is set both ways here, unlike most
                                // layouts in this branch, so it always matches the latest order.
                                val shippingInfo = item.shippingInfo
                                if (shippingInfo != null) {
                                    binding.shippingInfoLayout.visibility = View.VISIBLE
                                    binding.shippingInfoText.text = shippingInfo
                                } else {
                                    binding.shippingInfoLayout.visibility = View.GONE
                                }

                                val refundStatus = item.refundStatus
                                // The refund request entry is shown unless refundStatus is exactly
                                // 1; a null refundStatus counts as not 1.
                                if (refundStatus == null || refundStatus != 1) {
                                    binding.refundRequestLayout.visibility = View.VISIBLE
                                } else {
                                    binding.refundRequestLayout.visibility = View.GONE
                                }
                            }
                        } else if (!result.isLoading() && !result.isSuccess()) {
                            // Only a settled failure (neither loading nor successful) opens the
                            // error sheet. Its manager comes from n(), its state from
                            // InfoBottomSheetState.fromMessage, and its callback dismisses on
                            // error.
                            val manager = n()
                            InfoBottomSheetState()
                            val sheetState = InfoBottomSheetState.fromMessage("")
                            val callback = OrderDetailSheetCallbacks.ERROR_DISMISS
                            val pairs = arrayOf(Pair("ARG_STATE", sheetState))
                            val sheet = InfoBottomSheet::class.java.newInstance()
                            sheet.f0(t9.h(*pairs))
                            sheet.callback = callback
                            sheet.p0(manager, "InfoBottomSheet")
                        }

                        (m() as MainActivity).activityBinding.viewModel?.let { mainViewModel ->
                            mainViewModel.selectedOrderId?.j(result.getOrder()?.orderID)
                        }

                        (m() as MainActivity).activityBinding.viewModel?.let { mainViewModel ->
                            mainViewModel.orderActions?.j(result.getOrder()?.actionList?.let { p50.l0(it) })
                        }
                    }
                }

                return
            }
            // Kind 12: OrdersFragment receiving shared actions. An order filter either shows a
            // date error or switches tabs or reloads, the same pattern as kinds 8 and 16.
            12 -> {
                (fragment as OrdersFragment).apply {
                    if (value != null) {
                        // The shared action is cleared first, on every non-null value, before its
                        // type is checked.
                        sharedViewModel.action.j(null)

                        if (value is OrderFilterAction) {
                            binding.viewModel?.filterAction = value

                            // The filter is stored before the date check, so an invalid range is
                            // still kept in the view model while the alert sheet is shown. The
                            // early return skips any tab change or reload.
                            if (value.hasDateError) {
                                val infoBottomSheetState = InfoBottomSheetState(
                                    icon = R.drawable.ic_alert_72,
                                    description = t(R.string.order_date_error_description),
                                    optional = t(R.string.ok))
                                // The alert uses the manager from n() and
                                // OrdersSheetCallback(this, 1), with the state under "ARG_STATE"
                                // as in the other sheets.
                                val manager = n()
                                val callback = OrdersSheetCallback(this, 1)
                                val pairs = arrayOf(Pair("ARG_STATE", infoBottomSheetState))
                                val sheet = InfoBottomSheet::class.java.newInstance()
                                sheet.f0(t9.h(*pairs))
                                sheet.callback = callback
                                sheet.p0(manager, "InfoBottomSheet")
                                return
                            }

                            // The tab comes from currentTab(). A different non-null tab triggers
                            // selectTab, and the same tab triggers reload(). With no view model,
                            // both sides are null, they compare equal, and nothing runs.
                            val currentDateFilter = binding.viewModel?.currentTab()

                            if (currentDateFilter != binding.viewModel?.selectedTab) {
                                if (currentDateFilter != null) {
                                    selectTab(currentDateFilter)
                                    return
                                }
                            } else {
                                val viewState = binding.viewModel
                                if (viewState != null) {
                                    viewState.reload()
                                    return
                                }
                            }
                        } else if (value is OrderOptionBundle) {
                            val status = Status.SUCCESS
                            val ordersBinding = binding
                            // Order option results are not handled here.
                            throw NullPointerException()
                        }
                    }
                }

                return
            }
            // Kind 13: OrdersTabFragment. It appends each successful page in full (no
            // de-duplication, as in kind 5), sets dividers and updates the paging total.
            13 -> {
                (fragment as OrdersTabFragment).apply {
                    if (value != null) {
                        val result = value as OrdersViewState
                        val orderResponse = result.ordersResponse

                        if (result.isSuccess()) {
                            binding.viewModel?.let { viewState ->

                                val orderList: List<Order>? = orderResponse?.orders
                                val orders = viewState.orders
                                val currentList = orders.d()?.let { ArrayList(it) }

                                // Example: current [o1] and page [o1, o2] give [o1, o1, o2],
                                // because nothing filters repeated orderIDs.
                                currentList?.addAll(orderList ?: emptyList())

                                currentList?.let { p50.D(it) }
                                currentList?.map { it.showBottomDivider = true }

                                currentList?.let { p50.S(it) }?.showBottomDivider = false

                                orders.j(currentList)
                            }

                            pagingListener.totalProductCount = orderResponse?.orderCount ?: 0

                            return
                        }
                    }
                }

                return
            }
            // Kind 14: OtpVerificationFragment. Only a true Boolean does anything; null and false
            // are ignored, and any non-Boolean value fails the cast.
            14 -> {
                (fragment as OtpVerificationFragment).apply {
                    if (value != null && value as Boolean) {
                        // SMS verification swaps the email icon for the message icon and returns,
                        // so initializeTimer runs only for other OTP types.
                        if (binding.viewModel?.otpType == OtpType.SMS) {
                            binding.emailIconShape.visibility = View.GONE
                            binding.messageIconShape.visibility = View.VISIBLE
                            return
                        }

                        OtpVerificationFragment.initializeTimer(this)
                    }
                }

                return
            }
            // Kind 15: ProductDetailFragment receiving a ProductsResultState. It takes the item
            // that p50.K picks from listedProducts as the product shown.
            15 -> {
                (fragment as ProductDetailFragment).apply {
                    if (value != null) {
                        val result = value as ProductsResultState

                        BaseFragment.handleLoading(this, result.isLoading(), 1000L, 4)

                        if (result.isSuccess()) {
                            // An existing product is never overwritten, so the first successful
                            // result wins. If the response or its pick is null, initialSetup is
                            // not called.
                            result.response?.listedProducts?.let { p50.K(it) }?.let { item ->
                                if (binding.viewModel?.product == null) {
                                    binding.viewModel?.product = item
                                }

                                // initialSetup runs on every successful emission with a product,
                                // even when the product was already set by an earlier one.
                                initialSetup()
                            }
                        }
                    }
                }

                return
            }
            // Kind 16: ProductsFragment receiving shared actions. A filter switches tabs or
            // reloads; create, update and batch actions refresh, navigate or update one product.
            16 -> {
                (fragment as ProductsFragment).apply {
                    if (value != null) {
                        sharedViewModel.action.j(null)

                        // Filter handling matches kind 12 without the date check: a changed tab is
                        // selected, and an unchanged tab is reloaded.
                        if (value is ProductFilterAction) {
                            binding.viewModel?.filterAction = value

                            val currentTab = binding.viewModel?.currentTab()

                            if (currentTab != binding.viewModel?.selectedTab) {
                                if (currentTab != null) {
                                    selectTab(currentTab)
                                    return
                                }
                            } else {
                                val viewState = binding.viewModel
                                if (viewState != null) {
                                    viewState.reload()
                                    return
                                }
                            }
                        } else {
                            // Price/stock updates, bulk additions and completed batch updates all
                            // post ProductsRefreshAction(this, 9) through binding.u rather than
                            // reloading directly.
                            if (value is BatchProcessAction.PriceStockUpdated) {
                                binding.u.post(ProductsRefreshAction(this, 9))
                                return
                            }
                            if (value is AddProductAction.BulkProductAdded) {
                                binding.u.post(ProductsRefreshAction(this, 9))
                                return
                            }
                            // A newly created product navigates by its productId. An OpenProduct
                            // action below does the same with a nullable productId.
                            if (value is AddProductAction.ProductCreated) {
                                ProductsFragment.navigateToProduct(this, value.productId)
                                return
                            }
                            // An updated product is handed to the view model as
                            // ProductListTask(10, viewState, product). With no view model, the
                            // value falls through without any other check, so no refresh or
                            // navigation happens.
                            if (value is ProductDetailAction.ProductUpdated) {
                                val viewState = binding.viewModel
                                if (viewState != null) {
                                    val product = value.product
                                    viewState.execute(ProductListTask(10, viewState, product))
                                    return
                                }
                            } else {
                                if (value is ProductDetailAction.OpenProduct) {
                                    ProductsFragment.navigateToProduct(this, value.product?.productId)
                                    return
                                }
                                // UpdateCompleted has no return, but it is the last step, so the
                                // branch ends right after posting the refresh.
                                if (value is BatchUpdateAction.UpdateCompleted) {
                                    binding.u.post(ProductsRefreshAction(this, 9))
                                }
                            }
                        }
                    }
                }

                return
            }
            // Kind 17: SplashFragment. A non-empty list is appended to the view model's items each
            // time one arrives; repeated lists are appended again, with no de-duplication.
            17 -> {
                (fragment as SplashFragment).apply {
                    if (value != null) {
                        // The cast to List<Nothing> checks only that the value is a List; element
                        // types are not checked at runtime.
                        val list = value as List<Nothing>

                        if (!list.isEmpty()) {
                            binding.viewModel?.items?.addAll(list)
                        }
                    }
                }

                return
            }
            // Kind 18: VariationBulkProcessBottomSheet receiving a ProductImage. It shows upload
            // progress, toggles the file-input and delete controls, and loads the image from the
            // best available source.
            18 -> {
                (fragment as VariationBulkProcessBottomSheet).apply {
                    if (value == null) return

                    val image = value as ProductImage

                    // The progress indicator follows isLoading on every emission, independently of
                    // which image source is used below.
                    binding.uploadProgress.visibility = if (image.isLoading) View.VISIBLE else View.GONE

                    val url = image.url
                    // && binds tighter than ||: the file-input hint hides when the url is
                    // non-empty or a fileUri exists. The delete button below uses the exact
                    // opposite condition, so at any time exactly one of the two is visible.
                    binding.fileInputText.visibility =
                        if (url != null && url.length != 0 || image.fileUri != null) View.GONE else View.VISIBLE

                    val imageUrl = image.url
                    binding.deleteButton.visibility =
                        if (imageUrl != null && imageUrl.length != 0 || image.fileUri != null) View.VISIBLE else View.GONE

                    // Image source priority: croppedImage first, then fileUri, then the remote
                    // url, and finally clearing the view. Each earlier source returns before later
                    // ones are tried.
                    val croppedImage = image.croppedImage
                    if (croppedImage != null) {
                        binding.variationImage.loadCroppedImage(croppedImage)
                        return
                    }

                    val fileUri = image.fileUri
                    if (fileUri != null) {
                        binding.variationImage.loadUri(fileUri)
                        return
                    }

                    // A remote url is loaded with Glide from sheetState.imageBaseUrl joined with
                    // the url. The view's current drawable is passed to i, and B targets the same
                    // view.
                    if (image.url != null) {
                        com.bumptech.glide.a.d(binding.variationImage.context)
                            .q(sheetState.imageBaseUrl + image.url)
                            .i(binding.variationImage.drawable)
                            .B(binding.variationImage)
                        return
                    }

                    // When no source is present, the drawable is cleared so an image from an
                    // earlier emission does not stay on screen.
                    binding.variationImage.setImageDrawable(null)
                }

                return
            }
            else -> {
                (fragment as VariationSelectionFragment).apply {
                    // Default branch: every kind not listed above, including negative and larger
                    // values, is treated as VariationSelectionFragment.
                    if (value != null) {
                        // The shared action is cleared for every non-null value, even when it is
                        // not a VariationFilterAction and nothing else happens.
                        sharedViewModel.action.j(null)

                        if (value is VariationFilterAction) {
                            binding.viewModel?.filterAction = value

                            // A variation filter is stored and then applied with reload(). There
                            // is no tab logic here, unlike kinds 8, 12 and 16.
                            binding.viewModel?.reload()
                        }
                    }
                }

                return
            }
        }
    }
}
