package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose

import com.dorleren.hantal.goshopier.core.BaseEvent

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type
import unnamed.BottomSheetViewHolder
import unnamed.DiscountSharedViewModel
import unnamed.OrderAdapter
import unnamed.OrdersViewModel
import unnamed.PaginationScrollListener
import unnamed.SearchWidgetAdapter
import unnamed.SearchWidgetAdapter.SearchWidgetAdapterModel
import unnamed.TotalCountAdapter
import unnamed.concatAdapterConfig
import unnamed.replaceAlphabetical
import unnamed.setOnSingleClickListener
import unnamed.setupRecycler

class BulkOrderCloseSelectionFragment :
    Hilt_BulkOrderCloseSelectionFragment<OrdersViewModel, BottomSheetViewHolder>(
        R.layout.fragment_bulk_order_close_selection,
        OrdersViewModel::class.java
    ) {
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()
    private lateinit var pagingListener: PaginationScrollListener
    private lateinit var searchWidgetAdapter: SearchWidgetAdapter
    private lateinit var orderAdapter: OrderAdapter
    private lateinit var totalCountAdapter: TotalCountAdapter

    override fun onResume() {
        super.onResume()
        cancelDelayJob()
    }

    override fun setupUi() {
        binding.toolbar.setOnBackClicked {
        }
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        pagingListener = PaginationScrollListener(layoutManager) {
        }

        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapterModel(
                searchQuery = binding.viewModel?.searchQuery,
                isClearButton = true,
            ), {
            }
        )
        totalCountAdapter = TotalCountAdapter(
            isDarkMode = false
        )
        orderAdapter = OrderAdapter(::dispatch)
        // Scroll position is restored only once the order adapter has items, so an empty first
        // load does not consume the saved position.
        orderAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)

        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        orderAdapter.setHasStableIds(true)

        binding.recyclerView.apply {
            adapter = ConcatAdapter(
                concatAdapterConfig(),
                searchWidgetAdapter,
                totalCountAdapter,
                orderAdapter
            )
            addOnScrollListener(pagingListener)
            setupRecycler()
        }

        launchJob {
        }

        // Both colours are resolved once here and reused for every row built by the ordersList
        // observer.
        val textColorSelected = requireContext().getColor(R.color.shopierPurple)
        val textColorDisabled = requireContext().getColor(R.color.textview_disable)

        binding.viewModel?.ordersResult?.observe(viewLifecycleOwner) { resource ->

        }


        binding.viewModel?.ordersList?.observe(viewLifecycleOwner) { orders ->
            searchWidgetAdapter.submitList(
                listOf(
                    SearchWidgetAdapterModel(
                        searchQuery = binding.viewModel?.searchQuery,
                        isClearButton = true,
                        showCancelButton = false,
                    )
                )
            ) {
                // Count and order rows are submitted only after the search header's list is
                // committed. The count is the size of the full list (3 orders give 3) and is
                // wrapped as a Long.
                totalCountAdapter.submitList(listOf(orders.size.toLong()))
                // If ordersResult holds no data yet, each row falls back to a freeCargoDesi of 1
                // and a currency of "TL".
                orderAdapter.submitList(orders.map { order ->
                    order.toOrderStateModel(
                        freeCargoDesi = binding.viewModel?.ordersResult?.value?.data?.freeCargoDesi
                            ?: 1,
                        currency = binding.viewModel?.ordersResult?.value?.data?.currency ?: "TL",
                        iconTintColorSelected = textColorSelected,
                        iconTintColorMuted = textColorDisabled,
                    )
                })
            }
        }

        sharedViewModel.action.observe(viewLifecycleOwner) { response ->

        }


        // The action buttons start disabled when the screen is set up.
        binding.buttons.setButtonEnabled(false)

        binding.footerText.apply {
            setOnSingleClickListener(delayMillis = 500L) {
            }
        }

        binding.titleText.apply {
            setOnSingleClickListener(delayMillis = 500L) {
            }
        }

        binding.buttons.setOnButtonClicked {
        }

        // The load is started only after the adapters and observers above exist.
        binding.viewModel?.refreshOrders()

    }

    private fun dispatch(event: BaseEvent) {
        when (event) {

            is BulkOrderCloseEvent.OrderSelected -> {
                // Without a bound view model the tap is ignored and nothing is toggled.
                val viewModel = binding.viewModel ?: return

                val targetOrder = event.order
                val liveData = viewModel.ordersList
                val currentList = liveData.value?.toMutableList()

                // Rows are matched by orderID, not by equality, because the tapped copy may differ
                // from the stored one in isSelected.
                val originalOrder = currentList?.find {
                    it.orderID == targetOrder.orderID
                }

                // Toggle the selection of the tapped order
                val updatedOrder = originalOrder?.copy(
                    isSelected = !originalOrder.isSelected
                )

                // An order that is no longer in the list is neither toggled nor sent to the view
                // model, but the list is still reassigned below.
                if (originalOrder != null && updatedOrder != null) {
                    replaceAlphabetical(
                        originalOrder,
                        updatedOrder,
                        currentList
                    )
                    viewModel.updateSelection(updatedOrder)
                }
                // currentList is a copy made by toMutableList, so observers of ordersList receive
                // a new list instead of a mutated one. This reassignment is what redraws the
                // selection.
                liveData.value = currentList
            }

            is BulkOrderCloseEvent.LateOrderBadgeClicked -> {
                OrdersLateBottomSheet().apply {
                    arguments = bundleOf("ARG_STATE" to OrdersLateBottomSheetState(Type.INFO))
                    resultCallback = {

                    }
                }.showSafely(childFragmentManager, "OrdersLateBottomSheet")
            }
        }
    }
}
