package com.dorleren.hantal.goshopier.ui.products.batchProcess

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BatchProcessArgs
import unnamed.BatchProcessBinding
import unnamed.ConcatAdapterConfigs
import unnamed.DimenUtils
import unnamed.DiscountSharedViewModel
import unnamed.EmptySpaceAdapter
import unnamed.ProductsActionHolder
import unnamed.ProductsPagingListener
import unnamed.SearchWidgetAction
import unnamed.SearchWidgetAdapter
import unnamed.TotalCountAdapter
import unnamed.optimize
import unnamed.setDebouncedClick

@AndroidEntryPoint
class BatchProcessFragment : Hilt_BatchProcessFragment<BatchProcessViewModel, BatchProcessBinding>(R.layout.fragment_batch_process, BatchProcessViewModel::class.java) {

    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var totalCountAdapter: TotalCountAdapter
    lateinit var productAdapter: ProductsActionHolder
    val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    val navArgsLazy = navArgs<BatchProcessArgs>()
    val navArgs: BatchProcessArgs get() = navArgsLazy.value
    lateinit var productsPagingListener: ProductsPagingListener

    override fun setupUi() {

        navArgs.args.filter?.let { filter -> binding.viewModel?.productFilter = filter }


        navArgs.args.category?.let { category -> binding.viewModel?.filterCategory = category }

        // Preselected discount products seed the pending set and are also kept as the original
        // set.
        navArgs.args.discountProducts?.let { productIdSet ->
            binding.viewModel?.let { viewModel ->
                viewModel.pendingItems.addAll(productIdSet)
                viewModel.discountProducts = productIdSet
            }
        }


        binding.searchWidget.setOnBackClicked { onBackAction() }

        // System back follows the same path as the search widget back button; the callback is tied
        // to the view lifecycle, so it is dropped with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackAction()
        }

        // Only the "discount" category changes the button text; other categories keep the layout's
        // text.
        if (navArgs.args.category == "discount") binding.confirmButton.text = getString(R.string.action_confirm)

        binding.confirmButton.setDebouncedClick(500L) {
            binding.viewModel?.let { viewModel ->
                navigateTo(
                    BatchProcessFragmentDirections.actionBatchProcessFragmentToPreviewFragment(
                        filter = viewModel.productFilter,
                        discountProducts = viewModel.getDiscountProducts(),
                        selectedSellingChannel = viewModel.getSellingChannel()))
            }
        }
        binding.selectAllView.setDebouncedClick(500L) { binding.viewModel?.selectAll(true) }
        binding.clearView.setDebouncedClick(500L) { binding.viewModel?.deselectAll() }

        productsPagingListener = ProductsPagingListener(this@BatchProcessFragment, binding.recyclerView.layoutManager)

        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.State(
                defaultText = binding.viewModel?.filterQuery,
                hasFilterIcon = true
            )
        ) { action ->
            when(action) {
                is SearchWidgetAction.OpenFilter -> {}
                is SearchWidgetAction.RemoveFilter -> {}
                is SearchWidgetAction.Search -> binding.viewModel?.onSearch(action.query)
            }
        }

        totalCountAdapter = TotalCountAdapter(showPlaceholder = false)


        productAdapter = ProductsActionHolder(::dispatch)


        // If the concat config uses a stable-id mode, every nested adapter must report stable ids
        // or ConcatAdapter rejects it; the spacer below is set up the same way.
        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        productAdapter.setHasStableIds(true)

        // The scroll position is not restored until the product list has items, so an empty first
        // page cannot consume it.
        productAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.apply {

            val config = ConcatAdapterConfigs.createDefaultConfig()
            val spaceAdapter = EmptySpaceAdapter(height = DimenUtils.dpToPx(8))
            spaceAdapter.setHasStableIds(true)

            // Adapter order is the on-screen order: spacer, search, total count, products.
            adapter = ConcatAdapter(config, spaceAdapter, searchWidgetAdapter, totalCountAdapter, productAdapter)

            addOnScrollListener(productsPagingListener)

            optimize()
        }

        launchJob { binding.viewModel?.reloadProducts() }

        val selectedColor = requireContext().getColor(R.color.shopierPurple)
        val unselectedColor = requireContext().getColor(R.color.textview_disable)

        binding.viewModel?.productsFlow?.observe(viewLifecycleOwner) {

        }

        binding.viewModel?.listedProducts?.observe(viewLifecycleOwner) { products ->
            productAdapter.submitList(products)
            // The confirm button turns purple only while at least one listed product is selected;
            // a null list counts as no selection.
            val hasSelection = products?.any { it.isSelected } == true
            binding.confirmButton.setBackgroundColor(if (hasSelection) selectedColor else unselectedColor)
        }

        binding.viewModel?.searchQueryState?.observe(viewLifecycleOwner) { state -> searchWidgetAdapter.updateSearchQuery(state) }

        binding.viewModel?.isRefreshing?.observe(viewLifecycleOwner) {

        }

        binding.viewModel?.showEmptyState?.observe(viewLifecycleOwner) {

        }

        sharedViewModel.action.observe(viewLifecycleOwner) { action ->
            when(action){
                is BatchProcessEvent.Cleared -> binding.viewModel?.deselectAll()
                else -> {}
            }
        }

        binding.viewModel?.getAccountInfo()

        binding.viewModel?.reloadProducts()
    }

    private fun dispatch(event: BaseEvent) {
        if (event is BatchProcessEvent.ItemSelected) {

            // This check applies only in discount mode when a currency was passed. A product in
            // another currency is refused with a warning and its selection is left unchanged.
            if (navArgs.args.category == "discount" && navArgs.args.currency != event.product.currency && navArgs.args.currency != null) {
                val state = InfoBottomSheetState(
                    infoRes = R.drawable.ic_error_72,
                    description = getString(R.string.discount_product_selection_currency_warning),
                    negativeButtonText = getString(R.string.ok)
                )
                val fragmentManager = dialogFragmentManager()
                val sheet = InfoBottomSheet::class.java.newInstance()
                // The state travels in the fragment arguments, so it survives recreation of the
                // sheet.
                sheet.arguments = bundleOf("ARG_STATE" to state)
                sheet.listener = { }
                sheet.show(fragmentManager, "InfoBottomSheet")
                return
            }

            binding.viewModel?.let { viewModel ->
                val product = event.product
                val selectedItems = viewModel.selectedItems
                val pendingItems = viewModel.pendingItems
                val listedProducts = viewModel.listedProducts
                // A copied list is published so observers receive a new instance instead of the
                // same mutated list.
                val updatedList = listedProducts.value?.let { ArrayList(it) }
                val currentItem = updatedList?.firstOrNull { it.productId == product.productId }
                // The item is replaced by a copy rather than changed in place, so the old instance
                // stays intact for comparison.
                val toggledItem = currentItem?.copy(isSelected = !currentItem.isSelected)
                if (currentItem != null && toggledItem != null) {
                    DimenUtils.replaceItem(currentItem, toggledItem, updatedList)
                    // Deselecting removes the first entry with a matching id from both
                    // collections; selecting appends to both.
                    if (!toggledItem.isSelected) {
                        selectedItems.firstOrNull { it.productId == toggledItem.productId }?.let { selectedItems.remove(it) }
                        pendingItems.firstOrNull { it.id == toggledItem.productId }?.let { pendingItems.remove(it) }
                    } else {
                        selectedItems.add(toggledItem)
                        pendingItems.add(DiscountProductItem(toggledItem.productId, toggledItem.subject, toggledItem.stock))
                    }
                }
                // This is reassigned even when no matching item was found, which republishes an
                // unchanged copy, or null.
                listedProducts.value = updatedList
            }
        }
    }

    /**
     * Both branches navigate up. While loading, Cleared is posted first so that observers,
     * including this fragment, deselect everything.
     */
    fun onBackAction(){
        if (binding.viewModel?.isLoading == true) {
            sharedViewModel.action.value = BatchProcessEvent.Cleared
            findNavController().navigateUp()
        }
        else findNavController().navigateUp()

    }

    override fun onResume() {
        super.onResume()
        // System bars are hidden again each time the fragment returns to the foreground.
        hideSystemBars()
    }
}
