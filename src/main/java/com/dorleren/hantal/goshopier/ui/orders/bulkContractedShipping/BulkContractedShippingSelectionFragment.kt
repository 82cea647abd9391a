package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeItem
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeResponse
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoEvent
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListState
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuState
import com.dorleren.hantal.goshopier.utils.domain.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetListBinding
import unnamed.BulkShippingAction
import unnamed.DiscountSharedViewModel
import unnamed.FragmentUtils
import unnamed.NavGraphContainerBottomSheetAction
import unnamed.OrderListAdapter
import unnamed.PagingScrollListener
import unnamed.SearchWidgetAdapter
import unnamed.TotalCountAdapter
import unnamed.UiState2
import unnamed.setDebouncedClickListener

@AndroidEntryPoint(BaseFragment::class)
class BulkContractedShippingSelectionFragment :
    Hilt_BulkContractedShippingSelectionFragment<BulkContractedShippingSelectionViewModel, BottomSheetListBinding>(
        R.layout.fragment_bulk_contracted_shipping_selection,
        BulkContractedShippingSelectionViewModel::class.java
    ) {

    /**
     * Scoped to the activity, so results from other screens reach this fragment.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels<DiscountSharedViewModel>()

    lateinit var searchWidgetAdapter: SearchWidgetAdapter

    lateinit var totalCountAdapter: TotalCountAdapter

    lateinit var orderAdapter: OrderListAdapter

    lateinit var pagingListener: PagingScrollListener

    override fun onResume() {
        super.onResume()
        cancelDelayJob()
    }

    override fun setupUi() {
        binding.toolbar.title = getString(R.string.bulk_contracted_shipping_title)
        binding.toolbar.setOnBackClicked { findNavController().navigateUp() }
        // The layout must set a LinearLayoutManager on the list, or this cast throws.
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        pagingListener = PagingScrollListener(this, lm)

        // Hint "Ara", filter icon, 1000 ms debounce, 14 dp margin; the current search as its text.
        searchWidgetAdapter = SearchWidgetAdapter(
            SearchWidgetAdapter.SearchWidgetAdapterModel(null, binding.viewModel?.searchQuery, true, false, 0x31)
        ) { onSearchEvent(it) }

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
            ConcatAdapter.Config.DEFAULT, searchWidgetAdapter, totalCountAdapter, orderAdapter
        )
        binding.recyclerView.addOnScrollListener(pagingListener)

        launchJob(BulkShippingAction(this, 2))

        val (colorTextPrimary, colorTextSecondary) = requireContext().run {
            getColor(R.color.shopierPurple) to
                    getColor(R.color.textview_disable)
        }

        binding.viewModel?.let { vm ->
            vm.ordersStateLive.observe(viewLifecycleOwner) { onOrdersState(it) }

            vm.ordersFlow.observe(viewLifecycleOwner) { orders ->
                orderAdapter.submitList(orders)
                // Clearing is offered (in the primary colour) and the button shown once an order is chosen.
                val anySelected = vm.selectedOrders.isNotEmpty()
                binding.titleText.setTextColor(if (anySelected) colorTextPrimary else colorTextSecondary)
                binding.buttons.visibility = if (anySelected) android.view.View.VISIBLE else android.view.View.GONE
            }

            vm.cargoCompanies.observe(viewLifecycleOwner) { CargoCompaniesObserver(this).invoke(it) }

            vm.cargoCodeResponse.observe(viewLifecycleOwner) { onCargoCodeResponse(it) }
        }

        // The filter sheet's result (its status locked to open orders) reloads the list.
        sharedViewModel.action.observe(viewLifecycleOwner) { value ->
            if (value != null) sharedViewModel.action.value = null
            if (value is OrderFilterAction) {
                binding.viewModel?.filterAction = value
                binding.viewModel?.reload()
            }
        }

        binding.buttons.visibility = android.view.View.GONE

        // The 500 ms debounce drops repeated taps so the action does not start twice.
        binding.footerText.setDebouncedClickListener(500L) { BulkShippingAction(this, 1).invoke() }

        binding.titleText.setDebouncedClickListener(500L) { binding.viewModel?.deselectAll() }

        binding.buttons.setPurpleButtonClickListener { CargoCompanyLoader(this).invoke() }

        binding.viewModel?.reload()

        // Back from the SMS verification that creating the codes asked for: the codes are asked again.
        FragmentUtils.getMutableStateFlow<Boolean>(this, "auth_verified")
            ?.observe(viewLifecycleOwner) { verified ->
                FragmentUtils.removeSavedState<Boolean>(this, "auth_verified")
                if (verified == true) BulkShippingAction(this, 0).invoke()
            }
    }

    /** A loaded page: merged into the list (selected orders keep their tick), with the server's count. */
    private fun onOrdersState(state: OrdersViewState?) {
        if (state == null) return
        hideDelayed(state.isLoading, 1000L)
        if (!state.isSuccess) return
        binding.viewModel?.updateOrders(state.response?.orders)
        totalCountAdapter.submitList(listOf((state.response?.orderCount ?: 0) to getString(R.string.total_count_orders)))
    }

    /**
     * The search row: an empty query or one longer than two characters searches from the first
     * page; the filter icon opens the order filter with its status locked to open orders.
     */
    private fun onSearchEvent(event: BaseEvent) {
        if (event is UiState2.MessageState) {
            val message = event.message
            if (message.length > 2 || message.isEmpty()) binding.viewModel?.setSearchQuery(message)
        } else if (event is UiState2.EmptyState) {
            val bundle = Bundle()
            bundle.putParcelable("state", OrderFilterMenuState(binding.viewModel?.filterAction, showBottomNavigation = false, disableOrderStatus = true))
            findNavController().navigate(NavGraphContainerBottomSheetAction(NavGraphContainerBottomSheetState(R.navigation.order_filter, bundle)))
        }
    }

    /**
     * The codes' result: a session that must verify again is sent to the SMS code screen (the codes
     * are asked again once it hands back "auth_verified"); otherwise the summary sheet shows how many
     * codes were made and why the others were not. Its OK applies the codes and lists them.
     */
    private fun onCargoCodeResponse(response: MultipleCargoCodeResponse?) {
        if (response == null) return
        if (response.status == Status.VERIFIED_FAIL.value) {
            response.data?.let {
                (activity as MainActivity).openOtpVerification(Constants.VerifyRequestAction.CREATE_CARGO_CODE, it, null, null)
            }
            return
        }
        val selectedItemsSize = binding.viewModel?.selectedOrders?.size ?: 0
        val successCount = response.successItems?.size ?: 0
        // The longer message is used only when at least one item failed.
        val errorText = if ((response.failItems?.size ?: 0) > 0) {
            "Seçilen $selectedItemsSize siparişin $successCount'i için anlaşmalı kargo kodu üretilebildi. " +
                "${response.failItems?.size ?: 0} siparişiniz için kod üretilememesinin sebebi:"
        } else {
            "Seçilen $selectedItemsSize siparişin $successCount'i için anlaşmalı kargo kodu üretilebildi."
        }
        // Icon and button text come from the first failed item only, with the defaults otherwise.
        val firstError = response.failItems?.firstOrNull()?.error?.errorInfo
        val state = CargoCodesInfoBottomSheetState(
            iconId = firstError?.iconType ?: R.drawable.ic_circle_info_72,
            description = errorText,
            failItems = response.failItems,
            okButtonText = firstError?.buttonText ?: "Tamam"
        )
        val sheet = CargoCodesInfoBottomSheet::class.java.newInstance()
        sheet.arguments = bundleOf("ARG_STATE" to state)
        // The sheet's OK applies this response's codes.
        sheet.dismissCallback = { event ->
            if (event is CargoCodesInfoEvent.CargoCodesInfoOpen) applyCargoCodes(response.successItems)
        }
        sheet.show(requireActivity().supportFragmentManager, "CargoCodesInfoBottomSheet")
    }

    /** The company chosen in the list: asks first, showing how many orders get a code from it. */
    private fun confirmCargoCompany(event: ListEvent.ItemSelected) {
        val count = binding.viewModel?.selectedOrders?.size ?: 0
        val state = Info2BottomSheetState(
            count.toString() + " sipariş için şu firmadan anlaşmalı kargo kodu alınacak:\n\n" + event.selection.second,
            okButtonText = "Onayla",
            cancelButtonText = "Vazgeç"
        )
        val sheet = Info2BottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        val handler = BulkShippingEventHandler(this, event)
        sheet.onDismissCallback = { handler.invoke(it) }
        (activity as MainActivity).delayedAction(300L) { sheet.show(requireActivity().supportFragmentManager, "Info2BottomSheet") }
    }

    fun applyCargoCodes(list: List<MultipleCargoCodeItem>?) {
        val navController = this.findNavController()
        // Runs only while this fragment is the current destination, so a repeated cargo-code
        // emission after navigating away does not call navigate() again; Navigation throws if the
        // action is not available from the current destination.
        if (navController.currentBackStackEntry?.destination?.id == R.id.bulkContractedShippingSelectionFragment) {
            (activity as MainActivity).binding.bottomNavigationView.isGone = true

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
                        selectedCargoCompany = CargoCompany(binding.viewModel?.selectedCargoCompany?.second)
                    )
                    if (order != null && updatedOrder != null) {
                        binding.viewModel?.selectedOrders?.let {
                            it[it.indexOf(order)] = updatedOrder
                        }
                    }
                }
                // Cleared only after the loop because each updated order reads the company name
                // from selectedCargoCompany.second.
                binding.viewModel?.selectedCargoCompany = null

                // Only orders that received a cargo code are passed on; selected orders with no
                // matching item in the response are left out.
                val newList = binding.viewModel?.selectedOrders?.filter {
                    it.cargoCode != null
                }

                val contractedCargoListState = ContractedCargoListState(true, newList)
                navController.navigate(
                    R.id.action_bulkContractedShippingSelectionFragment_to_contractedCargoListFragment,
                    bundleOf("state" to contractedCargoListState)
                )
            }
        }
    }

    fun requestCargoCodes(cargoCompany: Pair<Int, String>) {
        // first is the company ID sent in each request, second is the name applied to orders in
        // applyCargoCodes; the view model builds one request per selected order.
        binding.viewModel?.createMultipleCargoCodes(cargoCompany)
    }

    fun dispatch(uiEvent: BaseEvent) {
        when (uiEvent) {
            is ListEvent.ItemSelected -> {
                // Item selection runs after a 300 ms delay; N() cancels any pending delayed
                // action.
                delayWithAction(300L) { confirmCargoCompany(uiEvent) }
            }

            is BulkShippingEvent.OrderSelected -> {
                val order = uiEvent.order

                when {
                    // Deselecting is always allowed, even at the limit; the limit check below
                    // applies only to adding.
                    order.isSelected -> binding.viewModel?.toggleOrder(order)
                    // Only a limited number of orders can be selected at once
                    (binding.viewModel?.selectedOrders?.size ?: 0) >= (binding.viewModel?.pageSize ?: 0) -> {
                        // Without a view model the limit counts as 0, so every new selection
                        // shows this sheet instead of being added.
                        val state = InfoBottomSheetState(
                            iconId = R.drawable.ic_circle_info_72,
                            description = "Tek seferde en fazla ${binding.viewModel?.pageSize} sipariş için anlaşmalı kargo kodu alınabilir. Bu sebeple son ${binding.viewModel?.pageSize} sipariş seçildi.",
                            okButtonText = "Tamam"
                        )
                        (activity as MainActivity).showInfoBottomSheet(state) { }
                    }

                    else -> binding.viewModel?.toggleOrder(order)
                }
            }

            is BulkShippingEvent.LateOrderBadgeClicked -> {
                val fragmentManager = childFragmentManager
                val state = OrdersLateBottomSheetState(Type.INFO)
                val sheet = OrdersLateBottomSheet::class.java.newInstance().apply {
                    // Arguments are set before the sheet is shown, so the state is restored with
                    // the fragment if it is recreated.
                    arguments = bundleOf("ARG_STATE" to state)
                }
                sheet.show(fragmentManager, "OrdersLateBottomSheet")
            }
        }
    }

}
