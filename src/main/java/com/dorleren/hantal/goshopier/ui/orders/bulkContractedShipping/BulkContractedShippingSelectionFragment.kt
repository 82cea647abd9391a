package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping

import com.dorleren.hantal.goshopier.core.BaseEvent

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItem
import com.dorleren.hantal.goshopier.domain.model.request.MultipleCargoCodeRequest
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListState
import kotlinx.coroutines.launch
import unnamed.BottomSheetListBinding
import unnamed.BulkShippingAction
import unnamed.ClickAction
import unnamed.ConcatAdapterConfigs
import unnamed.DelayedEventAction
import unnamed.DiscountSharedViewModel
import unnamed.DismissListener
import unnamed.ExceptionHandler
import unnamed.FragmentCallback
import unnamed.FragmentStateObserver
import unnamed.FragmentUtils
import unnamed.OrderListAdapter
import unnamed.OrdersCallback
import unnamed.OrdersViewModel3
import unnamed.PagingListener
import unnamed.QueryChangedListener
import unnamed.ResultDispatcher2
import unnamed.SearchWidgetAdapter
import unnamed.TotalCountAdapter
import unnamed.applyDefaults
import unnamed.replaceOrder
import unnamed.setDebouncedClickListener

class BulkContractedShippingSelectionFragment :
    Hilt_BulkContractedShippingSelectionFragment<OrdersViewModel3, BottomSheetListBinding>(
        R.layout.fragment_bulk_contracted_shipping_selection,
        OrdersViewModel3::class.java
    ) {

    /**
     * Scoped to the activity, so results from other screens reach this fragment.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels<DiscountSharedViewModel>()

    lateinit var searchWidgetAdapter: SearchWidgetAdapter

    lateinit var totalCountAdapter: TotalCountAdapter

    lateinit var orderAdapter: OrderListAdapter

    lateinit var pagingListener: PagingListener

    override fun N() {
        super.N()
        cancelDelayJob()
    }

    override fun setupUi() {
        // The layout must set a LinearLayoutManager on the list, or this cast throws.
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        pagingListener = PagingListener(lm, this, 0)

        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel(
                defaultText = binding.viewModel?.searchText,
                hasFilterIcon = true
            ),
            QueryChangedListener(this, 1)
        )

        totalCountAdapter = TotalCountAdapter(false)

        orderAdapter = OrderListAdapter(this::dispatch)

        // All three adapters use stable IDs, which the ConcatAdapter needs to keep IDs consistent
        // across its children.
        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        orderAdapter.setHasStableIds(true)
        // Scroll position is restored only once the order list has items, not on the first empty
        // layout.
        orderAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = ConcatAdapter(
            ConcatAdapterConfigs.createDefaultConfig(), searchWidgetAdapter, totalCountAdapter, orderAdapter
        )
        binding.recyclerView.addOnScrollListener(pagingListener)
        binding.recyclerView.applyDefaults()

        launchJob(BulkShippingAction(this, 2))

        val (colorTextPrimary, colorTextSecondary) = c0().run {
            getColor(R.color.shopierPurple) to
                    getColor(R.color.textview_disable)
        }

        binding.viewModel?.let { vm ->
            vm.ordersParams?.observe(
                viewLifecycleOwner,
                FragmentStateObserver(1, this)
            )

            vm.ordersLiveData?.observe(
                viewLifecycleOwner,
                OrdersCallback(this, colorTextPrimary, colorTextSecondary, 0)
            )

            vm.cargoCompaniesLiveData?.observe(
                viewLifecycleOwner,
                CargoCompaniesObserver(this)
            )

            vm.cargoCodeLiveData?.observe(
                viewLifecycleOwner,
                FragmentCallback(this, 0)
            )
        }

        sharedViewModel.action.observe(
            viewLifecycleOwner,
            ResultDispatcher2(this, 1)
        )

        binding.toolbar.apply {
            setOnBackClicked(ClickAction(this@BulkContractedShippingSelectionFragment, 0))
        }

        binding.buttons.setVisible(false)

        // The 500 ms debounce drops repeated taps so the action does not start twice.
        binding.footerText.setDebouncedClickListener(500L, BulkShippingAction(this, 1))

        binding.titleText.setDebouncedClickListener(500L, ClickAction(this, 1))

        binding.buttons.onPrimaryClick(PrimaryButtonClickListener(this))

        binding.viewModel?.reloadOrders()

        FragmentUtils.getMutableStateFlow(this, "auth_verified")
            ?.observe(
                viewLifecycleOwner,
                FragmentCallback(this, 2)
            )
    }

    fun applyCargoCodes(list: List<MultipleCargoCodeItem>?) {
        val navController = this.findNavController()
        // Runs only while this fragment is the current destination, so a repeated cargo-code
        // emission after navigating away does not call navigate() again; Navigation throws if the
        // action is not available from the current destination.
        if (navController.currentBackStackEntry?.destination?.id == R.id.bulkContractedShippingSelectionFragment) {
            (activity as MainActivity).binding.bottomNavigation.isGone = true

            // A null or empty response changes nothing and does not navigate.
            if ((list?.size ?: 0) > 0) {
                // Attach each returned cargo code to its matching selected order
                list?.forEach { item ->
                    val order = binding.viewModel?.selectedOrders?.find {
                        // Selected orders hold the ID as a string while response items hold a
                        // number, so the ID is compared in string form.
                        it.orderID == item.orderID.toString()
                    }
                    val updatedOrder = order?.copy(
                        cargoCode = item.cargoCode,
                        cargoCompany = CargoCompany(binding.viewModel?.trackingCodePair?.second)
                    )
                    if (order != null && updatedOrder != null) {
                        binding.viewModel?.selectedOrders?.let {
                            replaceOrder(order, updatedOrder, it)
                        }
                    }
                }
                // Cleared only after the loop because each updated order reads the company name
                // from trackingCodePair.second.
                binding.viewModel?.trackingCodePair = null

                // Only orders that received a cargo code are passed on; selected orders with no
                // matching item in the response are left out.
                val newList = binding.viewModel?.selectedOrders?.filter {
                    it.cargoCode != null
                }

                val contractedCargoListState = ContractedCargoListState(newList, true)
                val action =
                    BulkContractedShippingSelectionFragmentDirections
                        .actionBulkContractedShippingSelectionFragmentToContractedCargoListFragment(
                            contractedCargoListState
                        )
                navController.navigate(action)
            }
        }
    }

    fun requestCargoCodes(cargoCompany: Pair<Int, String>) {
        // The same pair goes into both fields; first is the company ID sent in each request,
        // second is the name applied to orders in applyCargoCodes.
        binding.viewModel?.cargoCodePair = cargoCompany
        binding.viewModel?.let { vm ->
            vm.trackingCodePair = cargoCompany

            val list = mutableListOf<MultipleCargoCodeRequest>()
            // One request per selected order; a null orderID is sent as a null ID.
            vm.selectedOrders.forEach { order ->
                list.add(
                    MultipleCargoCodeRequest(
                        order.orderID?.toInt(),
                        0,
                        cargoCompany.first,
                        null
                    )
                )
            }

            // Launched in the view model's scope, so the request keeps running if this view is
            // destroyed first.
            vm.viewModelScope.launch {
                vm.createMultipleCargoCodes(list)
            }
        }
    }

    fun dispatch(uiEvent: BaseEvent) {
        when (uiEvent) {
            is ListEvent.ItemSelected -> {
                // Item selection runs after a 300 ms delay; N() cancels any pending delayed
                // action.
                delayWithAction(300L, DelayedEventAction(2, this, uiEvent))
            }

            is BulkShippingEvent.OrderSelected -> {
                val order = uiEvent.order

                when {
                    // Deselecting is always allowed, even at the limit; the limit check below
                    // applies only to adding.
                    order.isSelected -> binding.viewModel?.toggleOrderSelection(order)
                    // Only a limited number of orders can be selected at once
                    (binding.viewModel?.selectedOrders?.size ?: 0) >= (binding.viewModel?.maxSelectableCount ?: 0) -> {
                        // If maxSelectableCount is null it counts as 0, so every new selection
                        // shows this sheet instead of being added.
                        val state = InfoBottomSheetState(
                            iconRes = R.drawable.ic_circle_info_72,
                            text = "Tek seferde en fazla ${binding.viewModel?.maxSelectableCount} sipariş için anlaşmalı kargo kodu alınabilir. Bu sebeple son ${binding.viewModel?.maxSelectableCount} sipariş seçildi.",
                            primaryButtonText = "Tamam"
                        )
                        (activity as MainActivity).showInfoBottomSheet(
                            state,
                            ExceptionHandler(12)
                        )
                    }

                    else -> binding.viewModel?.toggleOrderSelection(order)
                }
            }

            is BulkShippingEvent.LateOrderBadgeClicked -> {
                val fragmentManager = n()
                val state = OrdersLateBottomSheetState(Type.INFO)
                val resultCallback = DismissListener(14)
                val sheet = OrdersLateBottomSheet::class.java.newInstance().apply {
                    // Arguments are set before the sheet is shown, so the state is restored with
                    // the fragment if it is recreated.
                    arguments = bundleOf("ARG_STATE" to state)
                }
                sheet.resultCallback = resultCallback
                sheet.showSafely(fragmentManager, "OrdersLateBottomSheet")
            }
        }
    }

}
