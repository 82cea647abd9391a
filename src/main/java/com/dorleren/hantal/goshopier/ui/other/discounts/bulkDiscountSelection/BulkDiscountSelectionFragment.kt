package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.DiscountAudience
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BulkDiscountSelectionBinding
import unnamed.BulkDiscountSelectionFragmentArgs
import unnamed.ConcatAdapterConfigs
import unnamed.DiscountCouponAdapter
import unnamed.DiscountSharedViewModel
import unnamed.DiscountsPagingListener
import unnamed.DiscountsViewModel
import unnamed.SearchWidgetAdapter
import unnamed.configureList
import unnamed.setDebouncedClickListener
import unnamed.setSavedState

@AndroidEntryPoint
class BulkDiscountSelectionFragment : Hilt_BulkDiscountSelectionFragment<DiscountsViewModel, BulkDiscountSelectionBinding>(
    R.layout.fragment_bulk_discount_selection, DiscountsViewModel::class.java) {

    // region [Adapters, Listeners, etc.]

    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var discountAdapter: DiscountCouponAdapter
    lateinit var discountsPagingListener: DiscountsPagingListener
    private val args: BulkDiscountSelectionFragmentArgs by navArgs()

    // endregion

    // region [ ViewModels ]
    private val viewModel: DiscountSharedViewModel by activityViewModels()

    // endregion

    // region [Return the filter and search query to the previous fragment.]

    fun returnToPrevious() {
        // Returns the filter and query as one pair so the previous screen gets both together; must
        // run before navigateUp.
        setSavedState(binding.viewModel?.filter to binding.viewModel?.searchQuery, "discount_filter_updated")
        // The deletion flag is sent only when a refresh is pending, so the previous screen reloads
        // only then.
        if (binding.viewModel?.isRefreshing == true) {
            setSavedState(true, "discounts_deleted")
        }
        findNavController().navigateUp()
    }

    // endregion

    // region [Lifecycle Methods]

    override fun onDestroyView() {
        // Observers may be registered with either the fragment or the activity as owner, so both
        // are removed.
        binding.viewModel?.discounts?.removeObservers(this)
        binding.viewModel?.discounts?.removeObservers(requireActivity())
        cancelDelayJob()
        // Keeps the scroll position in the view model so it outlasts this view; it is restored in
        // setupUi.
        binding.recyclerView.layoutManager?.onSaveInstanceState()?.let {
            binding.viewModel?.listState = it
        }
        super.onDestroyView()
    }

    // endregion

    override fun setupUi() {

        binding.searchIcon.setDebouncedClickListener(500L) {
            searchWidgetAdapter.changeShowVisibility()
        }

        // Back presses go through returnToPrevious so the results are always handed back. Tied to
        // the view lifecycle so the callback does not pile up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            returnToPrevious()
        }

        args.state.searchParams?.let {
            binding.viewModel?.searchQuery = it
            binding.viewModel?.discountsParams = it
        }

        // Scroll restoration waits until the adapter has items, so a saved position is not lost on
        // an empty first list.
        val restorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        discountsPagingListener = DiscountsPagingListener(layoutManager, this, 1)

        searchWidgetAdapter = SearchWidgetAdapter(model = SearchWidgetAdapter.Model(defaultText = binding.viewModel?.searchQuery), action = {
            binding.viewModel?.searchQuery = it
            binding.viewModel?.cleanForSearch()
        })

        discountAdapter = DiscountCouponAdapter {
            binding.viewModel?.selectCoupon(it, binding.tabLayout.selectedTabPosition)
        }

        discountAdapter.stateRestorationPolicy = restorationPolicy

        searchWidgetAdapter.setHasStableIds(true)
        discountAdapter.setHasStableIds(true)

        binding.recyclerView.run {
            adapter = ConcatAdapter(ConcatAdapterConfigs.create(), searchWidgetAdapter, discountAdapter)
            addOnScrollListener(discountsPagingListener)
            configureList()
            // Stops two list items from taking touches at the same time.
            isMotionEventSplittingEnabled = false
        }

        // Applied once and then cleared, so a later rebuild does not jump back to an old position.
        binding.viewModel?.listState?.let {
            layoutManager.onRestoreInstanceState(it)
            binding.viewModel?.listState = null
        }

        binding.tabLayout.getTabAt(binding.viewModel?.methodIndex ?: 0)?.select()

        launchJob {
            binding.viewModel?.fetchDiscounts()
        }

        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            binding.viewModel?.fetchDiscounts()
        }

        binding.viewModel?.discounts?.observe(viewLifecycleOwner) {
            discountAdapter.submitList(it)
        }

        binding.viewModel?.coupons?.observe(viewLifecycleOwner) { couponList ->
            searchWidgetAdapter.changeList(couponList)
        }

        binding.viewModel?.transactionsResponse?.observe(viewLifecycleOwner) {
            binding.viewModel?.isLoading = false
            searchWidgetAdapter.setLoading(false)
            discountsPagingListener.isLoading = false
            discountAdapter.setLoading(false)
        }

        binding.viewModel?.emptyState?.observe(viewLifecycleOwner) {
            binding.viewModel?.isEmpty = it
        }

        binding.apply {

            toolbar.title = getString(R.string.discounts)
            searchIcon.visibility = View.VISIBLE
            clearSearch.visibility = View.VISIBLE
            clearSearch.setDebouncedClickListener(500L) { searchWidgetAdapter.clear() }
            confirmButton.setDebouncedClickListener(500L) { binding.viewModel?.deleteDiscounts() }

            selectAllText.setDebouncedClickListener(500L) { binding.viewModel?.selectAllDiscounts() }
            clearAllText.setDebouncedClickListener(500L) { binding.viewModel?.clearSelectedDiscounts() }

            args.state.action?.also {
                binding.viewModel?.apply {
                    filter = it
                    // Free shipping is checked first, so it wins over the amount method.
                    methodIndex = when {
                        filter.discountAudience == DiscountAudience.DISCOUNT_FOR_FREE_SHIPPING -> 2
                        filter.discountMethod == DiscountMethod.DISCOUNT_AMOUNT -> 1
                        else -> 0
                    }
                    updateEmptyState()
                }

                // Selected again because the filter above may have changed methodIndex.
                tabLayout.getTabAt(binding.viewModel?.methodIndex ?: 0)?.select()

                // Locks the tabs so only the one for the filter's method can be chosen. If the
                // view model is null, all tabs are disabled.
                for (index in 0 until tabLayout.tabCount) {
                    tabLayout.getTabAt(index)?.view?.isEnabled = binding.viewModel?.let { index == it.methodIndex } ?: false
                }
            }

        }

        // Disabled until the view model enables it.
        binding.confirmButton.isEnabled = false

    }


}
