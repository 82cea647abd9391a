/*
 * Lets the user pick open orders and passes the picked ones to the bulk close screen. One
 * RecyclerView stacks a search row, a total-count row and the order rows through a ConcatAdapter.
 * Loaded pages arrive on viewModel.ordersResult and are merged into viewModel.ordersList, which
 * drives both the count row and the order rows. The selection lives in viewModel.selectedOrders,
 * is fed through updateSelection on taps and on select-all, and enables the purple button. Filter
 * results return through the activity-scoped shared view model, and a new search or filter reloads
 * with refreshOrders.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseState
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetViewHolder
import unnamed.DiscountSharedViewModel
import unnamed.NavGraphContainerBottomSheetAction
import unnamed.OrderAdapter
import unnamed.OrdersViewModel
import unnamed.PagingScrollListener
import unnamed.SearchWidgetAdapter
import unnamed.SearchWidgetAdapter.SearchWidgetAdapterModel
import unnamed.TotalCountAdapter
import unnamed.UiState2
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class BulkOrderCloseSelectionFragment :
    Hilt_BulkOrderCloseSelectionFragment<OrdersViewModel, BottomSheetViewHolder>(
        R.layout.fragment_bulk_order_close_selection,
        OrdersViewModel::class.java
    ) {
    /**
     * Scoped to the activity, so a filter result set by another destination reaches this fragment
     * through the same instance.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    /**
     * These lateinit fields are only assigned in setupUi, so touching them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagingListener: PagingScrollListener
    private lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var orderAdapter: OrderAdapter
    private lateinit var totalCountAdapter: TotalCountAdapter

    override fun onResume() {
        super.onResume()
        cancelDelayJob()
    }

    override fun setupUi() {
        binding.toolbar.title = getString(R.string.bulk_order_close_title)
        binding.toolbar.setOnBackClicked {
            findNavController().navigateUp()
        }
        // The cast needs the layout to give the list a LinearLayoutManager; any other manager
        // throws ClassCastException here.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        pagingListener = PagingScrollListener(this, layoutManager)

        // Hint "Ara", filter icon, 1000 ms debounce, 14 dp margin; the current search as its text.
        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapterModel(null, viewModel.searchQuery, false, false, 0x3D)
        ) { onSearchEvent(it) }
        totalCountAdapter = TotalCountAdapter(false)
        orderAdapter = OrderAdapter(::dispatch)
        // Scroll state is restored only once this adapter has items, so a reload does not lose the
        // old position to an empty list.
        orderAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)

        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        orderAdapter.setHasStableIds(true)

        binding.recyclerView.apply {
            // The argument order is the row order: search row on top, then the count, then the
            // orders.
            adapter = ConcatAdapter(
                ConcatAdapter.Config.DEFAULT,
                searchWidgetAdapter,
                totalCountAdapter,
                orderAdapter
            )
            addOnScrollListener(pagingListener)
        }

        launchJob {
        }

        // Each page is merged into the list by orderID; orders already chosen stay chosen.
        viewModel.ordersResult.observe(viewLifecycleOwner) { state -> onOrdersState(state) }

        viewModel.ordersList.observe(viewLifecycleOwner) { orders ->
            // The count is the size of the full list (3 orders give 3).
            totalCountAdapter.submitList(listOf(orders.size to getString(R.string.total_count_orders)))
            orderAdapter.submitList(orders)
            // The button opens the close screen once an order is chosen.
            binding.buttons.setPurpleButtonEnabled(viewModel.selectedOrders.isNotEmpty())
        }

        // The filter sheet's result (its status locked to open orders) reloads the list.
        sharedViewModel.action.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // LiveData replays its last value to a new observer, so the action is cleared
                // before use to keep a recreated view from applying it twice.
                sharedViewModel.action.value = null
                if (response is OrderFilterAction) {
                    viewModel.orderFilter = response
                    // The filter is stored first so that the reload uses it.
                    viewModel.refreshOrders()
                }
            }
        }

        // Off until the first ordersList emission recomputes it from selectedOrders.
        binding.buttons.setPurpleButtonEnabled(false)

        binding.footerText.apply {
            // Tapping the footer text asks for confirmation before anything is selected.
            click(500L) {
                confirmSelectAll()
            }
        }

        binding.titleText.apply {
            click(500L) {
            }
        }

        binding.buttons.setPurpleButtonClickListener {
            // The chosen orders go to the close screen under "state".
            findNavController().navigate(
                R.id.action_bulkOrderCloseSelectionFragment_to_bulkOrderCloseFragment,
                bundleOf("state" to BulkOrderCloseState(viewModel.selectedOrders.toList()))
            )
        }

        // First load, issued after every observer above is registered.
        viewModel.refreshOrders()

    }

    /** A loaded page: its orders are added to the list (those not yet in it), chosen ones flagged. */
    private fun onOrdersState(state: OrdersViewState?) {
        if (state == null) return
        hideDelayed(state.isLoading, 1000L)
        // Loading or failed states stop here and leave the shown list as it is.
        if (!state.isSuccess) return
        // A fresh ArrayList is built so that the value assigned below is a new list instance.
        val current = ArrayList(viewModel.ordersList.value.orEmpty())
        // Only unseen IDs are appended: a list holding IDs 1 and 2 plus a page with 2 and 3
        // becomes 1, 2, 3, keeping the existing entry for 2.
        state.response?.orders?.forEach { order ->
            if (current.none { it.orderID == order.orderID }) current.add(order)
        }
        // This sets the flag on the order objects themselves, which may also belong to the
        // previous list value.
        current.forEach { order -> if (viewModel.selectedOrders.any { it.orderID == order.orderID }) order.isSelected = true }
        viewModel.ordersList.value = current
    }

    /**
     * The search row: an empty query or one longer than two characters searches from the first
     * page; the filter icon opens the order filter with its status locked to open orders.
     */
    private fun onSearchEvent(event: BaseEvent) {
        if (event is UiState2.MessageState) {
            val message = event.message
            // For example, "ab" is ignored, "abc" searches, and clearing the text to "" reloads
            // everything.
            if (message.length > 2 || message.isEmpty()) {
                viewModel.currentPage = 0
                viewModel.searchQuery = message
                // Emptying the list makes the merge in onOrdersState start over instead of
                // appending results to the old ones.
                viewModel.ordersList.value = emptyList()
                viewModel.refreshOrders()
            }
        } else if (event is UiState2.EmptyState) {
            val bundle = Bundle()
            bundle.putParcelable("state", OrderFilterMenuState(viewModel.orderFilter, showBottomNavigation = false, disableOrderStatus = true))
            val state = NavGraphContainerBottomSheetState(R.navigation.order_filter, bundle)
            findNavController().navigate(NavGraphContainerBottomSheetAction(state))
        }
    }

    /** "Select all": asks first, then chooses the listed orders, at most 50. */
    private fun confirmSelectAll() {
        // The number shown is the size of the loaded list, the same value the count row displays.
        val displayedOrders = viewModel.ordersList.value?.size
        val state = InfoBottomSheetState(
            title = "Emin misiniz?",
            description = "Görüntülenen $displayedOrders sipariş için işlem yapılacak. Onaylıyor musunuz?",
            okButtonText = "Onayla",
            cancelButtonText = "Vazgeç"
        )
        // newInstance builds the sheet through its no-argument constructor; the state reaches it
        // only through the arguments bundle.
        val sheet = InfoBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to state)
        }
        // Only a Confirm event selects; other events from the sheet are ignored.
        sheet.eventListener = { event -> if (event is InfoAction.Confirm) selectAll() }
        sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    /**
     * Selecting everything is capped at 50 orders: orders already chosen count toward the 50 and
     * are not added again.
     */
    private fun selectAll() {
        // Each order is copied, so the objects in the current list value are not changed; a null
        // list leaves the selection untouched.
        val orders = viewModel.ordersList.value?.mapTo(ArrayList()) { it.copy() } ?: return
        // The selection is rebuilt: emptied here, then each flagged order is passed to
        // updateSelection below.
        viewModel.selectedOrders.clear()
        for (order in orders) {
            // The flagged count is taken again on each pass: with 60 orders of which 10 are
            // flagged, 40 more get flagged and the last 10 stay off. If 50 or more are already
            // flagged, none is added and none is cleared.
            if (orders.count(Order::isSelected) < 50 && !order.isSelected) {
                order.isSelected = true
            }
        }
        // Each flagged order goes in as a further copy with isSelected true.
        orders.filter(Order::isSelected).forEach { viewModel.updateSelection(it.copy(isSelected = true)) }
        viewModel.ordersList.value = orders
    }

    private fun dispatch(event: BaseEvent) {
        when (event) {

            is BulkOrderCloseEvent.OrderSelected -> {
                val targetOrder = event.order
                val liveData = viewModel.ordersList
                val currentList = liveData.value?.toMutableList()

                // The list entry is matched by orderID, because the event's order may be a
                // different object from the one in the list.
                val originalOrder = currentList?.find {
                    it.orderID == targetOrder.orderID
                }

                // Toggle the selection of the tapped order
                val updatedOrder = originalOrder?.copy(
                    isSelected = !originalOrder.isSelected
                )

                if (originalOrder != null && updatedOrder != null) {
                    // The toggled copy replaces the old entry, so the list holds a new object
                    // instead of a mutated one.
                    currentList[currentList.indexOf(originalOrder)] = updatedOrder
                    viewModel.updateSelection(updatedOrder)
                }
                // This runs even when no order matched, so the observers rerun and the button is
                // set again from selectedOrders.
                liveData.value = currentList
            }

            is BulkOrderCloseEvent.LateOrderBadgeClicked -> {
                // The late-order badge opens an information sheet of Type.INFO on this fragment's
                // child fragment manager.
                OrdersLateBottomSheet().apply {
                    arguments = bundleOf("ARG_STATE" to OrdersLateBottomSheetState(Type.INFO))
                    resultCallback = {

                    }
                }.show(childFragmentManager, "OrdersLateBottomSheet")
            }
        }
    }
}
