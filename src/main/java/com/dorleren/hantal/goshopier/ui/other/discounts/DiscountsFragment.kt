/*
 * Shows discount coupons in one recycler view, with a search row placed ahead of the coupon rows
 * through a ConcatAdapter and tabs above them that pick the kind of discount. The view model owns
 * the coupon list, filter, search query and tab index, so they outlive the view; the fragment
 * observes its discounts, empty state and delete answers and redraws from vm.coupons each time.
 * Changes from other screens arrive two ways: the activity-scoped shared view model carries
 * filters and saved coupons, and the back stack entry's saved state handle carries the bulk
 * screen's filter, search and deletions. setupUi creates the adapters before it attaches any
 * observer, since every observer callback submits to them.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts

import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.MultiDiscountTransactionsResponse
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragmentState
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragmentState
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import unnamed.DiscountSharedViewModel
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragmentState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionGlobalDiscountDetail
import unnamed.ActionGlobalToDiscountPreview
import unnamed.DiscountCouponAdapter2
import unnamed.DiscountsFetchResult
import unnamed.DiscountsOffsetListener
import unnamed.DiscountsScreenBinding
import unnamed.DiscountsTabListener
import unnamed.PagingScrollListener
import unnamed.SearchWidgetAdapter
import unnamed.UiState2
import unnamed.debounceClick
import java.io.Serializable

/**
 * Hilt injects through the generated base class; the view model and binding types are fixed by the
 * superclass arguments, and binding.viewModel is null-checked throughout.
 */
@AndroidEntryPoint(BaseFragment::class)
class DiscountsFragment :
    Hilt_DiscountsFragment<DiscountsViewModel, DiscountsScreenBinding>(
        R.layout.fragment_discounts,
        DiscountsViewModel::class.java
    ) {

    /**
     * Scoped to the activity, so a value another screen posts to action is still there when this
     * view is rebuilt; the handlers set it to null after use so it is handled once.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    /**
     * Set by pull to refresh; the next successful page makes refreshLayout visible again and
     * clears it.
     */
    var resultsLoaded = false
    /**
     * LiveData hands its current value to a new observer at once, so the value held before
     * observing is kept here and onDiscounts compares against it by identity.
     */
    private var redeliveredResult: DiscountsFetchResult? = null

    /**
     * These three are built in setupUi; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var discountsAdapter: DiscountCouponAdapter2
    lateinit var discountsPagingListener: PagingScrollListener
    lateinit var searchWidgetAdapter: SearchWidgetAdapter

    /**
     * The list's scroll state is saved into the view model before the view goes, so the next
     * setupUi can restore it.
     */
    override fun onDestroyView() {
        // Drops discounts observers held by the fragment or the activity as owner; those added
        // with viewLifecycleOwner end with the view.
        binding.viewModel?.discounts?.removeObservers(this)
        binding.viewModel?.discounts?.removeObservers(requireActivity())
        cancelDelayJob()

        val layoutManager = binding.recyclerView.layoutManager
        val layout = layoutManager?.onSaveInstanceState()
        // Only a non-null state is stored, so a state saved earlier is not overwritten with
        // nothing.
        if (layout != null) {
            binding.viewModel?.layoutState = layout
        }

        super.onDestroyView()
    }

    override fun setupUi() {
        // Set on the activity's window, so the window pans instead of resizing while the keyboard
        // is up, and the mode remains for later screens too.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.recyclerView.scrollToPosition(binding.viewModel?.restoredPosition ?: 0)

        binding.appBar.addOnOffsetChangedListener(DiscountsOffsetListener(this))

        // The adapter holds back the saved scroll state until it has items, so the position
        // survives the empty list shown before the first page arrives.
        val restorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val mLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = mLayoutManager
        discountsPagingListener = PagingScrollListener(this, mLayoutManager)

        // Only the default text (the current search) is given: hint "Ara", filter icon, 1000 ms
        // debounce, 14 dp margin.
        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel(null, binding.viewModel?.searchQuery, false, false, 0x3D)
        ) { onSearchEvent(it); Unit }
        discountsAdapter = DiscountCouponAdapter2({ openDetail(it) }, { showDiscountMenu(it) })
        discountsAdapter.stateRestorationPolicy = restorationPolicy
        searchWidgetAdapter.setHasStableIds(true)
        discountsAdapter.setHasStableIds(true)
        // The search row comes first and the coupons after it, so recycler positions of coupon
        // rows are offset by the search row's item count.
        val adapters = ConcatAdapter(ConcatAdapter.Config.DEFAULT, searchWidgetAdapter, discountsAdapter)
        (binding.recyclerView).apply {
            adapter = adapters
            addOnScrollListener(discountsPagingListener)
            // Touches are not split between two children, so two rows cannot be pressed at once.
            setMotionEventSplittingEnabled(false)
        }

        // The saved state is applied once and then cleared, so a later view without its own saved
        // state does not reuse a stale one.
        if (binding.viewModel?.layoutState != null) {
            mLayoutManager.onRestoreInstanceState(binding.viewModel?.layoutState)
            binding.viewModel?.layoutState = null
        }

        // The tab is selected before DiscountsTabListener is added, so restoring it does not fire
        // the listener.
        selectTab(binding.viewModel?.tabIndex ?: 0)

        binding.tabLayout.addOnTabSelectedListener(DiscountsTabListener(this))

        binding.viewModel?.emptyState?.observe(viewLifecycleOwner) { onEmptyState(it) }
        // Read before observing: the observer below immediately receives this same object, which
        // onDiscounts then recognises.
        redeliveredResult = binding.viewModel?.discounts?.value
        binding.viewModel?.discounts?.observe(viewLifecycleOwner) { onDiscounts(it) }
        binding.viewModel?.transactions?.observe(viewLifecycleOwner) { onDeleteResult(it) }
        sharedViewModel.action.observe(viewLifecycleOwner) { onSharedAction(it) }
        // Uses the current back stack entry, which at this point is this fragment's own.
        observeResults()
        binding.toolbarMoreIcon.debounceClick(500L) { showBulkInfo() }
        binding.collapsingToolbar.title = getString(R.string.discount_toolbar_title)
        binding.toolbarBackIcon.visibility = View.VISIBLE

        binding.toolbarBackIcon.debounceClick(500L) { findNavController().navigateUp() }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; back goes up the
        // nav graph.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })

        binding.addIcon.debounceClick(500L) { openDiscountPreview() }
        binding.addButton.debounceClick(500L) { openDiscountPreview() }

        binding.refreshLayout.setOnRefreshListener {
            // The spinner is hidden at once; a full reload (also refreshing the totals) follows,
            // and resultsLoaded makes its first successful page show refreshLayout.
            binding.refreshLayout.isRefreshing = false
            resultsLoaded = true
            binding.viewModel?.loadDiscounts(false)
        }
    }

    /**
     * The search row's events: a query of three or more characters searches; going from three or
     * more characters to fewer than three drops the search.
     */
    fun onSearchEvent(event: BaseEvent) {
        // The filter icon opens the filter menu in a sheet, with the list's filter.
        if (event is UiState2.EmptyState) {
            // The sheet gets a copy of the filter, so edits there do not touch the view model's
            // until a filter comes back through onSharedAction.
            val args = bundleOf("state" to com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuState(binding.viewModel?.filterAction?.copy()))
            val state = com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState(R.navigation.discount_filter, startDestinationArgs = args)
            navigateTo(unnamed.NavGraphContainerBottomSheetAction(state), null)
            return
        }
        if (event is UiState2.MessageState) {
            val message = event.message
            val vm = binding.viewModel ?: return
            val pendingLength = vm.pendingQuery.length
            // Example: pendingQuery "abc" and message "ab" drops the search; "a" to "ab" does
            // neither; "abcd" searches with loadDiscounts(true), which skips the totals request.
            if (pendingLength > 2 && message.length < 3) {
                vm.searchQuery = null
                vm.loadDiscounts(false)
            } else if (message.length > 2) {
                vm.searchQuery = message
                vm.loadDiscounts(true)
            }
            // Runs after either branch, so the checks above always compare against the previous
            // message.
            vm.pendingQuery = message
        }
    }

    /** A loaded page: its coupons not yet listed (matched by id) are added and the list redrawn. */
    fun onDiscounts(result: DiscountsFetchResult?) {
        if (result == null) return
        val vm = binding.viewModel
        hideDelayed(result.isLoading, 1000L)
        if (result.isSuccess) {
            // Items with a null id are skipped, and items whose id is already listed are skipped; the
            // page handed again to a rebuilt view adds none, so deleted coupons stay out.
            val newOnes = result.response?.coupons.orEmpty()
                .filter { item -> result !== redeliveredResult && item.id != null && vm?.coupons?.none { it.id == item.id } == true }
            // loadDiscounts clears coupons, so the first page fills an empty list and each later
            // page from nextPage appends to it.
            vm?.coupons?.addAll(newOnes)
            vm?.updateEmptyState()
            // A copy is passed, not the live list the fragment keeps editing.
            discountsAdapter.submitList(vm?.coupons?.toList())
            searchWidgetAdapter.model.hasFilter = vm?.filterAction?.hasOtherFilters() == true
            if (resultsLoaded) {
                resultsLoaded = false
                binding.refreshLayout.visibility = View.VISIBLE
            }
        } else if (!result.isLoading) {
            vm?.updateEmptyState()
        }
    }

    /** NOTHING shows the list; a search or filter without hits the not-found text; else the empty view. */
    fun onEmptyState(state: Constants.DiscountEmptyState?) {
        when (state) {
            // A null state is treated like NOTHING, hiding both empty views.
            null, Constants.DiscountEmptyState.NOTHING -> {
                binding.emptyRoot.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
            }
            Constants.DiscountEmptyState.SEARCH, Constants.DiscountEmptyState.FILTER -> {
                binding.emptyRoot.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
                binding.emptyText.text = getString(R.string.discounts_not_found)
            }
            else -> {
                binding.emptyText.visibility = View.GONE
                binding.emptyRoot.visibility = View.VISIBLE
                // If the empty view has no emptyTitle child, the title is left unset.
                binding.emptyRoot.findViewById<android.widget.TextView>(R.id.emptyTitle)?.text = getString(
                    when (state) {
                        Constants.DiscountEmptyState.COUPON -> R.string.discounts_empty_coupon
                        Constants.DiscountEmptyState.AUTOMATIC -> R.string.discounts_empty_automatic
                        Constants.DiscountEmptyState.SHOP_APP -> R.string.discounts_empty_shop_app
                        else -> R.string.discounts_empty_all
                    }
                )
            }
        }
    }

    fun openDetail(coupon: DiscountCoupon) {
        // A coupon with a null id opens nothing.
        coupon.id?.let { navigateTo(ActionGlobalDiscountDetail(it), null) }
    }

    /** A row's menu: index 0 edits the coupon, index 1 asks before deleting it. */
    fun showDiscountMenu(coupon: DiscountCoupon) {
        // Each menu text is paired with its array index, so selection.first is the position in
        // discount_item_more.
        val items = resources.getStringArray(R.array.discount_item_more).mapIndexed { index, text -> index to text }.toMutableList()
        val state = ListBottomSheetState(list = items, cancelButtonText = getString(R.string.action_give_up))
        // Created by reflection, which needs ListBottomSheet to have a no-argument constructor.
        val sheet = ListBottomSheet::class.java.newInstance().apply { arguments = bundleOf("ARG_STATE" to state) }
        sheet.onDismissCallback = { event ->
            if (event is ListEvent.ItemSelected) {
                when (event.selection.first) {
                    0 -> findNavController().navigate(
                        R.id.action_global_to_createEditDiscount,
                        bundleOf("state" to CreateEditDiscountFragmentState(Constants.DiscountCreateType.UPDATE, coupon.id ?: 0))
                    )
                    1 -> {
                        val state = InfoBottomSheetState(
                            title = getString(R.string.are_you_sure), description = getString(R.string.delete_discount),
                            okButtonText = getString(R.string.action_confirm), cancelButtonText = getString(R.string.action_give_up)
                        )
                        val confirm = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
                        confirm.eventListener = DeleteDiscountAction(coupon, this)
                        confirm.show(getFragmentManagerSafe(), "InfoBottomSheet")
                    }
                }
            }
        }
        sheet.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    /**
     * What another screen handed back through the shared view model: a saved coupon takes its
     * place in the list (or leaves it when it no longer belongs to the tab); a new one reloads the
     * list.
     */
    fun onSharedAction(value: Any?) {
        if (value is DiscountFilterAction) {
            onFilter(value)
            return
        }
        // Any other value is ignored and left in the shared view model.
        if (value !is DiscountEvent.CouponEvent) return
        // Cleared at once so a rebuilt view does not replay it.
        sharedViewModel.action.value = null
        val vm = binding.viewModel ?: return
        val coupon = value.coupon
        val index = vm.coupons.indexOfFirst { it.id == coupon?.id }
        // Example: a newly created coupon has no match in the list, so indexOfFirst gives -1 and
        // the whole list reloads.
        if (coupon == null || index < 0) {
            vm.loadDiscounts(false)
            return
        }
        // The coupon stays only while its method and audience still match the tab's filter.
        if (coupon.discountMethod == vm.filterAction.discountMethod?.id && coupon.discountAudience == vm.filterAction.discountAudience?.id) {
            vm.coupons[index] = coupon
        } else {
            vm.coupons.removeAt(index)
        }
        // The redraw and empty state follow either branch, so a removal that leaves the list empty
        // shows the tab's empty view.
        discountsAdapter.submitList(vm.coupons.toList())
        vm.updateEmptyState()
    }

    /**
     * A filter from the filter sheet (or back from the bulk screen): the shop-app audience is the
     * third tab, an automatic method the second, else the first. A filter for another tab selects
     * it (the tab's listener reloads); one for this tab reloads in place.
     */
    fun onFilter(filter: DiscountFilterAction) {
        // Cleared before use so the same filter is not applied again by a rebuilt view.
        sharedViewModel.action.value = null
        val vm = binding.viewModel ?: return
        vm.filterAction = filter
        // Audience is checked first: a shop-app audience with an automatic method gives tab 2.
        val tab = when {
            filter.discountAudience == Constants.DiscountAudience.SHOP_APP -> 2
            filter.discountMethod == Constants.DiscountMethod.AUTOMATIC -> 1
            else -> 0
        }
        // A different tab is selected and its listener reloads; the same tab reloads here
        // directly.
        if (tab != vm.tabIndex) selectTab(tab) else vm.loadDiscounts(false)
    }

    /** The bulk screen opens after a sheet that explains it, with the list's filter and search. */
    fun showBulkInfo() {
        val state = InfoBottomSheetState(
            description = getString(R.string.discounts_bulk_info),
            okButtonText = getString(R.string.discounts_bulk_select), cancelButtonText = getString(R.string.action_give_up)
        )
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        sheet.eventListener = { event ->
            if (event is com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction.Confirm) {
                val vm = binding.viewModel
                // The bulk screen gets a copy of the filter plus the current query; its choices
                // come back through observeResults.
                val bulkState = BulkDiscountSelectionFragmentState(vm?.filterAction?.copy(), vm?.searchQuery)
                findNavController().navigate(R.id.bulkDiscountSelectionFragment, bundleOf("state" to bulkState))
            }
        }
        sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    /**
     * The bulk screen's results: its filter and search (the pair under "discount_filter_updated")
     * and, when it deleted discounts, "discounts_deleted", which reloads the list.
     */
    private fun observeResults() {
        // Without a current back stack entry nothing is observed.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<Pair<DiscountFilterAction?, String?>?>("discount_filter_updated").observe(viewLifecycleOwner) { pair ->
            pair ?: return@observe
            // The key is removed after reading, so the result is not delivered again when the view
            // is rebuilt.
            handle.remove<Pair<DiscountFilterAction?, String?>>("discount_filter_updated")
            binding.viewModel?.searchQuery = pair.second
            // The search row is given the returned query as its text; with a null filter the query
            // is stored but nothing reloads.
            searchWidgetAdapter.model.defaultText = pair.second
            pair.first?.let { onFilter(it) }
        }
        handle.getLiveData<Boolean?>("discounts_deleted").observe(viewLifecycleOwner) { deleted ->
            if (deleted != true) return@observe
            // Removed like the filter pair so one deletion reloads only once.
            handle.remove<Boolean>("discounts_deleted")
            binding.viewModel?.loadDiscounts(false)
        }
    }

    /**
     * multipleDiscountTransactions.php's answer to a delete: the coupon leaves the list and a sheet
     * says so; a refusal shows the server's message.
     */
    fun onDeleteResult(response: MultiDiscountTransactionsResponse?) {
        if (response == null) return
        val vm = binding.viewModel
        // Any status other than the exact string "Success" is treated as a refusal.
        if (response.status == "Success") {
            val deleted = vm?.selectedCoupon
            // The coupon is matched by id, not by equality.
            vm?.coupons?.removeAll { it.id == deleted?.id }
            // Cleared in both branches so a later answer is not matched against an old coupon.
            vm?.selectedCoupon = null
            discountsAdapter.submitList(vm?.coupons?.toList())
            vm?.updateEmptyState()
            showInfoBottomSheet(
                InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = getString(R.string.discount_deleted), okButtonText = getString(R.string.ok))
            ) { }
        } else {
            vm?.selectedCoupon = null
            showInfoBottomSheet(
                InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = response.errorText, okButtonText = getString(R.string.ok))
            ) { }
        }
    }

    /** The preview is opened without a state. */
    fun openDiscountPreview() {
        findNavController().navigate(ActionGlobalToDiscountPreview(null))
    }

    /**
     * An index with no tab does nothing; selecting the tab that is already selected does not fire
     * onTabSelected, so it does not reload.
     */
    fun selectTab(index: Int) {
        val tab = binding.tabLayout.getTabAt(index)
        if (tab != null) {
            tab.select()
        }
    }

    /**
     * Controls toolbarMoreIcon, which opens showBulkInfo; GONE also frees its space in the
     * toolbar.
     */
    fun setFilterButtonVisible(selected: Boolean) {
        if (selected) {
            binding.toolbarMoreIcon.visibility = View.VISIBLE
        } else {
            binding.toolbarMoreIcon.visibility = View.GONE
        }
    }

}
