package com.dorleren.hantal.goshopier.ui.orders

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseActivity
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants.OrderFilterMenuTabType
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import com.dorleren.hantal.goshopier.core.SharedOrderActionsViewModel
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListState
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuState
import com.dorleren.hantal.goshopier.utils.extensions.openUrl
import com.dorleren.hantal.goshopier.utils.manager.FileOperationManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import unnamed.ConcatAdapterConfigs
import unnamed.DiscountSharedViewModel
import unnamed.DispatchedEventAction
import unnamed.EndlessRecyclerViewScrollListener
import unnamed.FetchOrdersTask
import unnamed.FilterActionObserver
import unnamed.FragmentOrdersBinding
import unnamed.InfoSheetCallback
import unnamed.LateOrdersSheetCallback
import unnamed.Logger
import unnamed.OrderActionEvent
import unnamed.OrderEventRunner
import unnamed.OrderMenuAction
import unnamed.OrdersAdapter
import unnamed.OrdersAppBarListener
import unnamed.OrdersDelayedAction
import unnamed.OrdersFragmentAction
import unnamed.OrdersFragmentCallback
import unnamed.OrdersObserver
import unnamed.OrdersPendingAction
import unnamed.OrdersRefreshListener
import unnamed.OrdersResultHandler
import unnamed.OrdersStateHandler
import unnamed.OrdersToContractedCargoListDirections
import unnamed.OrdersToNavGraphContainerDirections
import unnamed.OrdersToOrderDetailDirections
import unnamed.ReloadOrdersTask
import unnamed.SearchWidgetAdapter
import unnamed.ShowTagInfoSheetAction
import unnamed.TabLongClickListener
import unnamed.TabSelectAction
import unnamed.TabSelectionListener
import unnamed.TagSheetCallback
import unnamed.TotalCountAdapter
import unnamed.configureList
import unnamed.getNavigationResult
import unnamed.restoreScroll
import unnamed.runAfterAuthVerification
import unnamed.setDebouncedClickListener
import unnamed.setInputMode

@AndroidEntryPoint
class OrdersFragment :
    Hilt_OrdersFragment<OrdersViewModel, FragmentOrdersBinding>(
        R.layout.orders_fragment,
        OrdersViewModel::class.java
    ) {
    lateinit var fileOperationManager: FileOperationManager
    var pendingAction: OrderActionEnum? = null
    var hasPendingReload = false

    lateinit var ordersPagingListener: EndlessRecyclerViewScrollListener
    lateinit var ordersAdapter: OrdersAdapter
    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var totalCountAdapter: TotalCountAdapter
    var isRefreshing = false

    override val hasToolbar: Boolean = true

    /**
     * Both view models are scoped to the activity, so their values outlive this fragment's view.
     */
    val filterViewModel: DiscountSharedViewModel<Any> by activityViewModels()
    val sharedOrderActionsViewModel: SharedOrderActionsViewModel by activityViewModels()

    var refreshTimer: Timer? = Timer()

    /**
     * Opens a link in the browser or in a bottom sheet, shows a plain message in an info sheet,
     * or goes back when there is nothing to show.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun handleResultMessage(message: String?, openInBrowser: Boolean?) {
        // The check is case-sensitive, and "http" also matches "https" links. A null or empty
        // message falls through to the back press at the end.
        if (message != null && message.startsWith("http")) {
            // A null openInBrowser counts as false, so the link opens in the bottom sheet.
            if (openInBrowser == true) {
                requireContext().openUrl(message)
                return
            }
            val host = bottomSheetHost()
            val state = NotificationDetailBrowserBottomSheetState(message)
            val sheet = NotificationDetailBrowserBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            sheet.showSheet(host, "NotificationDetailBrowserBottomSheet")
            return
        }
        if (!message.isNullOrEmpty()) {
            val host = bottomSheetHost()
            val state = InfoBottomSheetState(R.drawable.ic_circle_tick, null, null, message, null, "Tamam")
            val callback = InfoSheetCallback(1)
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            sheet.onDismiss = callback
            sheet.showSheet(host, "InfoBottomSheet")
            return
        }
        (activity as MainActivity).onBackPressed()
    }

    fun selectTab(position: Int) {
        binding.tabs.getTabAt(position)?.select()
    }

    /**
     * This is true only when a back stack entry exists and it is ordersFragment. Order clicks, the
     * more sheet and the filter menu do nothing at any other time.
     */
    fun isCurrentDestination(): Boolean {
        val entry = findNavController().currentBackStackEntry
        return entry != null && entry.destination.id == R.id.ordersFragment
    }

    fun applyCargoCompany(company: CargoCompany) {
        // The company is stored on the view model before the code request. A missing selected
        // count is sent as 0, and a null orderID is passed on as is.
        binding.viewModel?.selectedCargoCompany = company
        sharedOrderActionsViewModel.createCargoCode(
            binding.viewModel?.selectedOrder?.orderID,
            company,
            binding.viewModel?.selectedCount ?: 0
        )
    }

    fun dispatch(event: BaseEvent) {
        when (event) {
            is ListBottomSheetEvent.ItemClick -> {
                val item = event.item
                Logger.log("ListBottomSheetEvent.ItemClick: ${item.first}, ${item.second}")
                // Codes 0 to 3 are handled and any other value is ignored. Codes 0 and 1 open a
                // bulk selection screen only when there are selectable orders; otherwise they
                // schedule a 300 ms delayed action.
                when (item.first) {
                    0 -> {
                        if (!binding.viewModel?.selectableOrders.isNullOrEmpty()) {
                            navigateTo(
                                ActionOnlyNavDirections(R.id.action_ordersFragment_to_bulkOrderCloseSelectionFragment),
                                null
                            )
                        } else {
                            runDelayed(300L, OrdersDelayedAction(this, 0))
                        }
                    }

                    1 -> {
                        if (!binding.viewModel?.selectableOrders.isNullOrEmpty()) {
                            navigateTo(
                                ActionOnlyNavDirections(R.id.action_ordersFragment_to_bulkContractedShippingSelectionFragment),
                                null
                            )
                        } else {
                            runDelayed(300L, OrdersPendingAction(this, 0))
                        }
                    }

                    2 -> runAfterAuthVerification(OrdersExportAction(this), this)

                    3 -> {
                        val state = ContractedCargoListState(0)
                        navigateTo(OrdersToContractedCargoListDirections(state), null)
                    }
                }
            }

            is OrdersEvent.OrderClick -> {
                if (isCurrentDestination()) {
                    val orderID = event.order.orderID
                    // An order without an id opens no detail screen.
                    if (orderID != null) {
                        navigateTo(OrdersToOrderDetailDirections(orderID), null)
                    }
                }
            }

            is OrdersEvent.LateInfoClick -> {
                val manager = n()
                val state = OrdersLateBottomSheetState(Type.INFO)
                val callback = LateOrdersSheetCallback(26)
                val sheet = OrdersLateBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to state)
                }
                sheet.onDismiss = callback
                sheet.show(manager, "OrdersLateBottomSheet")
            }

            is OrdersEvent.MoreClick -> {
                if (isCurrentDestination()) {
                    val actionList = event.order.actionList
                    // No sheet is shown when the order has no action list.
                    if (actionList != null) {
                        val state = OrderDetailMoreBottomSheetState(actionList)
                        (activity as MainActivity).showOrderMoreSheet(state, OrderMoreActionCallback(this, event))
                    }
                }
            }

            is OrdersEvent.TagClick -> {
                val tag = event.tag
                val state = TagInfoBottomSheetState(
                    tag.bigIconId,
                    getString(tag.titleId),
                    getString(tag.descriptionId)
                )
                val baseActivity: BaseActivity = activity as MainActivity
                val callback = TagSheetCallback(28)
                // The tag sheet is scheduled on the activity with a 300 ms delay, not on this
                // fragment.
                baseActivity.runDelayed(300L, ShowTagInfoSheetAction(baseActivity, 0, state, callback))
            }

            is OrdersEvent.ImageLoadFailed -> {
                // Only the first order with a matching id is flagged; if none match, nothing
                // changes. If the event's orderID is null, it matches the first order whose id is
                // also null.
                binding.viewModel?.orderList
                    ?.firstOrNull { it.orderID == event.order.orderID }
                    ?.imageLoadFailed = true
            }

            is OrderActionEvent.CloseOrder -> runDelayed(300L, OrderActionTask(this, event, 2))
            is OrderActionEvent.CreateContractedShippingCode -> runDelayed(300L, OrderEventRunner(this, event, 1))
            is OrderActionEvent.RefundAmount -> runDelayed(300L, OrderActionRunner(this, event, 1))
            is OrderActionEvent.ChangeDeliveryAddress -> runDelayed(300L, OrderMenuAction(this, event))
            is OrderActionEvent.GenerateReturnShippingCode -> runDelayed(300L, OrderEventTask(this, event, 0))
            is OrderActionEvent.Generate2ndShippingCode -> runDelayed(300L, OrderActionTask(this, event, 0))
            is OrderActionEvent.DisplayContractedShippingCode -> runDelayed(300L, OrderActionRunner(this, event, 0))
            is OrderActionEvent.DisplayReturnShippingCode -> runDelayed(300L, OrderEventTask(this, event, 1))
            is OrderActionEvent.Display2ndCargoCode -> runDelayed(300L, OrderActionTask(this, event, 1))
            is OrderActionEvent.DeleteReturnShippingCode -> runDelayed(300L, DispatchedEventAction(29, event, this))
            is OrderActionEvent.Delete2ndShippingCode -> runDelayed(300L, OrderEventRunner(this, event, 0))
            is OrderActionEvent.DeleteContractedShippingCode -> runDelayed(300L, OrderMenuAction(event, this))
        }
    }

    fun showFilterMenu(type: OrderFilterMenuTabType, resetFilter: Boolean) {
        if (isCurrentDestination()) {
            val bundle = Bundle()
            // Resetting passes a fresh OrderFilterAction and drops the current filter. Otherwise
            // the current filter is passed and may be null.
            val action = if (resetFilter) {
                OrderFilterAction()
            } else {
                binding.viewModel?.filterAction
            }
            val orderCount = binding.viewModel?.accountInfo?.value?.orderCount ?: 0
            // A missing account or order count counts as 0. For example, 1000 orders gives false
            // and 1001 gives true.
            bundle.putParcelable("state", OrderFilterMenuState(action, true, type, orderCount > 1000))
            val state = NavGraphContainerBottomSheetState(R.navigation.order_filter, 0, arguments = bundle)
            navigateTo(OrdersToNavGraphContainerDirections(state), null)
        }
    }

    fun setToolbarIconVisible(visible: Boolean) {
        binding.toolbar.icon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showListState() {
        binding.tabs.visibility = View.VISIBLE
        binding.refresh.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE
    }

    override fun setupUi() {
        (activity as MainActivity).showBottomNavigation()

        requireActivity().setInputMode(SoftInputMethodTypes.PAN)

        fileOperationManager =
            FileOperationManager(
                requireContext(),
                OrdersFragmentCallback(this, 0),
                OrdersFragmentAction(this, 0)
            )

        // With PREVENT_WHEN_EMPTY, the orders adapter holds back scroll-state restoration until it
        // has items.
        val stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val linearManager = binding.list.layoutManager as LinearLayoutManager

        ordersPagingListener = EndlessRecyclerViewScrollListener(linearManager, this, 1)

        searchWidgetAdapter =
            SearchWidgetAdapter(
                SearchWidgetAdapter.Model(searchQuery = binding.viewModel?.searchQuery),
                OrdersFragmentCallback(this, 3)
            )

        ordersAdapter =
            OrdersAdapter(
                ::dispatch
            ).apply {
                setStateRestorationPolicy(stateRestorationPolicy)
            }
        totalCountAdapter = TotalCountAdapter(false)

        // Stable ids must be set before the adapters are attached below. RecyclerView throws
        // IllegalStateException when this is changed on an adapter that already has observers.
        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        ordersAdapter.setHasStableIds(true)

        binding.list.apply {
            // Rows appear in adapter order: search widget, then total count, then orders.
            adapter =
                ConcatAdapter(
                    ConcatAdapterConfigs.createDefaultConfig(),
                    searchWidgetAdapter,
                    totalCountAdapter,
                    ordersAdapter
                )
            addOnScrollListener(ordersPagingListener)
            configureList()
            // Turning off splitting lets only one child take a touch at a time, so two rows cannot
            // be pressed together.
            isMotionEventSplittingEnabled = false
            // Restore the scroll position saved in onDestroyView
            binding.viewModel?.listState?.let { state ->
                linearManager.onRestoreInstanceState(state)
                // The saved state is cleared once used, so a later setupUi does not restore an old
                // position.
                binding.viewModel?.listState = null
            }
        }

        // The saved tab is selected before the selection listener is added below, so restoring it
        // does not fire that listener.
        selectTab(binding.viewModel?.statusTab ?: 0)
        setBackPressHandler(OrdersFragmentAction(this, 2))

        binding.tabs.addOnTabSelectedListener(
            TabSelectionListener(this)
        )

        // Long-click listeners are set only on the tabs that exist at this point.
        for (i in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i)
            tab?.view?.setOnLongClickListener(TabLongClickListener())
        }

        binding.viewModel?.viewState?.observe(viewLifecycleOwner, OrdersResultHandler(this, 3))
        binding.viewModel?.emptyState?.observe(viewLifecycleOwner, OrdersStateHandler(this, 0))
        binding.viewModel?.orders?.observe(viewLifecycleOwner, OrdersFragmentCallback(this, 1))

        sharedOrderActionsViewModel.closeOrderResult.observe(viewLifecycleOwner, OrdersResultHandler(this, 0))
        sharedOrderActionsViewModel.refundResult.observe(viewLifecycleOwner, OrdersStateHandler(this, 1))

        binding.viewModel?.cargoCompanies?.observe(viewLifecycleOwner, CargoCompaniesHandler(this))

        sharedOrderActionsViewModel.cargoCodeResult.observe(viewLifecycleOwner, OrdersFragmentCallback(this, 2))
        sharedOrderActionsViewModel.createCargoCodeResult.observe(viewLifecycleOwner, CreateCargoCodeHandler(this))

        binding.viewModel?.xlsxDownload?.observe(viewLifecycleOwner, OrdersObserver(4, this))
        binding.viewModel?.messageEvent?.observe(viewLifecycleOwner, OrdersResultHandler(this, 1))

        filterViewModel.action.observe(viewLifecycleOwner, FilterActionObserver(12, this))
        // Re-emit a pending filter action so it is applied to this view
        if (filterViewModel.action.value != null && filterViewModel.action.value is OrderFilterAction) {
            filterViewModel.action.j(filterViewModel.action.value)
        }

        getNavigationResult("auth_verified")?.observe(viewLifecycleOwner, OrdersResultHandler(this, 2))

        binding.list.restoreScroll(binding.viewModel?.scrollPosition)
        binding.appBar.a(OrdersAppBarListener(this))

        // Every launch argument is read into a local before the bundle is cleared below. Reading
        // one after the clear would give null.
        val tabId = arguments?.getString("tabId")?.toIntOrNull()
        // toBooleanStrictOrNull accepts only "true" or "false"; any other text, such as "TRUE" or
        // "1", gives null and is treated as not set.
        val openFilter = arguments?.getString("openFilter")?.toBooleanStrictOrNull()
        val downloadExcelList = arguments?.getString("downloadExcelList")?.toBooleanStrictOrNull()
        // With arguments present, a missing key reads as false; with no arguments at all the value
        // is null. Both skip the late-orders step.
        val openLateOrders = arguments?.getBoolean("openLateOrders")
        val ordersClosed = arguments?.getBoolean("ordersClosed")
        // Arguments are handled only once
        arguments?.clear()

        if (openLateOrders == true) {
            // This must run before the fetch below so the request uses the LATE status. Asking for
            // late orders also forces a fetch even when orders are already loaded.
            binding.viewModel?.filterAction?.status = OrderStatus.LATE
        }

        // A numeric tab id takes the place of the direct fetch, and the tab is chosen after a 300
        // ms delay. A non-numeric tabId parses to null and falls through to the fetch check.
        if (tabId != null) {
            runDelayed(300L, TabSelectAction(this, tabId, 1))
        } else {
            // This is null when there is no orders data, so without openLateOrders no fetch
            // starts.
            val ordersNotLoaded = binding.viewModel?.orders?.let { !it.e() }
            if (ordersNotLoaded == true || openLateOrders == true) {
                binding.viewModel?.let { it.launchRequest(FetchOrdersTask(it, 0)) }
            }
        }
        if (openFilter == true) {
            showFilterMenu(OrderFilterMenuTabType.FILTER, true)
        }
        if (downloadExcelList == true) {
            runAfterAuthVerification(ExcelDownloadAction(this), this)
        }
        if (ordersClosed == true) {
            // This runs whether or not the tab or fetch branch above ran.
            binding.viewModel?.let { it.launchRequest(ReloadOrdersTask(it, 0)) }
        }

        binding.toolbar.toolbarView.setTitle(getString(R.string.orders))

        binding.toolbar.icon.setDebouncedClickListener(500L, OrdersDelayedAction(this, 2))
        binding.refresh.setOnRefreshListener(OrdersRefreshListener(this, 19))
    }

    override fun onDestroyView() {
        setupUiCleanup()
        // The layout manager state is saved here and restored, then cleared, in setupUi.
        binding.list.layoutManager?.onSaveInstanceState()?.let {
            binding.viewModel?.listState = it
        }

        // Timer'ı iptal et ve null yap
        refreshTimer?.cancel()
        // A cancelled Timer cannot schedule tasks again. The field is only initialised when the
        // fragment is constructed, so after this no timer exists unless one is assigned again.
        refreshTimer = null
        super.onDestroyView()
    }
}
