/*
 * Backs an order list screen: it keeps the filter, search, tab and paging state, turns it into
 * order requests, and loads account info, cargo companies, a spreadsheet export and notifications
 * from the shop service. Order lists come from ordersUseCase through switchMap. reloadOrders
 * resets paging, fills in the account's default date range and sets a new request, and nextPage
 * repeats that request with the page counted up. A separate request made once in init fills
 * viewState with open orders. Each network call runs in viewModelScope with exponential back-off
 * and catchErrors, then hands its result to LiveData, a live event or a callback.
 */
package com.dorleren.hantal.goshopier.ui.orders

import android.content.SharedPreferences
import android.os.Parcelable
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.OrderEmptyState
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.NotificationItem
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.usecase.OrderActionsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.utils.ResourceProvider
import com.dorleren.hantal.goshopier.utils.extensions.catchErrors
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import unnamed.ActionDefaults
import unnamed.AnalyticsLogger
import unnamed.DerivedStateLiveData
import unnamed.MiscUtils
import unnamed.MutableLiveEvent
import unnamed.ShopService
import unnamed.UserRolesStore
import androidx.lifecycle.MutableLiveData
import unnamed.switchMap

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val resources: ResourceProvider,
    analyticsLogger: AnalyticsLogger,
    actionDefaults: ActionDefaults,
    val prefs: SharedPreferences,
    private val ordersUseCase: OrdersUseCase,
    private val orderActionsUseCase: OrderActionsUseCase,
    private val api: ShopService,
    val repository: UserRolesStore,
) : BaseViewModel() {
    /**
     * Read once at construction, empty when unset, and used only by the four api calls; init and
     * reloadOrders read the preference again each time, so a token saved later reaches order
     * requests but not these calls.
     */
    private val userToken: String = prefs.getString("USER_TOKEN", "") ?: ""
    var searchText = ""

    /**
     * Order List request related stuff
     */
    private val ordersRequest = MutableLiveData<OrdersUseCase.OrdersParams>()
    /**
     * Each value set on ordersRequest is passed to ordersUseCase, and orders follows the resulting
     * source.
     */
    val orders = ordersRequest.switchMap {
        ordersUseCase(it)
    }
    /**
     * This class only clears this list, in reloadOrders; updateEmptyState picks its state from
     * whether it is empty.
     */
    val orderList = ArrayList<Order>()

    /**
     * Order action related stuff
     */
    val orderActionRequest = MutableLiveData<OrderActionsUseCase.OrderActionParams>()
    /**
     * Same pattern as orders: setting orderActionRequest runs orderActionsUseCase with those
     * params.
     */
    val orderActionResult = orderActionRequest.switchMap {
        orderActionsUseCase(it)
    }

    /**
     * Misc.
     */
    val emptyState = MutableLiveData<OrderEmptyState?>()
    private val viewState: DerivedStateLiveData<OrdersViewState>
    val viewStateLive: DerivedStateLiveData<OrdersViewState>
    val selectableOrders: ArrayList<Order>
    var searchQuery: String? = null
    var lastQuery: String? = null
    /**
     * Zero-based. reloadOrders resets it and nextPage counts it up.
     */
    private var page = 0
    /**
     * 0, 1 and 2 match the ALL, OPEN and CLOSED tabs in statusToTab and updateEmptyState.
     */
    var statusTab = 0
    var openOnly = false
    var recyclerState: Parcelable? = null
    var recyclerPosition = 0
    var selectedCompanyId: Int? = null
    var selectedOrder: Order? = null
    var cargoCompanyId: Int? = null
    var cargoCompany: CargoCompany? = null

    init {
        val initialOpenRequest = MutableLiveData<OrdersUseCase.OrdersParams>()
        val state = DerivedStateLiveData<OrdersViewState>()
        // Observed with no lifecycle owner, so every result of the initial request is copied into
        // viewState.
        initialOpenRequest.switchMap {
            ordersUseCase(it)
        }.observeForever(state::setValue)
        viewState = state
        viewStateLive = viewState
        selectableOrders = ArrayList()

        analyticsLogger.analytics.logEvent("orders", null)

        // Download the initial order list
        initialOpenRequest.value = OrderFilterAction(OrderStatus.OPEN)
            .toOrdersParams(0, prefs.getString("USER_TOKEN", ""), null, null)
    }

    /**
     * Changed by applyAccountDateFilter and read by statusToTab, updateEmptyState and
     * reloadOrders.
     */
    var filterAction: OrderFilterAction = OrderFilterAction()
    val cargoCompanies = MutableLiveEvent<List<CargoCompany>?>()
    val accountInfo = MutableLiveData<AccountInfo?>()
    val xlsxDownload = MutableLiveEvent<ResponseBody?>()

    /**
     * Runs only on tabs 0 and 2, only while the user has set no start or end date, and only for a
     * non-null account. Example: orderCount 5000, status ALL, no dates: the default end and start
     * become lastOrderDate and its shiftToIstanbulMinusTwoMonths value, both are copied into the
     * real dates, and the flag is set.
     */
    fun applyAccountDateFilter(account: AccountInfo?) {
        if (statusTab != 0 && statusTab != 2)
            return

        if (filterAction.startDate != null || filterAction.endDate != null)
            return

        if (account != null) {
            // Only accounts whose order count is outside 0..1000 get a default date range
            if (account.orderCount in 0..1000)
                return

            filterAction.defaultEndDate = account.lastOrderDate?.let { epoch ->
                MiscUtils.epochSecondToDate(
                    epoch
                )
            }
            filterAction.defaultStartDate = account.lastOrderDate?.let { epoch ->
                MiscUtils.epochSecondToDate(MiscUtils.shiftToIstanbulMinusTwoMonths(epoch))
            }
            // With status LATE and the flag not yet set, only the defaults are written and the
            // real dates stay null. A null lastOrderDate leaves all four dates null, but the flag
            // is still set.
            if (filterAction.isDefaultDateFilterApplied || filterAction.status != OrderStatus.LATE) {
                filterAction.endDate = account.lastOrderDate?.let { epoch ->
                    MiscUtils.epochSecondToDate(
                        epoch
                    )
                }
                filterAction.startDate = account.lastOrderDate?.let { epoch ->
                    MiscUtils.epochSecondToDate(MiscUtils.shiftToIstanbulMinusTwoMonths(epoch))
                }
                filterAction.isDefaultDateFilterApplied = true
            }
        }
    }

    /**
     * Written as an expression with no else, so the compiler needs every OrderStatus value listed;
     * ALL, RETURNED and LATE share tab 0.
     */
    fun statusToTab(): Int {
        return when (filterAction.status) {
            OrderStatus.ALL,
            OrderStatus.RETURNED,
            OrderStatus.LATE,
            -> 0

            OrderStatus.OPEN -> 1
            OrderStatus.CLOSED -> 2
        }
    }

    /**
     * A non-empty list gives NOTHING. For an empty list the checks run in order: LATE, then
     * search, then filter, then the tab's own state. Example: tab 1 with status CLOSED and no
     * search gives FILTER, while tab 1 with status OPEN and no price or date limits gives OPEN.
     */
    fun updateEmptyState() {
        val targetState = when(statusTab) {
            0 -> OrderEmptyState.ALL
            1 -> OrderEmptyState.OPEN
            2 -> OrderEmptyState.CLOSED
            else -> null
        }
        emptyState.value =
            if (this@OrdersViewModel.orderList.isEmpty())
                when {
                    filterAction.status == OrderStatus.LATE -> OrderEmptyState.LATE
                    !searchQuery.isNullOrEmpty() -> OrderEmptyState.SEARCH
                    // The status filter differs from the status the current tab shows
                    targetState.run {
                        val filterActionStatus = filterAction.status
                        // A tab outside 0..2 makes targetState null, so it is compared with ALL
                        // like tab 0.
                        when (this) {
                            OrderEmptyState.OPEN -> filterActionStatus != OrderStatus.OPEN
                            OrderEmptyState.CLOSED -> filterActionStatus != OrderStatus.CLOSED
                            else -> filterActionStatus != OrderStatus.ALL
                        }
                    } || (filterAction.minPrice != null ||
                            filterAction.maxPrice != null ||
                            filterAction.startDate != null ||
                            filterAction.endDate != null) -> OrderEmptyState.FILTER

                    else -> targetState
                }
            else OrderEmptyState.NOTHING
    }

    /**
     * Stores the account, saves multipleCargoApp when the field is present, and only then calls
     * the callback.
     */
    fun getAccountInfo(callback: (AccountInfo) -> Unit) {
        viewModelScope.launch {
            flow { emit(api.getAccountInfo(userToken)) }
                .exponentialBackOff()
                .catchErrors()
                .collect {
                    accountInfo.value = it
                    it.multiple_cargo_app?.toInt()?.let { multipleCargoApp ->
                        prefs.edit {
                            putInt("multipleCargoApp", multipleCargoApp)
                        }
                    }
                    callback(it)
                }
        }
    }

    /**
     * Uses the same endpoint as getAccountInfo but leaves accountInfo unchanged and sends only the
     * cargo company list as an event.
     */
    fun getContractedShippingCompanies() {
        viewModelScope.launch {
            flow { emit(api.getAccountInfo(userToken)) }
                .exponentialBackOff()
                .catchErrors()
                .collect {
                    it.multiple_cargo_app?.toInt()?.let { multipleCargoApp ->
                        prefs.edit { putInt("multipleCargoApp", multipleCargoApp) }
                    }
                    cargoCompanies.value = it.cargoCompanyList
                }
        }
    }

    /**
     * The list is cleared and the date defaults are applied before the params are built, so the
     * request carries those dates. openOnly is set for OPEN here and never cleared here.
     */
    fun reloadOrders() {
        page = 0
        orderList.clear()
        applyAccountDateFilter(accountInfo.value)
        if (filterAction.status == OrderStatus.OPEN) openOnly = true
        val params = filterAction.toOrdersParams(
            page,
            prefs.getString("USER_TOKEN", ""),
            searchQuery,
            null,
        )
        ordersRequest.value = params
    }

    /**
     * The list's next page (the paging listener asks at its last row): the last request again, with
     * the page counted up.
     */
    fun nextPage() {
        // Nothing happens before the first reloadOrders, because the init request uses a separate
        // LiveData. After a reload, two calls ask for page 2.
        val params = ordersRequest.value ?: return
        page++
        ordersRequest.value = params.withPage(page)
    }

    fun downloadXLSX() {
        viewModelScope.launch {
            // Any error that still reaches catch after catchErrors posts null in place of a body.
            flow { emit(api.getOrdersXlsx(userToken, "all_orders")) }
                .exponentialBackOff()
                .catchErrors()
                .catch {
                    xlsxDownload.value = null
                }
                .collect {
                    xlsxDownload.value = it
                }
        }
    }

    fun getNotificationItem(id: String, callback: (NotificationItem?) -> Unit) {
        viewModelScope.launch {
            flow { emit(api.getNotifications(userToken, id)) }
                .exponentialBackOff()
                .catchErrors()
                .collect {
                    // Passes only the first notification, or null when the list is null or empty.
                    callback(it.notifications?.firstOrNull())
                }
        }
    }
}
