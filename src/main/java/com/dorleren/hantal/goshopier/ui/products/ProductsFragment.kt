package com.dorleren.hantal.goshopier.ui.products

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuState
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragmentState
import com.dorleren.hantal.goshopier.utils.extensions.openUrl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ArrayItems
import unnamed.ConcatAdapterConfigs
import unnamed.DiscountSharedViewModel
import unnamed.FormatUtils2
import unnamed.NavGraphContainerBottomSheetAction
import unnamed.ProductsAdapterWrapper
import unnamed.ProductsBinding
import unnamed.ProductsPagingListener
import unnamed.ProductsToDetailAction
import unnamed.SearchWidgetAction
import unnamed.SearchWidgetAdapter
import unnamed.SortProductsInShowcaseAction
import unnamed.TabSelectedListener
import unnamed.TotalCountAdapter
import unnamed.ViewUtils
import unnamed.WindowSoftInputUtil

@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment<ProductsViewModel, ProductsBinding>(
    R.layout.fragment_products, ProductsViewModel::class.java
) {

    override val keepsStateOnBack: Boolean = true

    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var productsPagingListener: ProductsPagingListener
    lateinit var productsAdapter: ProductsAdapterWrapper
    lateinit var totalCountAdapter: TotalCountAdapter

    @JvmField
    var initialized: Boolean = false

    override fun setupUi() {
        (activity as MainActivity).showBottomNavigation()
        WindowSoftInputUtil.setSoftInputMode(requireActivity(), Constants.SoftInputMethodTypes.PAN)
        val savedStateRegistryPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val layoutManager = binding.productsRecyclerView.layoutManager as LinearLayoutManager
        productsPagingListener = ProductsPagingListener(layoutManager, this, 5)
        val currentSearchQuery = binding.viewModel?.searchQuery
        searchWidgetAdapter = SearchWidgetAdapter(
            state = SearchWidgetAdapter.SearchWidgetAdapterModel(hint = currentSearchQuery),
            onAction = { action: SearchWidgetAction ->
                when (action) {
                    is SearchWidgetAction.SearchQueryAction -> {
                        binding.viewModel?.onAction(ProductsAction.SearchCommitAction(action.query))
                    }

                    else -> Unit
                }
            }
        )
        productsAdapter = ProductsAdapterWrapper(::dispatch)
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring the scroll position until this
        // adapter has items, so a position restored before the first submitList is not lost on an
        // empty list.
        productsAdapter.stateRestorationPolicy = savedStateRegistryPolicy
        totalCountAdapter = TotalCountAdapter(showContentLoading = false)
        // setHasStableIds throws once an adapter has observers, so all three calls must stay
        // before the adapters are attached to the ConcatAdapter below.
        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        productsAdapter.setHasStableIds(true)
        val baseConfig = ConcatAdapterConfigs.createDefaultConfig()
        // Adapter order is row order: search widget first, then the total count row, then the
        // products.
        binding.productsRecyclerView.adapter = ConcatAdapter(
            baseConfig, searchWidgetAdapter, totalCountAdapter, productsAdapter
        )
        binding.productsRecyclerView.addOnScrollListener(productsPagingListener)
        ViewUtils.setupRecyclerView(binding.productsRecyclerView)
        // With splitting off, a multi-touch gesture is not split across rows, so two items cannot
        // take touches at the same time.
        binding.productsRecyclerView.setMotionEventSplittingEnabled(false)
        binding.productsRecyclerView.itemAnimator = null
        // Restores the list position saved in onDestroyView
        binding.viewModel?.let { productsViewModel ->
            productsViewModel.savedListState?.let {
                // The state saved in onDestroyView is applied once and then cleared, so a later
                // setupUi with no new save keeps the current position.
                layoutManager.onRestoreInstanceState(it)
                productsViewModel.savedListState = null
            }
        }
        // A missing view model falls back to tab 0; getTabAt returns null for an out-of-range
        // position, so selectTab then does nothing.
        selectTab(binding.viewModel?.stockFilter ?: 0)
        launchJob {
            showProgressBar()
            binding.viewModel?.onAction(ProductsAction.RefreshList)
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this@ProductsFragment))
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
        // id restarts the list; while an empty state is shown, only m0(0) runs, after 300 ms.
        sharedViewModel.selectedProductId.observe(viewLifecycleOwner) { productId: Int? ->
            if (binding.viewModel?.emptyState?.value == Constants.ProductEmptyState.NOTHING) {
                if (productId != null) {
                    val viewModel = binding.viewModel
                    if (viewModel != null) {
                        // A missing token becomes an empty string rather than null.
                        val userToken = viewModel.preferences.getString("USER_TOKEN", "")
                        viewModel.detailParams.value =
                            ProductDetailUseCase.ProductDetailParams(userToken ?: "", productId)
                        return@observe
                    }
                }
                binding.viewModel?.restartProductsList()
                binding.productsRecyclerView.m0(0)
            } else {
                delayWithAction(300L) {
                    binding.productsRecyclerView.m0(0)
                }
            }
        }
        binding.viewModel?.viewModelScope?.launch {
            binding.viewModel?.pagingResult?.observe(viewLifecycleOwner) { loading: Boolean ->
                binding.viewModel?.partialContentLoading = loading
            }
            binding.viewModel?.productsResult?.observe(viewLifecycleOwner) { products: List<ListedProductsItem> ->
                productsAdapter.submitList(products)
                // The count is the number of items currently loaded, so it grows as pages arrive.
                updateTotalCount(products.size)
            }
        }
        binding.viewModel?.deleteResult?.observe(viewLifecycleOwner) {
            showProgressBar()
            // Success shows the message and restarts the list only after the progress bar is
            // dismissed; an error dismisses it and shows the error text.
            it.foldToTerminalState(onSuccess = {
                dismissProgressBar {
                    val message = getString(R.string.message_listing_product_deleted)
                    showMessage(message) {}
                    binding.viewModel?.restartProductsList()
                }
            }, onError = {
                dismissProgressBar()
                showMessage(it) {}
            })
        }
        FormatUtils2.scrollToTop(binding.productsRecyclerView, binding.viewModel?.pageIndex)
        binding.scrollContainer.addListener { visible: Boolean ->
            setProgressVisible(visible)
        }
        // Arguments arrive as strings. A non-numeric tabId gives null, and toBooleanStrictOrNull
        // gives null for anything but exactly "true" or "false", so "True" is ignored.
        val tabId = arguments?.getString("tabId")?.toIntOrNull()
        val openFilter = arguments?.getString("openFilter")?.toBooleanStrictOrNull()
        val openFilterSort = arguments?.getString("openFilterSort")?.toBooleanStrictOrNull()
        // With a tabId, the tab is selected after 300 ms. Otherwise account info is fetched and
        // the list restarted only when productsResult has never held a value, so coming back to a
        // kept view does not reload.
        if (tabId != null) {
            delayWithAction(300L) {
                selectTab(tabId)
            }
        } else {
            val shouldLoad = binding.viewModel?.productsResult?.isInitialized?.not()
            if (shouldLoad == true) {
                binding.viewModel?.let { viewModel ->
                    viewModel.fetchAccountInfo { viewModel.restartProductsList() }
                }
            }
        }
        // The two flags are checked separately; if both are true, the filter menu and then the
        // sort menu are navigated to.
        if (openFilter == true) {
            showFilterMenu(Constants.ProductFilterMenuTabType.FILTER, true)
        }
        if (openFilterSort == true) {
            showFilterMenu(Constants.ProductFilterMenuTabType.SORT, true)
        }
        binding.toolbarLayout.toolbar.title = getString(R.string.products_title)
        ViewUtils.setOnDebouncedClickListener(
            view = binding.toolbarLayout.toolbarIcon,
            debounceInterval = 500L,
            onDebouncedClick = { binding.productsRecyclerView.m0(0) })
        ViewUtils.setOnDebouncedClickListener(
            view = binding.filterButton,
            debounceInterval = 500L,
            onDebouncedClick = {
                showFilterMenu(Constants.ProductFilterMenuTabType.FILTER, false)
            })
        ViewUtils.setOnDebouncedClickListener(
            view = binding.addProductButton,
            debounceInterval = 500L,
            onDebouncedClick = { navigateTo(ProductsAction.ProductsToCreateProduct, null) }
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.viewModel?.onAction(ProductsAction.RefreshList)
        }
    }

    private fun dispatch(event: BaseEvent) {
        when (event) {
            is ProductsItemEvent.ProductsItemChosen -> {
                val backStackEntry = findNavController().currentBackStackEntry
                // Navigates only while this fragment is still the current destination, so a second
                // tap after navigation has started does not navigate again. A null productId is
                // sent as 0.
                if (backStackEntry != null && backStackEntry.destination.id == R.id.productsFragment) {
                    val navAction = ProductsToDetailAction(event.product.productId ?: 0)
                    navigateTo(navAction, null)
                }
            }

            is ProductsItemEvent.ProductsItemRemoved -> {
                val product = event.product
                val moreItems = ArrayItems.get(R.array.products_screen_item_more, this)
                val listState = ListBottomSheetState(
                    items = moreItems,
                    giveUpText = getString(R.string.action_give_up)
                )
                ListBottomSheet::class.java.newInstance().also {
                    it.arguments = bundleOf("ARG_STATE" to listState)
                    it.actionListener = { position: Int ->
                        if (position == 0) {
                            openSortSheet(product)
                        }
                    }
                }.showSafely(fm(), "ListBottomSheet")
            }
        }
    }

    fun showNotification(
        url: String?,
        shouldOpenOnBrowser: Boolean?
    ) {
        // An "http" prefix also matches "https". Such URLs open in the browser only when
        // shouldOpenOnBrowser is true; null means the in-app sheet. A null or empty url goes back,
        // and any other text is shown as a message.
        if (url != null && url.startsWith("http")) {
            if (shouldOpenOnBrowser == true) {
                requireContext().openUrl(url)
            } else {
                NotificationDetailBrowserBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf(
                        "ARG_STATE" to NotificationDetailBrowserBottomSheetState(url)
                    )
                }.showSafely(
                    fragmentManager = fm(),
                    tag = "NotificationDetailBrowserBottomSheet"
                )
            }
        } else {
            if (url.isNullOrEmpty()) {
                (activity as MainActivity).onBackPressed()
            } else {
                InfoBottomSheet::class.java.newInstance().also {
                    it.arguments = bundleOf(
                        "ARG_STATE" to InfoBottomSheetState(
                            icon = R.drawable.ic_circle_tick,
                            message = url,
                            positiveActionText = "Tamam"
                        )
                    )
                    it.actionListener = { }
                }.showSafely(this.fm(), "InfoBottomSheet")
            }
        }
    }

    fun selectTab(position: Int) {
        val tab = binding.tabLayout.getTabAt(position)
        tab?.select()
    }

    /**
     * current = true starts the menu from ProductFilterAction(0) instead of the view model's saved
     * filter. Eligibility holds only when the flag equals exactly 1.
     */
    fun showFilterMenu(filterMenuType: Constants.ProductFilterMenuTabType, current: Boolean) {
        val isEligible =
            binding.viewModel?.accountInfo?.value?.isEligibleForInternationalProductListing == 1
        val filterAction = if (current) {
            ProductFilterAction(0)
        } else {
            binding.viewModel?.filterAction
        }
        val productFilterMenuState = ProductFilterMenuState(
            shouldFetchFinancialTypes = isEligible,
            defaultAction = filterAction,
            filterMenuTabType = filterMenuType
        )
        val bundle = Bundle().apply {
            putParcelable("state", productFilterMenuState)
        }
        val bottomsheetState = NavGraphContainerBottomSheetState(
            progressBarVisibility = View.VISIBLE,
            arguments = bundle,
            graphId = R.navigation.product_filter
        )
        val navAction = NavGraphContainerBottomSheetAction(bottomsheetState)
        navigateTo(navAction, null)
    }

    fun setProgressVisible(visible: Boolean) {
        binding.toolbarLayout.toolbarIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showContent() {
        binding.tabLayout.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.emptyStateView.visibility = View.GONE
        binding.headerView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    fun openSortSheet(item: ListedProductsItem?) {
        navigateTo(SortProductsInShowcaseAction(SortProductsInShowcaseFragmentState(item?.productId)),
            null)
    }

    fun updateTotalCount(total: Int) {
        // The count row gets one pair: the total and its label.
        val listOf = listOf(
            total to getString(R.string.total_count_products)
        )
        totalCountAdapter.submitList(listOf)
    }

    override fun onDestroyView() {
        binding.viewModel?.productsResult?.removeObservers(this)
        binding.viewModel?.productsResult?.removeObservers(requireActivity())
        clearInputFocus()
        // Saved before super.onDestroyView, while the binding is still usable. A null state keeps
        // any earlier saved value.
        val listState = binding.productsRecyclerView.layoutManager?.onSaveInstanceState()
        if (listState != null) {
            binding.viewModel?.savedListState = listState
        }
        super.onDestroyView()
    }
}
