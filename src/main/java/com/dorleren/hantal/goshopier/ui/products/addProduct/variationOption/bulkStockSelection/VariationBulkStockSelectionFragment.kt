package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptySpaceAdapter
import unnamed.SearchWidgetAdapter
import unnamed.SelectedVariationAdapter
import unnamed.VariationBulkDialogLayoutBinding
import unnamed.VariationBulkStockSelectionFragmentArgs
import unnamed.VariationMatrixAdapter
import unnamed.VariationMatrixViewModel
import unnamed.VariationOptionPagingListener
import unnamed.click
import unnamed.convertToDp
import unnamed.hideKeyboardOnScroll
import unnamed.setSoftInputMode

@AndroidEntryPoint
class VariationBulkStockSelectionFragment : BaseFragment<VariationMatrixViewModel, VariationBulkDialogLayoutBinding>(R.layout.fragment_variation_bulk_stock_selection, VariationMatrixViewModel::class.java){

    private val args by navArgs<VariationBulkStockSelectionFragmentArgs>()

    override fun setupUi() {
        // Resolves the navigation arguments once the view model is bound.
        binding.viewModel?.let { args }

        binding.viewModel?.let { viewModel ->
            args.state.variationMatrixList?.let { list ->
                viewModel.variations.addAll(list.map { it.copy() })
            }

            // Runs after seeding, so the first page is built from the items passed in.
            viewModel.appendPage()
        }

        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel(hintText = "Seçenek ara", hasFilterIcon = false)
        ) { query -> binding.viewModel?.search(query) }

        selectedVariationAdapter = SelectedVariationAdapter()
        selectedVariationAdapter.submitList(args.state.variationList)

        variationOptionPagingListener = VariationOptionPagingListener(this, binding.recyclerView.layoutManager)
        // Counted once from the filtered list at setup.
        variationOptionPagingListener.totalCount = binding.viewModel?.filterVariations()?.size
        // Any row toggle re-evaluates the action buttons.
        variationOptionAdapter = VariationMatrixAdapter { updateActionsEnabled() }
        // Scroll position is restored only once rows exist, so an empty first frame doesn't
        // discard it.
        variationOptionAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.apply {
            // Row order: search field, current variations, a 30dp spacer, then the selectable
            // matrix rows.
            adapter = ConcatAdapter(
                searchWidgetAdapter, selectedVariationAdapter, EmptySpaceAdapter(30.convertToDp),
                variationOptionAdapter,
            )
            addOnScrollListener(variationOptionPagingListener)
            hideKeyboardOnScroll()
        }

        binding.viewModel?.visibleVariationsLive?.observe(viewLifecycleOwner) { variations ->
            variationOptionAdapter.submitList(variations)
            updateActionsEnabled()
        }

        binding.selectAllText.click(500L) { binding.viewModel?.selectAll() }

        binding.clearText.click(500L) { binding.viewModel?.clearSelection() }
        binding.continueButton.click(500L) { binding.viewModel?.saveSelection() }

        binding.toolbar.setOnBackClicked { findNavController().popBackStack() }

        // Scoped to the view lifecycle, so the callback is removed with the view. System back
        // behaves like the toolbar back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().popBackStack() }

        requireActivity().setSoftInputMode(Constants.SoftInputMethodTypes.PAN)

        launchJob { updateActionsEnabled() }
    }

    /**
     * Assigned in setupUi. Reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var variationOptionAdapter: VariationMatrixAdapter
    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var selectedVariationAdapter: SelectedVariationAdapter
    lateinit var variationOptionPagingListener: VariationOptionPagingListener

    override fun N() {
        super.N()
        cancelDelayJob()
    }


    /**
     * Continue and clear need at least one selection. A missing view model counts as zero, so both
     * are disabled.
     */
    fun updateActionsEnabled() {
        val count = binding.viewModel?.countSelected() ?: 0
        val enabled = count > 0
        binding.continueButton.isEnabled = enabled
        binding.clearText.isEnabled = enabled
    }
}
