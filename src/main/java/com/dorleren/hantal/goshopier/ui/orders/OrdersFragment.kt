/*
 * Runs the order list screen. One RecyclerView stacks a search row, a total-count row and the
 * orders, fed by LiveData from OrdersViewModel and by two activity-scoped view models for the
 * filter result and row actions. setupUi must run first: it builds the adapters, registers every
 * observer and consumes one-shot arguments. The observers merge loaded pages into the view model's
 * orderList and switch between the list, not-found and empty views. Row, search, filter and sheet
 * events return through dispatch, onSearchEvent, onFilterAction and onOrderSheetEvent, which
 * navigate, open sheets or call reloadOrders; selectedOrder, pendingAction and cargoCodeType carry
 * state from a request to its result observer.
 */
package com.dorleren.hantal.goshopier.ui.orders

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.OrderEmptyState
import com.dorleren.hantal.goshopier.core.Constants.OrderFilterMenuTabType
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus
import com.dorleren.hantal.goshopier.domain.usecase.OrderActionsUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.Type
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListState
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuState
import com.dorleren.hantal.goshopier.utils.extensions.openUrl
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.core.Constants.OrderActions
import com.dorleren.hantal.goshopier.core.SharedOrderActionsViewModel
import com.dorleren.hantal.goshopier.utils.CargoCompanyProvider
import com.dorleren.hantal.goshopier.utils.domain.Status
import unnamed.Navigation
import com.dorleren.hantal.goshopier.utils.manager.FileOperationManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import timber.log.Timber
import unnamed.ActionGlobalOrderDetail
import unnamed.DiscountSharedViewModel
import unnamed.FragmentUtils
import unnamed.NavGraphContainerBottomSheetAction
import unnamed.OrdersSheetAction
import unnamed.OrdersBinding
import unnamed.OrdersListAdapter
import unnamed.PagingScrollListener
import unnamed.SearchWidgetAdapter
import unnamed.TabSelectionListener
import unnamed.UiState2
import unnamed.click
import unnamed.runAfterAuthVerification
import unnamed.TotalCountAdapter

/**
 * The generic arguments pick the view model class and the binding type, and
 * R.layout.orders_fragment is the layout the base class inflates.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrdersFragment :
    Hilt_OrdersFragment<OrdersViewModel, OrdersBinding>(
        R.layout.orders_fragment,
        OrdersViewModel::class.java
    ) {
    /**
     * Assigned in setupUi before the xlsxDownload observer that uses it is registered, and its own
     * saved-file callback reads it back to open the file.
     */
    lateinit var fileOperationManager: FileOperationManager
    var hasPendingReload = false

    /**
     * Built in setupUi from this fragment and the list's LinearLayoutManager, and added as the
     * list's scroll listener.
     */
    lateinit var ordersPagingListener: PagingScrollListener
    lateinit var ordersAdapter: OrdersListAdapter
    lateinit var searchWidgetAdapter: SearchWidgetAdapter
    lateinit var totalCountAdapter: TotalCountAdapter
    var isRefreshing = false

    val hasToolbar: Boolean = true

    /**
     * Scoped to the activity, so its value outlives this fragment's view: the filter menu hands the
     * applied filter over through it.
     */
    val filterViewModel: DiscountSharedViewModel by activityViewModels()

    /**
     * Created once per fragment instance, then cancelled and set to null in onDestroyView.
     */
    var refreshTimer: Timer? = Timer()

    /**
     * Opens a link in the browser or in a bottom sheet, shows a plain message in an info sheet,
     * or goes back when there is nothing to show.
     */
    fun handleResultMessage(message: String?, openInBrowser: Boolean?) {
        // The prefix test also matches https links; a null message skips both branches and ends in
        // a back press.
        if (message != null && message.startsWith("http")) {
            // openInBrowser is nullable and only an explicit true leaves the app; null or false
            // opens the in-app browser sheet.
            if (openInBrowser == true) {
                requireContext().openUrl(message)
                return
            }
            val host = getFragmentManagerSafe()
            val state = NotificationDetailBrowserBottomSheetState(message)
            // The sheet is built by reflection, so it needs a public no-argument constructor; its
            // state travels in the "ARG_STATE" argument.
            val sheet = NotificationDetailBrowserBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            sheet.show(host, "NotificationDetailBrowserBottomSheet")
            return
        }
        // An empty string is not shown and falls through to the back press like null.
        if (!message.isNullOrEmpty()) {
            val state = InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = message, okButtonText = "Tamam")
            // Sheet events are ignored; the sheet only informs.
            showInfoBottomSheet(state) { }
            return
        }
        (activity as MainActivity).onBackPressed()
    }

    /**
     * getTabAt gives null for an out-of-range position, so a bad index selects nothing. Selecting
     * notifies whatever tab listeners are already registered.
     */
    fun selectTab(position: Int) {
        binding.tabs.getTabAt(position)?.select()
    }

    /**
     * Every navigation path below checks this first, so taps that arrive while another destination
     * is on top do nothing.
     */
    fun isCurrentDestination(): Boolean {
        val entry = findNavController().currentBackStackEntry
        return entry != null && entry.destination.id == R.id.ordersFragment
    }

    /**
     * Receives row events from OrdersListAdapter (passed as ::dispatch) and the list sheet's
     * selections; event types not matched below are dropped.
     */
    fun dispatch(event: BaseEvent) {
        when (event) {
            is ListEvent.ItemSelected -> {
                val item = event.selection
                Timber.d("ListBottomSheetEvent.ItemClick: ${item.first}, ${item.second}")
                // Codes 0 to 3 are handled and any other value is ignored. Codes 0 and 1 open a
                // bulk selection screen only when there are selectable orders; otherwise they
                // show "no open orders" after 300 ms.
                when (item.first) {
                    0 -> {
                        // selectableOrders is filled by onInitialOrders; a null view model counts
                        // as empty.
                        if (!binding.viewModel?.selectableOrders.isNullOrEmpty()) {
                            navigateTo(
                                ActionOnlyNavDirections(R.id.action_ordersFragment_to_bulkOrderCloseSelectionFragment),
                                null
                            )
                        } else {
                            delayShortWithAction { OrdersSheetAction(this, 0).invoke() }
                        }
                    }

                    1 -> {
                        if (!binding.viewModel?.selectableOrders.isNullOrEmpty()) {
                            navigateTo(
                                ActionOnlyNavDirections(R.id.action_ordersFragment_to_bulkContractedShippingSelectionFragment),
                                null
                            )
                        } else {
                            delayShortWithAction { OrdersSheetAction(this, 0).invoke() }
                        }
                    }

                    // The export runs behind auth verification; the verification answer also comes
                    // back through the "auth_verified" observer in setupUi.
                    2 -> runAfterAuthVerification(ExportXlsxAction(this), this)

                    3 -> {
                        val state = ContractedCargoListState()
                        // This path navigates directly rather than through navigateTo, passing a
                        // fresh ContractedCargoListState under "state".
                        findNavController().navigate(R.id.action_ordersFragment_to_contractedCargoListFragment, bundleOf("state" to state))
                    }
                }
            }

            is OrdersEvent.OrderClick -> {
                if (isCurrentDestination()) {
                    val orderID = event.order.orderID
                    // A row without orderID is not opened.
                    if (orderID != null) {
                        navigateTo(ActionGlobalOrderDetail(orderID), null)
                    }
                }
            }

            is OrdersEvent.LateInfoClick -> {
                val manager = getFragmentManagerSafe()
                val state = OrdersLateBottomSheetState(Type.INFO)
                val sheet = OrdersLateBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to state)
                }
                sheet.show(manager, "OrdersLateBottomSheet")
            }

            is OrdersEvent.MoreClick -> {
                if (isCurrentDestination()) {
                    val actionList = event.order.actionList
                    if (actionList != null) {
                        val state = OrderDetailMoreBottomSheetState(actionList)
                        // Stored before the sheet opens, so onOrderSheetEvent and onOrderAction
                        // act on this row's order.
                        binding.viewModel?.selectedOrder = event.order
                        (activity as MainActivity).showOrderDetailMoreBottomSheet(state) { onOrderSheetEvent(it) }
                    }
                }
            }

            is OrdersEvent.TagClick -> {
                val tag = event.tag
                val state = TagInfoBottomSheetState(
                    iconId = tag.bigIconId,
                    title = getString(tag.titleId),
                    description = getString(tag.descriptionId)
                )
                val baseActivity = activity as MainActivity
                // The sheet is shown 300 ms later on the activity's fragment manager.
                baseActivity.delayedAction(300L) {
                    val sheet = TagInfoBottomSheet::class.java.newInstance().apply {
                        arguments = bundleOf("ARG_STATE" to state)
                    }
                    sheet.show(baseActivity.supportFragmentManager, "TagInfoBottomSheet")
                }
            }

            is OrdersEvent.ImageLoadFailed -> {
                // Only the first order with the same orderID is flagged; the flag is set on the
                // model object and the adapter is not notified here.
                binding.viewModel?.orderList
                    ?.firstOrNull { it.orderID == event.order.orderID }
                    ?.isImageLoadFailed = true
            }
        }
    }

    /**
     * resetFilter gives the menu a fresh OrderFilterAction, otherwise the current one, which may
     * be null. The chosen filter comes back through filterViewModel.action to onFilterAction.
     */
    fun showFilterMenu(type: OrderFilterMenuTabType?, resetFilter: Boolean) {
        if (isCurrentDestination()) {
            val bundle = Bundle()
            val action = if (resetFilter) {
                OrderFilterAction()
            } else {
                binding.viewModel?.filterAction
            }
            // A missing count becomes 0. With 1500 orders the flag is true; with exactly 1000 it
            // is false.
            val orderCount = binding.viewModel?.accountInfo?.value?.orderCount ?: 0
            bundle.putParcelable(
                "state",
                OrderFilterMenuState(action, showBottomNavigation = true, menuTabType = type, totalOrderCountBiggerThan1000 = orderCount > 1000)
            )
            // The menu runs as the order_filter navigation graph hosted in a bottom sheet, with
            // the state bundle as its start destination's arguments.
            val state = NavGraphContainerBottomSheetState(R.navigation.order_filter, startDestinationArgs = bundle)
            navigateTo(NavGraphContainerBottomSheetAction(state), null)
        }
    }

    /**
     * The filter menu's result: the list takes the filter and reloads, through the tab its status
     * belongs to when that is another tab.
     */
    fun onFilterAction(value: Any?) {
        if (value == null) return
        // Cleared before use so the value is taken once: a later observation of the same LiveData
        // sees null and returns at the check above.
        filterViewModel.action.value = null
        if (value is OrderFilterAction) {
            binding.viewModel?.filterAction = value
            // When the filter's tab differs, only the tab is selected and no reloadOrders is
            // called in this branch; a null tab in that case changes nothing.
            val tab = binding.viewModel?.statusToTab()
            if (tab != binding.viewModel?.statusTab) {
                if (tab != null) selectTab(tab)
            } else {
                binding.viewModel?.reloadOrders()
            }
        }
    }

    /**
     * The search row's events: a query of three or more characters searches; going from three or
     * more characters to fewer than three drops the search. The filter icon (EmptyState) opens the
     * filter menu.
     */
    fun onSearchEvent(event: BaseEvent) {
        // MessageState carries the typed text. With lastQuery "abc" and query "ab" the search is
        // dropped and reloaded; "ab" then "a" does nothing; "abcd" reloads every time it arrives,
        // even unchanged.
        if (event is UiState2.MessageState) {
            val query = event.message
            // Without a view model the event is dropped and lastQuery stays as it was.
            val vm = binding.viewModel ?: return
            val lastLength = vm.lastQuery?.length ?: 0
            if (lastLength > 2 && query.length < 3) {
                vm.searchQuery = null
                vm.reloadOrders()
            } else if (query.length > 2) {
                vm.searchQuery = query
                vm.reloadOrders()
            }
            vm.lastQuery = query
        } else if (event is UiState2.EmptyState) {
            showFilterMenu(null, false)
        }
    }

    /**
     * Restores the list and tabs and hides both the empty and the not-found layouts.
     */
    fun showListState() {
        binding.tabs.visibility = View.VISIBLE
        binding.refresh.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.orderNotFoundLayout.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }

    /**
     * The first open-orders load: its orders are the ones the bulk screens can select, and they are
     * listed on the open tab, unless the LATE filter is on: then the list keeps the late orders
     * alone. The view state is cleared once its orders are taken.
     */
    fun onInitialOrders(state: OrdersViewState?) {
        val orders = state?.response?.orders
        if (orders.isNullOrEmpty()) return
        // The list is replaced, not appended, so repeated loads do not pile up duplicates here.
        binding.viewModel?.selectableOrders?.apply { clear(); addAll(orders) }
        // Setting null makes this observer run again with null, which stops at the empty check
        // above.
        binding.viewModel?.viewStateLive?.value = null
        if (binding.viewModel?.filterAction?.status != OrderStatus.LATE) {
            // Unlike onOrdersState, no orderID check is made before adding these orders.
            binding.viewModel?.orderList?.addAll(orders)
            selectTab(1)
        }
    }

    /**
     * Applies a loaded page of orders: the total count row, the orders not yet listed (matched by
     * orderID), the empty state and the list.
     */
    fun onOrdersState(state: OrdersViewState?) {
        if (state == null) return
        binding.setViewState(state)
        // hideDelayed receives isLoading and 1000 ms.
        hideDelayed(state.isLoading, 1000L)
        // The pull-to-refresh spinner stops on every state, loading ones included.
        binding.refresh.isRefreshing = false
        if (state.isSuccess) {
            val response = state.response
            val count = response?.orderCount ?: 0
            // The count row gets one pair: the total from the response (0 when missing) and its
            // label.
            totalCountAdapter.submitList(listOf(count to getString(R.string.total_count_orders)))
            val orderList = binding.viewModel?.orderList
            // Before appending, the current last row gets a divider; after appending, the new last
            // row loses it. With [A, B] plus C and D: B true, D false.
            orderList?.lastOrNull()?.showBottomDivider = true
            response?.orders?.let { orders ->
                // Pages are merged by orderID: only orders whose ID is not yet in orderList are
                // appended.
                val newOrders = orders.filter { order -> orderList?.none { it.orderID == order.orderID } ?: false }
                orderList?.addAll(newOrders)
            }
            binding.viewModel?.updateEmptyState()
            orderList?.lastOrNull()?.showBottomDivider = false
            Timber.d("MarketResult: Orders Size: ${orderList?.size}")
            // orderList is changed in place and passed again as the same instance, so
            // notifyDataSetChanged is what redraws the rows.
            ordersAdapter.submitList(orderList?.toList())
            ordersAdapter.notifyDataSetChanged()
            // A null filter shows no active-filter mark.
            searchWidgetAdapter.model.hasFilter = binding.viewModel?.filterAction?.hasActiveFilter() ?: false
        } else if (!state.isLoading) {
            // A finished failed load still refreshes the empty state, while a loading state leaves
            // it as it is.
            binding.viewModel?.updateEmptyState()
        }
    }

    /** NOTHING shows the list; a search or filter with no result shows the not-found view; any other state the empty view. */
    fun onEmptyState(emptyState: OrderEmptyState?) {
        when (emptyState) {
            // A null state is treated as NOTHING.
            null, OrderEmptyState.NOTHING -> showListState()
            OrderEmptyState.SEARCH, OrderEmptyState.FILTER -> {
                binding.emptyLayout.visibility = View.GONE
                binding.orderNotFoundLayout.visibility = View.VISIBLE
                // Search and filter share the same not-found title.
                binding.orderNotFoundTitle.text = getString(R.string.orders_not_found)
            }
            else -> {
                binding.orderNotFoundLayout.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
                // If the layout has no emptyViewTitle the text is not set; any state other than
                // OPEN, CLOSED or LATE uses the all-orders text.
                binding.emptyLayout.findViewById<android.widget.TextView>(R.id.emptyViewTitle)?.text = getString(
                    when (emptyState) {
                        OrderEmptyState.OPEN -> R.string.orders_empty_open
                        OrderEmptyState.CLOSED -> R.string.orders_empty_closed
                        OrderEmptyState.LATE -> R.string.orders_empty_late
                        else -> R.string.orders_empty_all
                    }
                )
            }
        }
    }

    /**
     * The order is needed: adapters exist before observers that submit to them, and child adapters
     * get stable IDs before being joined into the ConcatAdapter.
     */
    override fun setupUi() {
        (activity as MainActivity).showBottomNavigation()

        // The soft-input mode is set on the activity window, so it stays after this screen is
        // left.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // A saved sheet shows the saved sheet, whose button opens the file; a file that could not
        // be written shows the save-failed sheet.
        fileOperationManager =
            FileOperationManager(
                requireContext(),
                {
                    // Both callbacks hide the main view before showing their sheet.
                    hideMainView()
                    FragmentUtils.showSaveFailedSheet(this)
                },
                { uri ->
                    hideMainView()
                    // The lambda reads fileOperationManager only when the file is opened, after
                    // the assignment has completed.
                    FragmentUtils.showFileSavedSheet({ fileOperationManager.openFile(uri) }, this)
                }
            )

        // With PREVENT_WHEN_EMPTY the orders adapter lets the list restore its saved scroll state
        // only once it has items.
        val stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val linearManager = binding.list.layoutManager as LinearLayoutManager

        // The search box starts with the view model's searchQuery, so an active search is shown
        // again when the view is recreated.
        searchWidgetAdapter =
            SearchWidgetAdapter(
                // Only the default text (the current search) is given: hint "Ara", filter icon,
                // 1000 ms debounce, 14 dp margin.
                SearchWidgetAdapter.SearchWidgetAdapterModel(null, binding.viewModel?.searchQuery, false, false, 0x3D)
            ) { onSearchEvent(it); Unit }

        ordersAdapter =
            OrdersListAdapter(
                ::dispatch
            ).apply {
                setStateRestorationPolicy(stateRestorationPolicy)
            }
        ordersPagingListener = PagingScrollListener(this, linearManager)

        totalCountAdapter = TotalCountAdapter(false)

        // setHasStableIds cannot be called on an adapter that has registered observers, so these
        // calls must come before the ConcatAdapter below takes the adapters.
        searchWidgetAdapter.setHasStableIds(true)
        totalCountAdapter.setHasStableIds(true)
        ordersAdapter.setHasStableIds(true)

        binding.list.apply {
            adapter =
                ConcatAdapter(
                    ConcatAdapter.Config.DEFAULT,
                    searchWidgetAdapter,
                    totalCountAdapter,
                    ordersAdapter
                )
            addOnScrollListener(ordersPagingListener)
            // With splitting off, a touch goes to one row at a time, so two rows cannot be pressed
            // at once.
            isMotionEventSplittingEnabled = false
            // Restore the scroll position saved in onDestroyView
            binding.viewModel?.recyclerState?.let { state ->
                linearManager.onRestoreInstanceState(state)
                // The saved state is restored once and then dropped from the view model.
                binding.viewModel?.recyclerState = null
            }
        }

        // Runs before TabSelectionListener is added below, so this initial selection does not
        // reach that listener; a null statusTab selects tab 0.
        selectTab(binding.viewModel?.statusTab ?: 0)

        binding.tabs.addOnTabSelectedListener(
            TabSelectionListener(this)
        )

        for (i in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i)
            // Returning true consumes long presses on the tabs, so a long press does nothing.
            tab?.view?.setOnLongClickListener { true }
        }

        // viewStateLive feeds the first load, emptyState the layout choice and orders each loaded
        // page.
        binding.viewModel?.viewStateLive?.observe(viewLifecycleOwner) { onInitialOrders(it) }
        binding.viewModel?.emptyState?.observe(viewLifecycleOwner) { onEmptyState(it) }
        binding.viewModel?.orders?.observe(viewLifecycleOwner) { onOrdersState(it) }

        // The Excel list's bytes are saved as Storefront_<millis>.xlsx; no bytes: the save-failed sheet.
        binding.viewModel?.xlsxDownload?.observe(viewLifecycleOwner) { body ->
            if (body != null) {
                // The file is named with the current time in milliseconds.
                fileOperationManager.saveFile(body.byteStream(), "Storefront_" + System.currentTimeMillis() + ".xlsx")
            } else {
                hideMainView()
                FragmentUtils.showSaveFailedSheet(this)
            }
        }

        // The verification screen's answer: the saved result is removed whatever it is, and only
        // TRUE starts the download, 1000 ms later.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("auth_verified")?.observe(viewLifecycleOwner) { isVerified ->
            FragmentUtils.removeSavedState<Boolean>(this, "auth_verified")
            if (isVerified == true) {
                delayWithAction(1000L) { ExportXlsxAction(this).invoke() }
            }
        }

        filterViewModel.action.observe(viewLifecycleOwner) { onFilterAction(it) }
        // Re-emit a pending filter action so it is applied to this view
        if (filterViewModel.action.value != null && filterViewModel.action.value is OrderFilterAction) {
            // Assigning the value again makes the LiveData dispatch it once more to the observer
            // registered above.
            filterViewModel.action.value = filterViewModel.action.value
        }

        binding.list.scrollToPosition(binding.viewModel?.recyclerPosition ?: 0)

        // String arguments are parsed: tabId "2" gives 2, a non-number gives null;
        // toBooleanStrictOrNull accepts only exactly "true" or "false", so "True" gives null.
        val tabId = arguments?.getString("tabId")?.toIntOrNull()
        val openFilter = arguments?.getString("openFilter")?.toBooleanStrictOrNull()
        val downloadExcelList = arguments?.getString("downloadExcelList")?.toBooleanStrictOrNull()
        // getBoolean gives false for a missing key; these are null only when there are no
        // arguments.
        val openLateOrders = arguments?.getBoolean("openLateOrders")
        val ordersClosed = arguments?.getBoolean("ordersClosed")
        // Arguments are handled only once
        arguments?.clear()

        if (openLateOrders == true) {
            // This changes the existing filter; if filterAction is null no status is set.
            binding.viewModel?.filterAction?.status = OrderStatus.LATE
        }

        if (tabId != null) {
            // When a tab is given, no load is started in this branch.
            delayShortWithAction { selectTab(tabId) }
        } else {
            // True when no orders have been loaded yet.
            val ordersNotLoaded = binding.viewModel?.orders?.let { it.value == null }
            if (ordersNotLoaded == true || openLateOrders == true) {
                // Account info is fetched first, then its date filter is applied, and only then
                // are orders reloaded.
                binding.viewModel?.let { vm -> vm.getAccountInfo { vm.applyAccountDateFilter(it); vm.reloadOrders() } }
            }
        }
        if (openFilter == true) {
            // Opened with a reset filter, not the current one.
            showFilterMenu(OrderFilterMenuTabType.FILTER, true)
        }
        if (downloadExcelList == true) {
            runAfterAuthVerification(ExportXlsxAction(this), this)
        }
        if (ordersClosed == true) {
            // This check does not depend on the tab branch above, so it can start a second load.
            binding.viewModel?.let { vm -> vm.getAccountInfo { vm.reloadOrders() } }
        }

        binding.toolbar.toolbar.setTitle(getString(R.string.orders))

        // The ⋮ opens the list's menu: bulk close, bulk contracted shipping, Excel, unsent shipments.
        binding.toolbar.actionButton.setImageResource(R.drawable.ic_order_list_more)
        binding.toolbar.actionButton.click(500L) { OrdersSheetAction(this, 2).invoke() }
        // Pull-to-refresh reloads with the current tab, filter and search.
        binding.refresh.setOnRefreshListener { binding.viewModel?.reloadOrders() }
        // Registered last, after the screen's own observers.
        observeOrderActions()
    }

    // detail: a row's ⋮ actions (close, refund or cancel, contracted codes) and the sheets behind them
    val sharedOrderActionsViewModel: SharedOrderActionsViewModel by activityViewModels()

    /** The row action whose answer orderActionResult brings. */
    var pendingAction: OrderActionEnum? = null

    /** The contracted code type of the running action: 0 the first, 1 the second, 2 the return code. */
    var cargoCodeType = 0

    /** What the order sheets opened from a row report. */
    fun onOrderSheetEvent(event: BaseEvent) {
        // May be null; the close and code requests below then get null order IDs.
        val order = binding.viewModel?.selectedOrder
        // A picked action runs 300 ms later through onOrderAction; the company lists and changes
        // go on to further sheets, and refund or refresh events reload the list.
        when (event) {
            is Navigation.OrderActionSelected -> delayWithAction(300L) { onOrderAction(event.action) }
            is Navigation.CloseOrderChanged -> RoleCheckAction(this, event, 2).invoke()
            is Navigation.CloseOrderCompanyList -> CloseOrderAction(this, event, 1).invoke()
            is Navigation.CloseOrderConfirmed ->
                sharedOrderActionsViewModel.closeOrder(order?.orderID?.toIntOrNull(), event.state.selectedCompany?.id, event.state.trackingNumber)
            is Navigation.ContractedShippingChanged -> (activity as MainActivity).showContractedShippingConfirmBottomSheet(event.state) { onOrderSheetEvent(it) }
            is Navigation.ContractedShippingCompanyList -> RoleCheckAction(this, event, 1).invoke()
            is Navigation.ContractedShippingConfirmed -> event.state.selectedCompany?.let {
                // cargoCodeType was set by onOrderAction when the action was picked.
                sharedOrderActionsViewModel.createContractedCargoCode(order?.orderID, it, cargoCodeType)
            }
            is Navigation.RefundAmountConfirmed, is Navigation.Refresh -> binding.viewModel?.reloadOrders()
        }
    }

    /**
     * Does nothing unless a row's ⋮ has set selectedOrder.
     */
    private fun onOrderAction(action: OrderActions) {
        val order = binding.viewModel?.selectedOrder ?: return
        when (action) {
            OrderActions.CLOSE_ORDER -> CloseOrderAction(CargoCompanyProvider.getCargoCompanies(), this).invoke()
            OrderActions.REFUND, OrderActions.CANCEL_ORDER -> RoleCheckAction(this, OrderAction.OrderRefundAction(order), 3).invoke()
            OrderActions.CONTRACTED_SHIPPING, OrderActions.SECOND_SHIPMENT, OrderActions.RETURN_CODE -> {
                // Example: SECOND_SHIPMENT gives 1, RETURN_CODE 2 and CONTRACTED_SHIPPING 0.
                cargoCodeType = when (action) { OrderActions.SECOND_SHIPMENT -> 1; OrderActions.RETURN_CODE -> 2; else -> 0 }
                // The companies come back through the cargoCompanies observer into
                // ShippingPreferenceObserver.
                binding.viewModel?.getContractedShippingCompanies()
            }
            OrderActions.CARGO_INFO -> sharedOrderActionsViewModel.cargoDetails(order.orderID, 0)
            // Confirmed, the change of address (action 3) is sent for the row's order.
            OrderActions.CHANGE_ADDRESS -> (activity as MainActivity).showInfoBottomSheet(InfoBottomSheetState(
                description = "Teslimat adresinin değiştirilebilmesi için müşterinizin siparişte kayıtlı telefon numarasına, içerisinde adres değişikliği formu yer alan bir SMS gönderilecek.",
                okButtonText = "Onayla", cancelButtonText = "Vazgeç")) { event ->
                if (event is InfoAction.Confirm) {
                    // The request carries the code 3, the stored user token and the order's ID.
                    binding.viewModel?.let { it.orderActionRequest.value = OrderActionsUseCase.OrderActionParams(3, it.prefs.getString("USER_TOKEN", ""), order.orderID) }
                    pendingAction = OrderActionEnum.CHANGE_DELIVERY_ADDRESS
                }
            }
        }
    }

    private fun observeOrderActions() {
        // Only results after the change-address confirmation are handled; loading and null results
        // are skipped.
        binding.viewModel?.orderActionResult?.observe(viewLifecycleOwner) { result ->
            if (result == null || result.isLoading || pendingAction != OrderActionEnum.CHANGE_DELIVERY_ADDRESS) return@observe
            // Cleared at once so later emissions of the same LiveData are ignored.
            pendingAction = null
            // Success is the exact status string "Success".
            val done = result.response?.status == "Success"
            // On failure the sheet uses the error's own info state, else errorText, else the
            // result's message.
            showInfoBottomSheet(if (done) InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = getString(R.string.change_address_dialog_message), okButtonText = "Tamam")
                else result.response?.errorInfo?.infoState ?: InfoBottomSheetState(description = result.response?.errorText ?: result.message)) { }
            if (done) binding.viewModel?.reloadOrders()
        }
        // Each row action's results feed an observer or sheet; a successful close reloads the
        // list.
        binding.viewModel?.cargoCompanies?.observe(viewLifecycleOwner) { ShippingPreferenceObserver(this).invoke(it) }
        sharedOrderActionsViewModel.cargoCodeResult.observe(viewLifecycleOwner) { CargoStatusObserver(this).invoke(it) }
        sharedOrderActionsViewModel.closeOrderResult.observe(viewLifecycleOwner) { response ->
            val done = response?.status == "Success"
            val state = if (done) InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = "Sipariş kapatıldı.", okButtonText = "Tamam")
                else response?.errorInfo?.infoState ?: InfoBottomSheetState(description = response?.errorText)
            showInfoBottomSheet(state) { }
            if (done) binding.viewModel?.reloadOrders()
        }
        sharedOrderActionsViewModel.createCargoCodeResult.observe(viewLifecycleOwner) { result ->
            val order = binding.viewModel?.selectedOrder
            // The status is compared with the Status values; VERIFIED_FAIL opens OTP verification
            // with the result data, and other errors show a sheet only when infoState exists.
            when (result?.status) {
                // After a code is created, its cargo details are loaded with the same
                // cargoCodeType.
                Status.SUCCESS.value -> sharedOrderActionsViewModel.cargoDetails(order?.orderID, cargoCodeType)
                Status.VERIFIED_FAIL.value -> result.data?.let {
                    (activity as MainActivity).openOtpVerification(Constants.VerifyRequestAction.CREATE_CARGO_CODE, it, null, null)
                }
                else -> result?.errorInfo?.infoState?.let { showInfoBottomSheet(it) { } }
            }
        }
    }

    override fun onDestroyView() {
        // The layout state goes to the view model, which outlives the view, and setupUi restores
        // it on the next view.
        binding.list.layoutManager?.onSaveInstanceState()?.let {
            binding.viewModel?.recyclerState = it
        }

        // Timer'ı iptal et ve null yap
        refreshTimer?.cancel()
        refreshTimer = null
        // super runs last so the binding is still usable above.
        super.onDestroyView()
    }
}
