/*
 * Shows the seller's product list as one RecyclerView that stacks a search row, a total-count row
 * and the product rows, with stock tabs above them. Results arrive through the screen's view model
 * LiveData (page, detail, delete, status) and are applied to the view model's products list before
 * a copy is handed to the adapter. An activity-scoped view model carries filter results and
 * changed product ids in from other screens. Row and toolbar actions open bottom sheets or
 * navigate away. The list position is saved into the view model when the view is destroyed and
 * restored once in setupUi.
 */
package com.dorleren.hantal.goshopier.ui.products

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.ProductDeleteResponse
import com.dorleren.hantal.goshopier.domain.model.ProductsResponse
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragmentState
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuState
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragmentState
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.dorleren.hantal.goshopier.utils.extensions.copyToClipboard
import com.dorleren.hantal.goshopier.utils.extensions.openUrl
import com.dorleren.hantal.goshopier.utils.extensions.shareText
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.BatchProcessNavigation
import unnamed.BottomSheetParser
import unnamed.NotificationEvent
import unnamed.DiscountSharedViewModel
import unnamed.FormatUtils2
import unnamed.NavGraphContainerBottomSheetAction
import unnamed.PagingScrollListener
import unnamed.ProductsAdapterWrapper
import unnamed.ProductsBinding2
import unnamed.ProductsResultState
import unnamed.ProductsToDetailAction
import unnamed.AddProductAction2
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState
import unnamed.ResourceUtils
import unnamed.SearchWidgetAdapter
import unnamed.SortProductsInShowcaseAction
import unnamed.TabSelectedListener
import unnamed.TotalCountAdapter
import unnamed.UiState2
import unnamed.UpdateProductResource
import unnamed.ViewUtils

@AndroidEntryPoint(BaseFragment::class)
class ProductsFragment : Hilt_ProductsFragment<ProductsViewModel, ProductsBinding2>(
    R.layout.fragment_products, ProductsViewModel::class.java
) {

    val keepsStateOnBack: Boolean = true

    /**
     * Scoped to the activity, so the same instance is shared with other screens in that activity;
     * only selectedProductId and action are read here.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    /**
     * The four lateinit adapters and listener are created in setupUi; onDestroyView uses
     * searchWidgetAdapter, so setupUi must have run before it.
     */
    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var productsPagingListener: PagingScrollListener
    lateinit var productsAdapter: ProductsAdapterWrapper
    lateinit var totalCountAdapter: TotalCountAdapter

    @JvmField
    var initialized: Boolean = false

    override fun setupUi() {
        (activity as MainActivity).showBottomNavigation()
        // Sets the mode on the activity's window, not on this view, so it stays in force after
        // this screen is left.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // With PREVENT_WHEN_EMPTY the saved scroll position is applied only once the products
        // adapter has rows, so a restore is not lost on an empty first layout.
        val savedStateRegistryPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // The cast assumes the layout gives the RecyclerView a LinearLayoutManager; any other
        // manager throws here.
        val layoutManager = binding.productsRecyclerView.layoutManager as LinearLayoutManager
        productsPagingListener = PagingScrollListener(this, layoutManager)
        // The query is passed in so the search row shows the search that is still active when the
        // view is rebuilt.
        val currentSearchQuery = binding.viewModel?.searchQuery
        // The current search is the row's text: hint "Ara", filter icon, 1000 ms debounce.
        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel(null, currentSearchQuery, false, false, 0x3D)
        ) { onSearchEvent(it) }
        // Row events from the product adapter go to dispatch.
        productsAdapter = ProductsAdapterWrapper(::dispatch)
        productsAdapter.stateRestorationPolicy = savedStateRegistryPolicy
        totalCountAdapter = TotalCountAdapter(showContentLoading = false)
        // Stable ids are turned on before the adapters are attached, because RecyclerView.Adapter
        // refuses the change once it has observers.
        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        productsAdapter.setHasStableIds(true)
        val baseConfig = ConcatAdapter.Config.DEFAULT
        binding.productsRecyclerView.adapter = ConcatAdapter(
            baseConfig, searchWidgetAdapter, totalCountAdapter, productsAdapter
        )
        binding.productsRecyclerView.addOnScrollListener(productsPagingListener)
        // With splitting off, a second finger on another row is not sent to that row, so two rows
        // cannot be pressed at once.
        binding.productsRecyclerView.setMotionEventSplittingEnabled(false)
        // No item animator, so whole-list redraws and row removals appear without change
        // animations.
        binding.productsRecyclerView.itemAnimator = null
        // Restores the list position saved in onDestroyView
        binding.viewModel?.let { productsViewModel ->
            productsViewModel.savedListState?.let {
                layoutManager.onRestoreInstanceState(it)
                // Cleared after use so the same position is applied only once.
                productsViewModel.savedListState = null
            }
        }
        // A missing view model falls back to tab 0; getTabAt returns null for an out-of-range
        // position, so selectTab then does nothing. The tab is selected before the listener is
        // added, so restoring it loads nothing.
        selectTab(binding.viewModel?.stockFilter ?: 0)
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this@ProductsFragment))
        // NOTHING means there are products to show; null or any unlisted value changes nothing.
        binding.viewModel?.emptyState?.observe(viewLifecycleOwner) {
            when (it) {
                Constants.ProductEmptyState.NOTHING -> {
                    showContent()
                }

                Constants.ProductEmptyState.ALL,
                Constants.ProductEmptyState.IN_STOCK,
                Constants.ProductEmptyState.SOLD_OUT,
                Constants.ProductEmptyState.SEARCH,
                Constants.ProductEmptyState.FILTER -> {
                    showEmptyState(it)
                }

                else -> Unit
            }
        }
        // While the list is showing, a non-null id only sets detailParams and returns, and a null
        // id restarts the list; while an empty state is shown, only the scroll to the top runs,
        // after 300 ms.
        sharedViewModel.selectedProductId.observe(viewLifecycleOwner) { productId: Int? ->
            if (binding.viewModel?.emptyState?.value == Constants.ProductEmptyState.NOTHING) {
                if (productId != null) {
                    val viewModel = binding.viewModel
                    if (viewModel != null) {
                        // A missing token is sent as an empty string.
                        val userToken = viewModel.preferences.getString("USER_TOKEN", "")
                        viewModel.detailParams.value =
                            ProductDetailUseCase.ProductDetailParams(userToken ?: "", productId)
                        return@observe
                    }
                }
                binding.viewModel?.reloadProducts()
                binding.productsRecyclerView.scrollToPosition(0)
            } else {
                delayWithAction(300L) {
                    binding.productsRecyclerView.scrollToPosition(0)
                }
            }
        }
        // prods: the filter sheet's result: the list takes the filter on the tab its stock range
        // belongs to (selecting the tab reloads it), or reloads on the current tab.
        sharedViewModel.action.observe(viewLifecycleOwner) { value ->
            val viewModel = binding.viewModel ?: return@observe
            if (value !is ProductFilterAction) return@observe
            // The action is consumed here; LiveData hands its last value to each new observer, so
            // without this the same filter would be applied again after the view is rebuilt.
            sharedViewModel.action.value = null
            viewModel.filterAction = value
            // getFilterCategory gives a tab index, compared with the current stockFilter index.
            val tab = viewModel.getFilterCategory()
            if (tab != viewModel.stockFilter) selectTab(tab) else viewModel.reloadProducts()
        }
        binding.viewModel?.productsResult?.observe(viewLifecycleOwner) { onProductsResult(it) }
        binding.viewModel?.detailResult?.observe(viewLifecycleOwner) { onProductDetail(it) }
        binding.viewModel?.deleteResult?.observe(viewLifecycleOwner) { onDeleteResult(it) }
        binding.viewModel?.statusResult?.observe(viewLifecycleOwner) { onStatusResult(it) }
        FormatUtils2.scrollToTop(binding.productsRecyclerView, binding.viewModel?.pageIndex)
        // Arguments arrive as strings; a non-numeric tabId becomes null. toBooleanStrictOrNull
        // accepts only "true" or "false" exactly, so "True" or "1" opens no menu.
        val tabId = arguments?.getString("tabId")?.toIntOrNull()
        val openFilter = arguments?.getString("openFilter")?.toBooleanStrictOrNull()
        val openFilterSort = arguments?.getString("openFilterSort")?.toBooleanStrictOrNull()
        if (tabId != null) {
            // The tab is selected after 300 ms; unlike the other branch, this path does not call
            // getAccountInfo.
            delayWithAction(300L) {
                selectTab(tabId)
            }
        } else {
            // Only a first visit loads: once productsResult holds a value (the view model outlives
            // the view), the kept list is shown without reloading.
            val shouldLoad = binding.viewModel?.productsResult?.isInitialized?.not()
            if (shouldLoad == true) {
                binding.viewModel?.let { viewModel ->
                    viewModel.getAccountInfo { viewModel.reloadProducts() }
                }
            }
        }
        // Both flags may be true; the filter tab is then opened first and the sort tab second.
        if (openFilter == true) {
            showFilterMenu(Constants.ProductFilterMenuTabType.FILTER, true)
        }
        if (openFilterSort == true) {
            showFilterMenu(Constants.ProductFilterMenuTabType.SORT, true)
        }
        binding.includedLayout.toolbar.title = getString(R.string.products_title)
        // The toolbar's icon opens the screen's menu: the showcase order or batch processing.
        binding.includedLayout.actionButton.setImageResource(R.drawable.ic_order_list_more)
        binding.includedLayout.actionButton.contentDescription = getString(R.string.products_menu)
        // Taps within 500 ms of the last one are ignored, so one press cannot open the menu twice.
        ViewUtils.setDebouncedClick(binding.includedLayout.actionButton, 500L) { showProductsMenu() }
        ViewUtils.setDebouncedClick(binding.filterButton, 500L) {
            showFilterMenu(Constants.ProductFilterMenuTabType.FILTER, false)
        }
        // The add-product form (ProductsToCreateProduct) joins here with its navigation action.
        ViewUtils.setDebouncedClick(binding.addProductButton, 500L) {
            // A new product is opened with -1 in place of the product id that edit and copy pass.
            navigateTo(AddProductAction2(AddProductFragmentState(Constants.ProductCreateType.NEW, -1, null)), null)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.viewModel?.reloadProducts()
        }
    }

    /**
     * A page of products: rows not listed yet (by productId) are appended, the total count comes
     * from the server, and the last row loses its divider.
     */
    fun onProductsResult(result: ProductsResultState?) {
        // A null state is ignored.
        if (result == null) return
        // Passes the loading flag with a 1000 ms delay to the base class.
        hideDelayed(result.isLoading, 1000L)
        if (result.isSuccess) {
            binding.swipeRefreshLayout.isRefreshing = false
            val response = result.response
            // The count shown is the server's total, not the number of rows loaded.
            response?.productCount?.let { updateTotalCount(it) }
            response?.let { showServerSheet(it) }
            // Without a view model the page is dropped after the count and server sheet are
            // handled.
            val products = binding.viewModel?.products ?: return
            // The old last row gets its divider back before new rows are appended; after the
            // append the new last row loses it. E.g. 20 rows plus a page of 20 gives row 20 a
            // divider and row 40 none.
            products.lastOrNull()?.showBottomDivider = true
            response?.listedProducts?.let { listed ->
                products.addAll(listed.filter { item -> item.productId != null && products.none { it.productId == item.productId } })
            }
            // The empty state is worked out from the merged list.
            binding.viewModel?.updateEmptyState()
            products.lastOrNull()?.showBottomDivider = false
            Timber.d("AppResult: Products Size: ${products.size}")
            // products is changed in place, so the whole list is redrawn.
            productsAdapter.submitList(products.toList())
            productsAdapter.notifyDataSetChanged()
            // A missing filter counts as no filter for the search row's icon.
            searchWidgetAdapter.model.hasFilter = binding.viewModel?.filterAction?.hasAnyFilter() ?: false
        } else if (!result.isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.viewModel?.updateEmptyState()
        }
    }

    /**
     * The server's sheet with a page of products, shown once: a freestyle sheet, whose options open
     * their target, or the info sheet of its type, whose button opens the notification it names.
     */
    private fun showServerSheet(response: ProductsResponse) {
        val json = response.bottomSheet ?: return
        // The payload is tried as a freestyle sheet first; only when that fails is the second
        // format tried.
        val freestyle = BottomSheetParser.parseResponse(json)
        if (freestyle != null) {
            // The payload is cleared on the stored response so the same result, handed again to a
            // new observer, does not show the sheet twice; a freestyle payload of another type is
            // cleared without being shown.
            response.bottomSheet = null
            if (freestyle.type == Constants.BottomSheetType.FREESTYLE.id) {
                FreestyleBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to FreestyleBottomSheetState(freestyle))
                    // Only option choices are acted on; Detail and DetailImage both go through
                    // showNotification, and a deep link is dispatched by the activity.
                    eventListener = { event ->
                        when (val option = (event as? FreestyleAction.SelectOption)?.option) {
                            is NotificationEvent.Detail -> showNotification(option.item.target, option.item.openInWeb)
                            is NotificationEvent.DetailImage -> showNotification(option.item.target, option.item.openInWeb)
                            is NotificationEvent.DeepLink -> (activity as MainActivity).dispatchDestinationAction(option.item.inAppDeepLink)
                            else -> {}
                        }
                    }
                }.show(getFragmentManagerSafe(), "FreestyleBottomSheet")
            }
        } else {
            BottomSheetParser.parseResponse2(json)?.let {
                response.bottomSheet = null
                // forBottomSheetType may give no state for the type; the payload is then cleared
                // and nothing is shown.
                InfoBottomSheetState().forBottomSheetType(it.type, resources)?.let { state ->
                    showInfoBottomSheet(state, NotificationItemCallback(this, it))
                }
            }
        }
    }

    /**
     * A product changed elsewhere comes back by its id: its row is replaced, or dropped when it no
     * longer fits the stock tab (in stock with stock 0, sold out with stock above 0).
     */
    fun onProductDetail(result: ProductsResultState?) {
        // Failed or loading results are ignored.
        if (result?.isSuccess != true) return
        val item = result.response?.listedProducts?.firstOrNull() ?: return
        val viewModel = binding.viewModel ?: return
        val index = viewModel.products.indexOfFirst { it.productId == item.productId }
        // A product that is not in the loaded list is ignored, so changes to rows on unloaded
        // pages do nothing here.
        if (index < 0) return
        viewModel.products[index] = item
        // stockFilter 1 drops only a stock of exactly 0, so a null stock stays; stockFilter 2
        // treats null as 0 and keeps it. E.g. on tab 2 a product back to stock 5 is dropped.
        val dropped = (viewModel.stockFilter == 1 && item.stock == 0) ||
            (viewModel.stockFilter == 2 && (item.stock ?: 0) > 0)
        if (dropped) {
            viewModel.removeProduct(item)
            // The count is taken again from the last page's response, after removeProduct has run.
            viewModel.productsResult.value?.response?.productCount?.let { updateTotalCount(it) }
            viewModel.updateEmptyState()
        }
        // A fresh copy is submitted because the row was replaced inside the same list.
        productsAdapter.submitList(viewModel.products.toList())
    }

    /** The delete's reply: on "Success" the row is removed and the count and empty state follow. */
    fun onDeleteResult(response: ProductDeleteResponse?) {
        val viewModel = binding.viewModel
        // Runs before the status check, so the base class is told loading is over on success and
        // failure alike.
        hideDelayed(false)
        if (response?.status == Status.SUCCESS.value) {
            // The product to remove is the view model's selectedProduct, not one carried by the
            // reply.
            val product = viewModel?.selectedProduct ?: return
            // A null from removeProduct ends the handler before the count, list or success sheet
            // change.
            if (viewModel.removeProduct(product) == null) return
            viewModel.productsResult.value?.response?.productCount?.let { updateTotalCount(it) }
            productsAdapter.submitList(viewModel.products.toList())
            viewModel.updateEmptyState()
            showInfoBottomSheet(
                InfoBottomSheetState(
                    iconId = R.drawable.ic_circle_tick,
                    description = getString(R.string.message_listing_product_deleted),
                    okButtonText = getString(R.string.ok)
                )
            ) { }
        } else {
            // On failure, including a null response, the selection is cleared; an error sheet is
            // shown only when the reply has error text.
            viewModel?.selectedProduct = null
            response?.errorText?.let {
                showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = it, okButtonText = getString(R.string.ok))) { }
            }
        }
    }

    /**
     * The search row: three or more characters search; going from three or more characters to
     * fewer drops the search. The row's filter icon opens the filter menu.
     */
    fun onSearchEvent(event: BaseEvent) {
        val viewModel = binding.viewModel ?: return
        if (event is UiState2.MessageState) {
            val query = event.message
            // pendingQuery holds the previous text. E.g. "abc" then "ab" drops the search and
            // reloads; "ab" then "a" does nothing; "abcd" searches and reloads.
            val lastLength = viewModel.pendingQuery?.length ?: 0
            if (lastLength > 2 && query.length < 3) {
                viewModel.searchQuery = null
                viewModel.reloadProducts()
            } else if (query.length > 2) {
                viewModel.searchQuery = query
                viewModel.reloadProducts()
            }
            // Stored only after the decision, so the next text is judged against this one.
            viewModel.pendingQuery = query
        } else if (event is UiState2.EmptyState) {
            showFilterMenu(Constants.ProductFilterMenuTabType.FILTER, false)
        }
    }

    /**
     * Receives the product adapter's row events; other event types are ignored.
     */
    private fun dispatch(event: BaseEvent) {
        when (event) {
            is ProductsAction.ProductsItemChosen -> {
                val backStackEntry = findNavController().currentBackStackEntry
                // The navigation runs only while the list is the current back stack entry, so a
                // second tap that arrives after the detail has opened does not navigate again.
                if (backStackEntry != null && backStackEntry.destination.id == R.id.productsFragment) {
                    // A product without an id is opened with 0.
                    val navAction = ProductsToDetailAction(event.product.productId ?: 0)
                    navigateTo(navAction, null)
                }
            }

            is ProductsAction.ProductsItemRemoved -> {
                val product = event.product
                // The choices come from a string array; the chosen index is mapped by
                // onProductOptionSelected.
                val moreItems = ResourceUtils.getStringArrayList(R.array.products_screen_item_more, this)
                val listState = ListBottomSheetState(
                    list = moreItems,
                    cancelButtonText = getString(R.string.action_give_up)
                )
                ListBottomSheet::class.java.newInstance().also {
                    it.arguments = bundleOf("ARG_STATE" to listState)
                    // The sheet reports through its dismiss callback; only a chosen item leads
                    // anywhere, and its index is the first of the selection pair.
                    it.onDismissCallback = { sheetEvent: BaseEvent ->
                        if (sheetEvent is ListEvent.ItemSelected) {
                            onProductOptionSelected(product, sheetEvent.selection.first)
                        }
                    }
                }.show(getFragmentManagerSafe(), "ListBottomSheet")
            }
        }
    }

    /**
     * The row menu: 0 copies the share link, 1 changes the status, 2 edits, 3 asks before
     * deleting, 4 copies the product, 5 opens the sale link. Editing and copying open the
     * add-product form, which joins here with its navigation action.
     */
    fun onProductOptionSelected(product: ListedProductsItem, index: Int) {
        when (index) {
            0 -> {
                // A product without saleLinkv2 copies nothing.
                val saleLink = product.saleLinkv2 ?: return
                // The link is the account's root URL, or an empty string when account info is
                // missing, followed by saleLinkv2.
                val link = binding.viewModel?.accountInfo?.value?.rootUrl.orEmpty() + saleLink
                requireContext().copyToClipboard(link) { showLinkCopied(link) }
            }
            // A product without stock goes to the view model, the others to handleProductStatus.
            1 -> if ((product.stock ?: 0) < 1) binding.viewModel?.runAction(product) else handleProductStatus(product)
            3 -> {
                val state = InfoBottomSheetState(
                    iconId = R.drawable.ic_trash_72,
                    title = getString(R.string.are_you_sure),
                    description = getString(R.string.productWillBeDeleted),
                    okButtonText = getString(R.string.action_confirm),
                    cancelButtonText = getString(R.string.action_give_up)
                )
                InfoBottomSheet().apply {
                    arguments = bundleOf("ARG_STATE" to state)
                    // The delete itself is left to FavoriteDeleteCallback, given the product and
                    // this fragment.
                    eventListener = FavoriteDeleteCallback(product, this@ProductsFragment)
                }.show(getFragmentManagerSafe(), "InfoBottomSheet")
            }
            // pdetail: editing and copying open the add-product form on the product, only while
            // the list is the current destination.
            2, 4 -> if (findNavController().currentDestination?.id == R.id.productsFragment) {
                product.productId?.let { productId ->
                    val type = if (index == 2) Constants.ProductCreateType.UPDATE else Constants.ProductCreateType.COPY
                    navigateTo(AddProductAction2(AddProductFragmentState(type, productId, null)), null)
                }
            }
            // Uses saleLink, not saleLinkv2 as index 0 does; indexes outside 0 to 5 do nothing.
            5 -> requireContext().openUrl("https://shopier.com/" + product.saleLink)
        }
    }

    /** The status change of a product in stock: its shop visibility, switched and saved by the view model. */
    fun handleProductStatus(product: ListedProductsItem) {
        binding.viewModel?.runAction(product)
    }

    /** The status change's reply: the product's visibility as the detail words it, or the server's reason. */
    fun onStatusResult(result: UpdateProductResource) {
        val response = result.response
        if (response?.status == Status.SUCCESS.value) {
            // The visibility read from selectedProduct must already reflect the change; isPrivate
            // of exactly 1 reads as hidden, any other value as open.
            val hidden = binding.viewModel?.selectedProduct?.isPrivate == 1
            val text = getString(if (hidden) R.string.product_visibility_closed else R.string.product_visibility_open)
            showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = text, okButtonText = getString(R.string.ok))) { }
        } else {
            // The server's error text comes first, then the resource's message; with neither,
            // nothing is shown.
            val text = response?.errorText ?: result.message ?: return
            showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = text, okButtonText = getString(R.string.ok))) { }
        }
    }

    /** The copied link's sheet: its button shares the link. */
    private fun showLinkCopied(link: String) {
        val state = InfoBottomSheetState(
            iconId = R.drawable.ic_circle_tick,
            description = getString(R.string.product_link_copied),
            okButtonText = getString(R.string.action_share_the_link),
            cancelButtonText = getString(R.string.action_give_up)
        )
        InfoBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
            // Only the confirm button shares the link; other events only close the sheet.
            eventListener = { if (it is InfoAction.Confirm) requireContext().shareText(link) }
        }.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    /** The screen's menu: 0 orders the showcase, 1 opens batch processing with the list's filter. */
    fun showProductsMenu() {
        val listState = ListBottomSheetState(
            list = ResourceUtils.getStringArrayList(R.array.products_screen_more, this),
            cancelButtonText = getString(R.string.action_give_up)
        )
        ListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to listState)
            onDismissCallback = { event ->
                if (event is ListEvent.ItemSelected) {
                    when (event.selection.first) {
                        0 -> openSortSheet(null)
                        // The current filter is handed to batch processing; it may be null when
                        // none was set.
                        1 -> navigateTo(BatchProcessNavigation(BatchProcessFragmentState(action = this@ProductsFragment.binding.viewModel?.filterAction)), null)
                    }
                }
            }
        }.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    fun showNotification(
        url: String?,
        shouldOpenOnBrowser: Boolean?
    ) {
        // Any URL starting with "http" (so https too) counts as a web page: openInWeb true opens
        // it outside the app, false or null in the in-app browser sheet.
        if (url != null && url.startsWith("http")) {
            if (shouldOpenOnBrowser == true) {
                requireContext().openUrl(url)
            } else {
                NotificationDetailBrowserBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf(
                        "ARG_STATE" to NotificationDetailBrowserBottomSheetState(url)
                    )
                }.show(getFragmentManagerSafe(), "NotificationDetailBrowserBottomSheet")
            }
        } else {
            // A null or empty target triggers the activity's back handling; any other text is
            // shown as the sheet's description.
            if (url.isNullOrEmpty()) {
                (activity as MainActivity).onBackPressed()
            } else {
                showInfoBottomSheet(
                    InfoBottomSheetState(
                        iconId = R.drawable.ic_circle_tick,
                        description = url,
                        okButtonText = "Tamam"
                    )
                ) { }
            }
        }
    }

    fun selectTab(position: Int) {
        // getTabAt gives null for a position outside the tabs, and nothing is selected.
        val tab = binding.tabLayout.getTabAt(position)
        tab?.select()
    }

    /**
     * current = true starts the menu from a new ProductFilterAction instead of the view model's
     * saved filter. Eligibility holds only when the flag equals exactly 1.
     */
    fun showFilterMenu(filterMenuType: Constants.ProductFilterMenuTabType, current: Boolean) {
        // A missing account info or a null flag counts as not eligible.
        val isEligible =
            binding.viewModel?.accountInfo?.value?.isEligibleForInternationalProductListing == 1
        val filterAction = if (current) {
            ProductFilterAction()
        } else {
            binding.viewModel?.filterAction
        }
        val productFilterMenuState = ProductFilterMenuState(
            isEligibleForListing = isEligible,
            action = filterAction,
            menuTabType = filterMenuType
        )
        // The menu state travels under the "state" key as the start arguments of the filter
        // navigation graph.
        val bundle = Bundle().apply {
            putParcelable("state", productFilterMenuState)
        }
        val bottomsheetState = NavGraphContainerBottomSheetState(
            graphResId = R.navigation.product_filter,
            startDestinationArgs = bundle
        )
        val navAction = NavGraphContainerBottomSheetAction(bottomsheetState)
        navigateTo(navAction, null)
    }

    /**
     * Shows or hides the toolbar's action button; the ALL empty state hides it.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.includedLayout.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Puts back every view that showEmptyState may have hidden and hides both empty views.
     */
    fun showContent() {
        binding.tabLayout.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.emptyStateView.visibility = View.GONE
        binding.headerView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        setProgressVisible(true)
    }

    /**
     * ALL: no products at all, only the empty view. IN_STOCK / SOLD_OUT: the tab's own text under
     * the tabs. SEARCH / FILTER: the not-found text under the search row, which stays usable.
     */
    fun showEmptyState(state: Constants.ProductEmptyState) {
        // The keyboard is closed, since the search row may hold focus.
        view?.let { ViewUtils.hideKeyboard(it) }
        // Only the adapter's rows are cleared; the view model's products list keeps its items.
        productsAdapter.submitList(emptyList())
        when (state) {
            Constants.ProductEmptyState.ALL -> {
                setProgressVisible(false)
                binding.headerView.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.emptyStateView.visibility = View.VISIBLE
            }
            Constants.ProductEmptyState.IN_STOCK, Constants.ProductEmptyState.SOLD_OUT -> {
                // showContent runs first so the tabs stay usable; the error view is then shown
                // over the list area.
                showContent()
                val inStock = state == Constants.ProductEmptyState.IN_STOCK
                binding.errorView.visibility = View.VISIBLE
                binding.textView15.setText(if (inStock) R.string.product_in_stock_product_not_found_title else R.string.product_sold_out_product_not_found_title)
                binding.textView16.setText(if (inStock) R.string.product_in_stock_product_not_found_description else R.string.product_sold_out_product_not_found_description)
                binding.textView16.visibility = View.VISIBLE
            }
            else -> {
                showContent()
                // The jump to the top waits 300 ms so the search row with the not-found text comes
                // into view after the list has emptied.
                delayWithAction(300L) { binding.productsRecyclerView.scrollToPosition(0) }
                binding.errorView.visibility = View.VISIBLE
                binding.textView15.setText(if (state == Constants.ProductEmptyState.SEARCH) R.string.product_search_not_found else R.string.product_filter_not_found)
                binding.textView16.visibility = View.GONE
            }
        }
    }

    fun openSortSheet(item: ListedProductsItem?) {
        // A null item passes a null product id to the sort screen.
        navigateTo(SortProductsInShowcaseAction(SortProductsInShowcaseFragmentState(item?.productId)),
            null)
    }

    fun updateTotalCount(total: Int) {
        // The count row holds one pair: the number and its label.
        val listOf = listOf(
            total to getString(R.string.total_count_products)
        )
        totalCountAdapter.submitList(listOf)
    }

    override fun onDestroyView() {
        // Observers are removed by owner; those added in setupUi use viewLifecycleOwner.
        binding.viewModel?.productsResult?.removeObservers(this)
        binding.viewModel?.productsResult?.removeObservers(requireActivity())
        // Focus is taken from the search field while its view still exists.
        searchWidgetAdapter.clearInputFocus()
        // The scroll position is saved before super.onDestroyView, while the binding and layout
        // manager can still be reached; setupUi applies it once when the view is rebuilt.
        val listState = binding.productsRecyclerView.layoutManager?.onSaveInstanceState()
        if (listState != null) {
            binding.viewModel?.savedListState = listState
        }
        super.onDestroyView()
    }
}
