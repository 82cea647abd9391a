/*
 * Fills the view model with copies of the combinations from the navigation arguments, asks it for
 * a first page, then shows one RecyclerView that stacks a search bar, the argument's variations, a
 * spacer and the paged combination rows. Searches go to the view model, and its visible-variation
 * LiveData feeds the rows. Every change to the selection (a row tick, select all, clear) ends in
 * updateActionsEnabled. That method keeps continue and clear enabled only while the view model
 * counts at least one selected combination.
 */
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
import unnamed.BulkStockActionHandler
import unnamed.BulkStockBinding
import unnamed.DimenUtils
import unnamed.EmptySpaceAdapter
import unnamed.PagingScrollListener
import unnamed.SearchWidgetAdapter
import unnamed.SelectedVariationAdapter
import unnamed.UiState2
import unnamed.VariationBulkStockSelectionFragmentArgs
import unnamed.VariationMatrixAdapter
import unnamed.VariationMatrixViewModel5
import unnamed.click
import unnamed.hideKeyboardOnScroll
import unnamed.setSoftInputMode

/**
 * The bulk stock selection: the product's combinations (its state's list), searched and shown a page
 * at a time, ticked one by one or all at once. Nothing in the app navigates to it.
 */
@AndroidEntryPoint(BaseFragment::class)
class VariationBulkStockSelectionFragment : Hilt_VariationBulkStockSelectionFragment<VariationMatrixViewModel5, BulkStockBinding>(R.layout.fragment_variation_bulk_stock_selection, VariationMatrixViewModel5::class.java){

    /**
     * Lazily read from the fragment's arguments on first access.
     */
    private val args by navArgs<VariationBulkStockSelectionFragmentArgs>()

    override fun setupUi() {
        // Resolves the navigation arguments once the view model is bound.
        binding.viewModel?.let { args }

        // Each combination is copied with copy(), so the view model holds its own objects, not
        // those in the arguments. A null list adds nothing, but appendPage still runs after the
        // add step.
        binding.viewModel?.let { viewModel ->
            args.state.variationMatrixList?.let { list ->
                viewModel.variations.addAll(list.map { it.copy() })
            }

            viewModel.appendPage()
        }

        // Only MessageState events trigger a search, with the message text as the query. Whatever
        // search returns (null when no view model is bound) is handed to BulkStockActionHandler.
        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel("Seçenek ara", null, false, false, 0x3A)
        ) { event -> if (event is UiState2.MessageState) BulkStockActionHandler(this, 1).invoke(binding.viewModel?.search(event.message)) }

        selectedVariationAdapter = SelectedVariationAdapter()
        selectedVariationAdapter.submitList(args.state.variationList)

        variationOptionPagingListener = PagingScrollListener(this, binding.recyclerView.layoutManager)
        // Counted from the filtered list at setup (and again by each search).
        variationOptionPagingListener.totalItemCount = binding.viewModel?.filterVariations()?.size
        // Each row change re-runs the button check, so the buttons follow single ticks as well as
        // bulk actions.
        variationOptionAdapter = VariationMatrixAdapter { updateActionsEnabled() }
        // A restored scroll position is held back until the adapter has items, that is, until the
        // first page is submitted.
        variationOptionAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.apply {
            // The ConcatAdapter order is the on-screen order: search, argument variations, spacer,
            // then the combination rows.
            adapter = ConcatAdapter(
                searchWidgetAdapter, selectedVariationAdapter, EmptySpaceAdapter(DimenUtils.dp(30)),
                variationOptionAdapter,
            )
            addOnScrollListener(variationOptionPagingListener)
            hideKeyboardOnScroll()
        }

        binding.viewModel?.visibleVariationsLive?.observe(viewLifecycleOwner) { variations ->
            // A copy: the view model grows one list, which the adapter would take for unchanged.
            variationOptionAdapter.submitList(variations.toList())
            updateActionsEnabled()
        }

        // The rows show their new ticks, and the buttons follow (MultiActionTask 26, ProductActionRunner 15).
        binding.selectAllText.click(500L) { binding.viewModel?.selectAll(); variationOptionAdapter.notifyDataSetChanged(); updateActionsEnabled() }

        binding.clearText.click(500L) { binding.viewModel?.clearSelection(); variationOptionAdapter.notifyDataSetChanged(); updateActionsEnabled() }
        // Only reachable while something is selected, because updateActionsEnabled disables the
        // button when the count is zero.
        binding.continueButton.click(500L) { binding.viewModel?.saveSelection() }

        binding.toolbar.setOnBackClicked { findNavController().popBackStack() }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        // System back then matches the toolbar's back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().popBackStack() }

        requireActivity().setSoftInputMode(Constants.SoftInputMethodTypes.PAN)

        launchJob { updateActionsEnabled() }
    }

    /**
     * Assigned in setupUi; reading any of these four before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var variationOptionAdapter: VariationMatrixAdapter
    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var selectedVariationAdapter: SelectedVariationAdapter
    lateinit var variationOptionPagingListener: PagingScrollListener

    override fun onDestroyView() {
        super.onDestroyView()
        cancelDelayJob()
    }


    /**
     * With no view model the count falls back to 0. For example, 3 selected enables both continue
     * and clear, while 0 disables both. Select all is never disabled here.
     */
    fun updateActionsEnabled() {
        val count = binding.viewModel?.countSelected() ?: 0
        val enabled = count > 0
        binding.continueButton.isEnabled = enabled
        binding.clearText.isEnabled = enabled
    }
}
