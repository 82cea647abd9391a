package com.dorleren.hantal.goshopier.ui.products.batchProcess

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateState
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.DiscountProductState
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuState
import com.dorleren.hantal.goshopier.utils.extensions.copyToClipboard
import com.dorleren.hantal.goshopier.utils.extensions.shareText
import com.dorleren.hantal.goshopier.utils.manager.FileOperationManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BatchProcessArgs
import unnamed.DiscountSharedViewModel
import unnamed.FragmentUtils
import unnamed.FragmentBatchProcessBinding
import unnamed.NavGraphContainerBottomSheetAction
import unnamed.PagingScrollListener
import unnamed.ProductsActionHolder
import unnamed.ProductsResultState
import unnamed.ResourceUtils
import unnamed.SearchWidgetAdapter
import unnamed.TotalCountAdapter
import unnamed.UiState2
import unnamed.ViewUtils
import unnamed.setNavigationResult

/**
 * Select products of the list (with the products list's filter), then update, delete, link or
 * export them; opened from a discount ("discount" refPage) it hands the selection back instead.
 */
@AndroidEntryPoint(BaseFragment::class)
class BatchProcessFragment : Hilt_BatchProcessFragment<BatchProcessViewModel, FragmentBatchProcessBinding>(R.layout.fragment_batch_process, BatchProcessViewModel::class.java) {

    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var totalCountAdapter: TotalCountAdapter
    lateinit var productAdapter: ProductsActionHolder
    val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    val navArgsLazy = navArgs<BatchProcessArgs>()
    val navArgs: BatchProcessArgs get() = navArgsLazy.value
    lateinit var productsPagingListener: PagingScrollListener
    lateinit var fileManager: FileOperationManager

    /** Opened from a discount: the selection goes back to it. */
    private val forDiscount: Boolean get() = navArgs.args.refPage == "discount"

    override fun setupUi() {
        // The arguments seed a view model only once; a kept one keeps its filter and selection.
        if (viewModel.pagingLiveData.value == null) {
            navArgs.args.action?.let { filter -> viewModel.filterAction = filter }
            // Preselected discount products are selected and kept as the original set.
            navArgs.args.productList?.let { products -> viewModel.setDiscountProducts(products) }
        }

        binding.searchWidget.setTitle(getString(R.string.batch_process_title))
        binding.searchWidget.setOnBackClicked { onBackAction() }

        // System back follows the same path as the toolbar's back button; the callback is tied to
        // the view lifecycle, so it is dropped with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackAction()
        }

        // Only the discount flow changes the button text; otherwise the layout's text stays.
        if (forDiscount) binding.confirmButton.text = getString(R.string.action_confirm)

        ViewUtils.setDebouncedClick(binding.confirmButton, 500L) { onConfirm() }
        ViewUtils.setDebouncedClick(binding.selectAllView, 500L) { viewModel.selectAll() }
        ViewUtils.setDebouncedClick(binding.clearView, 500L) { viewModel.deselectAll() }

        productsPagingListener = PagingScrollListener(this@BatchProcessFragment, binding.recyclerView.layoutManager)

        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel(null, viewModel.searchQuery, false, false, 0x3D)
        ) { onSearchEvent(it) }

        totalCountAdapter = TotalCountAdapter(false)

        productAdapter = ProductsActionHolder(::dispatch)

        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        productAdapter.setHasStableIds(true)

        // The scroll position is not restored until the product list has items, so an empty first
        // page cannot consume it.
        productAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.apply {
            // Adapter order is the on-screen order: search, total count, products.
            adapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, searchWidgetAdapter, totalCountAdapter, productAdapter)
            addOnScrollListener(productsPagingListener)
        }

        val selectedColor = requireContext().getColor(R.color.shopierPurple)
        val unselectedColor = requireContext().getColor(R.color.textview_disable)

        viewModel.pagingLiveData.observe(viewLifecycleOwner) { onProducts(it) }

        viewModel.listedProducts.observe(viewLifecycleOwner) { products ->
            productAdapter.submitList(products?.toList())
            // The confirm button turns purple and works only while a product is selected.
            val hasSelection = viewModel.hasSelectedProducts()
            binding.confirmButton.setBackgroundColor(if (hasSelection) selectedColor else unselectedColor)
            binding.confirmButton.isEnabled = hasSelection
        }

        viewModel.linkEvent.observe(viewLifecycleOwner) { link -> showLinkOptions(link) }

        // The Excel list is saved as the collections' list is: Shopier_<millis>.xlsx in Downloads,
        // then a sheet whose button opens it (or the save-failed sheet).
        fileManager = FileOperationManager(
            requireContext(),
            { FragmentUtils.showSaveFailedSheet(this) },
            { uri -> FragmentUtils.showFileSavedSheet({ fileManager.openFile(uri) }, this) }
        )
        viewModel.excelDownloading.observe(viewLifecycleOwner) { body ->
            fileManager.saveFile(body.byteStream(), "Shopier_${System.currentTimeMillis()}.xlsx")
        }

        viewModel.deleteSuccess.observe(viewLifecycleOwner) {
            showInfoBottomSheet(
                InfoBottomSheetState(
                    iconId = R.drawable.ic_circle_tick,
                    description = getString(R.string.batch_process_deleted),
                    okButtonText = getString(R.string.ok)
                )
            ) { }
        }

        // The filter sheet's result: the list is filtered again; Cleared drops the selection.
        sharedViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ProductFilterAction -> {
                    sharedViewModel.action.value = null
                    viewModel.filterAction = action
                    viewModel.reloadFiltered()
                }
                is BatchProcessEvent.Cleared -> {
                    sharedViewModel.action.value = null
                    viewModel.deselectAll()
                }
                else -> {}
            }
        }

        if (viewModel.pagingLiveData.value == null) {
            viewModel.fetchAccountInfo()
            viewModel.reloadFiltered()
        }
    }

    /** A page of products: merged into the list (selections kept), with the server's count. */
    fun onProducts(result: ProductsResultState?) {
        if (result == null) return
        hideDelayed(result.isLoading, 1000L)
        if (!result.isSuccess) return
        viewModel.mergeLoadedProducts(result.response?.listedProducts)
        result.response?.productCount?.let {
            totalCountAdapter.submitList(listOf(it to getString(R.string.total_count_products)))
        }
        searchWidgetAdapter.model.hasFilter = viewModel.filterAction.hasAnyFilter()
    }

    /**
     * The search row: a query longer than two characters, or a cleared one, searches; the row's
     * filter icon opens the product filter with the screen's filter.
     */
    fun onSearchEvent(event: BaseEvent) {
        if (event is UiState2.MessageState) {
            val query = event.message
            if (query.length > 2 || query.isEmpty()) viewModel.search(query)
        } else if (event is UiState2.EmptyState) {
            val isEligible = viewModel.accountInfo?.isEligibleForInternationalProductListing == 1
            val bundle = Bundle().apply {
                putParcelable("state", ProductFilterMenuState(action = viewModel.filterAction, isEligibleForListing = isEligible))
            }
            navigateTo(NavGraphContainerBottomSheetAction(NavGraphContainerBottomSheetState(R.navigation.product_filter, bundle)), null)
        }
    }

    private fun dispatch(event: BaseEvent) {
        if (event is BatchProcessEvent.ItemSelected) {
            // This check applies only in discount mode when a currency was passed. A product in
            // another currency is refused with a warning and its selection is left unchanged.
            val currency = navArgs.args.currency
            if (forDiscount && currency != null && currency != event.item.currency) {
                val state = InfoBottomSheetState(
                    iconId = R.drawable.ic_error_72,
                    description = getString(R.string.discount_product_selection_currency_warning),
                    okButtonText = getString(R.string.ok)
                )
                InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
                    .show(getFragmentManagerSafe(), "InfoBottomSheet")
                return
            }
            viewModel.toggleSelection(event.item)
        }
    }

    /**
     * From a discount, the selection goes back under "discount_product_updated" and the screen
     * closes; otherwise the batch menu opens: update and delete always, the product link and the
     * Excel list when the shop has their apps (the account's flags exactly 1).
     */
    fun onConfirm() {
        if (forDiscount) {
            setNavigationResult(DiscountProductState(viewModel.discountProducts.toList(), navArgs.args.contextType), "discount_product_updated")
            findNavController().popBackStack()
            return
        }
        val items = mutableListOf(0 to getString(R.string.batch_process_update), 1 to getString(R.string.batch_process_delete))
        if (viewModel.accountInfo?.products_link_for_buyer_app == 1) items += 2 to getString(R.string.batch_process_link)
        if (viewModel.accountInfo?.download_products_app == 1) items += 3 to getString(R.string.batch_process_excel)
        val state = ListBottomSheetState(list = items, cancelButtonText = getString(R.string.action_give_up))
        ListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
            onDismissCallback = { event -> if (event is ListEvent.ItemSelected) onMenuSelected(event.selection.first) }
        }.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    /** The batch menu's choice: deleting, linking and exporting ask first. */
    fun onMenuSelected(id: Int) {
        // The update opens its screen with the selected products.
        if (id == 0) {
            findNavController().navigate(
                R.id.action_batchProcessFragment_to_batchProductUpdateFragment,
                bundleOf("productList" to BatchProductUpdateState(viewModel.selectedProducts.toList()))
            )
            return
        }
        val (message, handler) = when (id) {
            1 -> getString(R.string.batch_process_delete_question) to BatchProcessDeleteHandler(this)
            2 -> getString(R.string.batch_process_link_question) to BatchProcessProductLinksHandler(this)
            3 -> getString(R.string.batch_process_excel_question) to BatchProcessExcelHandler(this)
            else -> return
        }
        val state = InfoBottomSheetState(
            iconId = R.drawable.ic_circle_info_72,
            title = getString(R.string.are_you_sure),
            description = message,
            okButtonText = getString(R.string.action_confirm),
            cancelButtonText = getString(R.string.action_give_up)
        )
        InfoBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
            eventListener = handler
        }.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    /** The selected products' link: copied (with a confirmation) or shared. */
    private fun showLinkOptions(link: String) {
        val list = ResourceUtils.getStringArrayList(R.array.products_batch_process_link_product, this)
        val state = ListBottomSheetState(list = list, cancelButtonText = getString(R.string.action_give_up))
        val context = requireContext()
        ListBottomSheet().apply {
            arguments = bundleOf("ARG_STATE" to state)
            onDismissCallback = { event ->
                if (event is ListEvent.ItemSelected) {
                    when (event.selection.first) {
                        0 -> context.copyToClipboard(link) {
                            delayShortWithAction {
                                showInfoBottomSheet(
                                    InfoBottomSheetState(
                                        iconId = R.drawable.ic_circle_tick,
                                        description = getString(R.string.product_link_copied),
                                        okButtonText = getString(R.string.ok)
                                    )
                                ) { }
                            }
                        }
                        1 -> context.shareText(link)
                    }
                }
            }
        }.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    fun onBackAction() {
        findNavController().navigateUp()
    }
}
