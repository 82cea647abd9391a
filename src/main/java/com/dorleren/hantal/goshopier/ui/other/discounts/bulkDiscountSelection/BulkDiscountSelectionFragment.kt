/*
 * Shows one tab's discounts below a search row, lets the user tick coupons, and deletes the ticked
 * ones after a confirmation sheet. setupUi builds a ConcatAdapter of the search row and coupon
 * rows, observes the view model's LiveData for pages, coupon list, empty state and delete answer,
 * and locks the tab layout to the filter's tab. Scrolling to the end asks the view model for the
 * next page, and onDiscounts appends each page. Leaving by system back or the toolbar icon hands
 * the filter, the query and whether anything was deleted to the previous back-stack entry. The
 * scroll position outlives view recreation through the view model.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection

import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.DiscountAudience
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.domain.model.MultiDiscountTransactionsResponse
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BulkDiscountSelectionBinding
import unnamed.BulkDiscountSelectionFragmentArgs
import unnamed.DiscountCouponAdapter
import unnamed.DiscountsFetchResult
import unnamed.SearchWidgetAdapter
import unnamed.UiState2
import unnamed.debounceClick

/**
 * Many discounts of one tab at once: tapping a row selects it; the button deletes the selected ones
 * (multipleDiscountTransactions.php) after asking.
 */
@AndroidEntryPoint(BaseFragment::class)
class BulkDiscountSelectionFragment : Hilt_BulkDiscountSelectionFragment<BulkDiscountSelectionViewModel, BulkDiscountSelectionBinding>(
    R.layout.fragment_bulk_discount_selection, BulkDiscountSelectionViewModel::class.java) {

    // region [Adapters, Listeners, etc.]

    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var discountAdapter: DiscountCouponAdapter
    private val args: BulkDiscountSelectionFragmentArgs by navArgs()
    /**
     * Holds the discounts value already present at setup; LiveData hands it again to the new
     * observer, and onDiscounts compares by identity so that page is not appended twice.
     */
    private var redeliveredResult: DiscountsFetchResult? = null

    // endregion

    // region [Return the filter and search query to the previous fragment.]

    fun returnToPrevious() {
        // Null when there is no previous entry; then nothing is handed back, but navigateUp still
        // runs.
        val previous = findNavController().previousBackStackEntry?.savedStateHandle
        // The pair is (filterAction, searchQuery); both sides are null without a view model.
        previous?.set("discount_filter_updated", binding.viewModel?.filterAction to binding.viewModel?.searchQuery)
        // isRefreshing is set true in this class only by a successful delete in onDeleteResult, so
        // the flag reports that deletion.
        if (binding.viewModel?.isRefreshing == true) {
            previous?.set("discounts_deleted", true)
        }
        findNavController().navigateUp()
    }

    // endregion

    // region [Lifecycle Methods]

    override fun onDestroyView() {
        binding.viewModel?.discounts?.removeObservers(this)
        binding.viewModel?.discounts?.removeObservers(requireActivity())
        cancelDelayJob()
        // The position is kept in the view model because the view is destroyed, so the next
        // setupUi can restore it.
        binding.recyclerView.layoutManager?.onSaveInstanceState()?.let {
            binding.viewModel?.discountListScrollState = it
        }
        super.onDestroyView()
    }

    // endregion

    override fun setupUi() {

        binding.backIcon.visibility = View.VISIBLE
        binding.backIcon.debounceClick(500L) { returnToPrevious() }

        // Bound to viewLifecycleOwner, so the callback goes away with the view; system back then
        // takes the same path as the icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            returnToPrevious()
        }

        // Read before any observer is attached: null means no page was loaded yet, so the first
        // fetch runs at the end of setupUi; on recreation the existing list is reused.
        val firstSetup = binding.viewModel?.discounts?.value == null
        args.state?.searchParams?.let {
            binding.viewModel?.searchQuery = it
        }

        // PREVENT_WHEN_EMPTY holds back the adapter's state restoration until it has items.
        val restorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        // Only the default text (the current search) is given: hint "Ara", no filter icon here,
        // 1000 ms debounce, 14 dp margin.
        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel(null, binding.viewModel?.searchQuery, false, false, 0x39)
        ) { onSearchEvent(it); Unit }

        discountAdapter = DiscountCouponAdapter { coupon ->
            binding.viewModel?.toggleCouponSelection(coupon)
        }
        discountAdapter.selectionEnabled = true
        discountAdapter.stateRestorationPolicy = restorationPolicy

        searchWidgetAdapter.setHasStableIds(true)
        discountAdapter.setHasStableIds(true)

        binding.recyclerView.run {
            adapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, searchWidgetAdapter, discountAdapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Runs on every scroll callback; the guards in loadMoreAtEnd keep requests to one
                // at a time.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = loadMoreAtEnd(layoutManager)
            })
            // Stops touches by separate fingers from reaching two rows at once.
            isMotionEventSplittingEnabled = false
        }

        binding.viewModel?.discountListScrollState?.let {
            layoutManager.onRestoreInstanceState(it)
            // Cleared after one use, so a later setup does not jump back to an old position.
            binding.viewModel?.discountListScrollState = null
        }

        redeliveredResult = binding.viewModel?.discounts?.value
        binding.viewModel?.discounts?.observe(viewLifecycleOwner) { onDiscounts(it) }
        binding.viewModel?.couponList?.observe(viewLifecycleOwner) { couponList ->
            discountAdapter.submitList(couponList)
            // The button deletes: it is enabled only while a coupon is selected.
            binding.confirmButton.isEnabled = couponList?.any { it.isSelected } == true
        }
        binding.viewModel?.listState?.observe(viewLifecycleOwner) { state ->
            binding.emptyText.visibility = if (state == null || state == com.dorleren.hantal.goshopier.core.Constants.DiscountEmptyState.NOTHING) View.GONE else View.VISIBLE
        }
        binding.viewModel?.discountDeleteResponse?.observe(viewLifecycleOwner) { onDeleteResult(it) }

        binding.apply {
            toolbar.title = getString(R.string.discount_toolbar_title)
            confirmButton.debounceClick(500L) { confirmDelete() }
            selectAllText.debounceClick(500L) { binding.viewModel?.selectAllCoupons() }
            clearAllText.debounceClick(500L) { binding.viewModel?.deselectAllCoupons() }
        }

        // With no action, filterAction stays unchanged and every tab stays enabled.
        args.state?.action?.also {
            binding.viewModel?.apply {
                filterAction = it
                // The shop-app audience is the third tab; else the method picks the first or second.
                val methodIndex = when {
                    // The audience is checked first, so a shop-app filter picks index 2 even when
                    // its method is AUTOMATIC.
                    filterAction.discountAudience == DiscountAudience.SHOP_APP -> 2
                    filterAction.discountMethod == DiscountMethod.AUTOMATIC -> 1
                    else -> 0
                }
                binding.tabLayout.getTabAt(methodIndex)?.select()
                // Locks the tabs so only the one for the filter's method can be chosen.
                for (index in 0 until binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(index)?.view?.isEnabled = index == methodIndex
                }
            }
        }

        if (firstSetup) {
            binding.viewModel?.refreshDiscountType()
        }

        // Disabled until a coupon is selected.
        binding.confirmButton.isEnabled = binding.viewModel?.couponList?.value?.any { it.isSelected } == true
    }

    private fun loadMoreAtEnd(layoutManager: LinearLayoutManager) {
        val viewModel = binding.viewModel ?: return
        val last = viewModel.discounts.value ?: return
        val total = viewModel.totalCount ?: return
        // itemCount includes the search row: 1 search row plus 20 coupons gives 21 items, so a
        // last visible position of 20 counts as the end.
        val atEnd = layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
        // A page is requested only while the loaded coupons are fewer than totalCount, for example
        // 20 < 35, and no load is running.
        if (atEnd && !last.isLoading && (viewModel.couponList.value?.size ?: 0) < total) viewModel.nextPage()
    }

    /** A loaded page: its coupons are added (selection kept by id). */
    private fun onDiscounts(result: DiscountsFetchResult?) {
        result ?: return
        hideDelayed(result.isLoading, 1000L)
        if (result.isSuccess) {
            // Only fresh successful pages are appended.
            if (result !== redeliveredResult) binding.viewModel?.appendDiscounts(result.response?.coupons)
        } else if (!result.isLoading) {
            binding.viewModel?.updateEmptyState()
        }
    }

    /**
     * The search row: a query of three or more characters searches; going from three or more
     * characters to fewer than three drops the search.
     */
    private fun onSearchEvent(event: BaseEvent) {
        if (event !is UiState2.MessageState) return
        val vm = binding.viewModel ?: return
        val str = event.message
        // The previous query decides: "abc" then "ab" clears the search with null, while "ab" then
        // "a" passes "a" on.
        val clearSearch = vm.query.length > 2 && str.length < 3
        if (clearSearch) vm.applySearchQuery(null) else vm.applySearchQuery(str)
        // Stored after the call, so the next event is compared with this one.
        vm.query = str
    }

    /** Asks before the selected discounts are deleted. */
    private fun confirmDelete() {
        val count = binding.viewModel?.selectedCoupons?.size
        val state = InfoBottomSheetState(
            title = "Emin misiniz?", description = "Seçilen $count indirim silinecek. Onaylıyor musunuz?",
            okButtonText = "Onayla", cancelButtonText = "Vazgeç"
        )
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        // The sheet's events go to DeleteDiscountsAction, which gets this fragment.
        sheet.eventListener = DeleteDiscountsAction(this)
        sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    /** The delete's answer: the deleted rows go, a sheet says so, and its button returns to the list. */
    private fun onDeleteResult(res: MultiDiscountTransactionsResponse?) {
        res ?: return
        val viewModel = binding.viewModel ?: return
        // Only the exact string "Success" counts as done; any other status takes the error path.
        if (res.status == "Success") {
            viewModel.removeSelectedDiscounts()
            // Makes returnToPrevious tell the previous screen that discounts were deleted.
            viewModel.isRefreshing = true
            val state = InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = getString(R.string.selected_discounts_deleted), okButtonText = getString(R.string.ok))
            val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
            // Only Confirm leaves the screen; other sheet events keep it open.
            sheet.eventListener = { event -> if (event is InfoAction.Confirm) returnToPrevious() }
            sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
        } else {
            // The server's ready-made sheet state is preferred; otherwise one is built from
            // errorText.
            val state = res.errorInfo?.infoState ?: InfoBottomSheetState(description = res.errorText, okButtonText = getString(R.string.ok))
            showInfoBottomSheet(state) { }
        }
    }
}
