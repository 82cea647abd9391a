package com.dorleren.hantal.goshopier.ui.orderDetail

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.domain.model.CargoCode
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode
import com.dorleren.hantal.goshopier.domain.usecase.OrderActionsUseCase
import com.dorleren.hantal.goshopier.domain.usecase.OrderReturnUseCase
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import com.dorleren.hantal.goshopier.utils.AppDataProvider
import com.dorleren.hantal.goshopier.utils.extensions.catchErrors
import com.dorleren.hantal.goshopier.utils.extensions.exponentialBackOff
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.ShopService
import unnamed.SingleLiveEvent
import unnamed.UserRolesStore
import androidx.lifecycle.MutableLiveData
import unnamed.switchMap

/**
 * Loads the order, runs order and return actions, and fetches cargo companies and cargo codes with
 * the token stored under "USER_TOKEN". The token is read once, when the view model is created.
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val apiService: ShopService,
    private val ordersUseCase: OrdersUseCase,
    private val dispatcherProvider: AnalyticsLogger,
    private val orderActionsUseCase: OrderActionsUseCase,
    private val helper: AppDataProvider,
    private val sharedPreferences: SharedPreferences,
    private val orderReturnUseCase: OrderReturnUseCase,
    val sessionManager: UserRolesStore
) : BaseViewModel() {

    // Orders
    private val ordersTrigger = MutableLiveData<OrdersUseCase.OrdersParams>()
    /**
     * The lambda reads the trigger's current value. If no params are set yet, it returns null, so
     * the state has no source and emits nothing.
     */
    val ordersState = ordersTrigger.switchMap {
        ordersUseCase(
            ordersTrigger.value ?: return@switchMap null
        )
    }

    /** Asks orders.php for the order with this id; the screen shows it through ordersState. */
    fun loadOrder(orderID: String?) {
        ordersTrigger.value = OrdersUseCase.OrdersParams(token = userToken, orderID = orderID)
    }

    /**
     * Loads the same order again (after an action changed it on the server). While a contracted
     * code waits for the SMS verification (its company still chosen), that code is asked for
     * instead: the order keeps its id on screen, and closing the code's waybill reloads it.
     */
    fun refresh() {
        val company = selectedCargoCompany
        if (creatingCargoCode && company != null) createCargoCode(company, selectedCargoType ?: 0)
        else ordersTrigger.value = ordersTrigger.value
    }

    // Order actions
    private val orderActionTrigger = MutableLiveData<OrderActionsUseCase.OrderActionParams>()
    val orderActionResult = orderActionTrigger.switchMap {
        orderActionsUseCase(
            orderActionTrigger.value ?: return@switchMap null
        )
    }

    /** The last order action asked for: 0 close, 3 change of address, 6 cancel the contracted code. */
    var lastOrderAction: Int? = null

    /** Runs one of OrderActionsUseCase's actions on the order on screen. */
    fun orderAction(action: Int, cargoCompany: Int? = null, cargoID: String? = null) {
        lastOrderAction = action
        val orderID = (ordersState.value as OrdersViewState?)?.firstOrder?.orderID
        orderActionTrigger.value = OrderActionsUseCase.OrderActionParams(action, userToken, orderID, cargoCompany, cargoID)
    }

    // Orders Return
    private val orderReturnTrigger = MutableLiveData<OrderReturnUseCase.OrderReturnParams>()
    val orderReturnResult = orderReturnTrigger.switchMap {
        orderReturnUseCase(
            orderReturnTrigger.value ?: return@switchMap null
        )
    }


    //Cargo
    private val userToken =
        sharedPreferences.getString("USER_TOKEN", "") ?: ""

    val contractedCompanies = SingleLiveEvent<List<CargoCompany>>()

    fun getContractedShippingCompanies() {
        viewModelScope.launch {
            flow {
                emit(apiService.getAccountInfo(userToken))
            }.exponentialBackOff().catchErrors().collect {
                // Store the account's multiple cargo setting when it is present.
                it.multiple_cargo_app?.let { multipleCargo ->
                    sharedPreferences.edit {
                        // Stored as an Int, so anything reading this key must use getInt.
                        putInt("multipleCargoApp", multipleCargo.toInt())
                    }
                }
                // viewModelScope runs on the main dispatcher, so setting the value directly is
                // allowed here.
                contractedCompanies.value = it.cargoCompanyList
            }
        }
    }

    val cargoCodeResult = SingleLiveEvent<CreateCargoCode>()


    fun createCargoCode(
        company: CargoCompany,
        type: Int
    ) =
        viewModelScope.launch {
            flow {
                emit(
                    apiService.createCargoCodeSuspend(
                        token = userToken,
                        (ordersState.value as OrdersViewState?)?.firstOrder?.orderID ?: "",
                        company.id ?: -1,
                        type
                    )
                )
            }.exponentialBackOff().catchErrors().catch {
                // Clears the in-progress flag when the request fails, so another cargo code
                // creation can be started.
                creatingCargoCode = false
            }.collect {
                cargoCodeResult.value = it
            }
        }

    val cargoDetails = SingleLiveEvent<CargoCode>()

    /** Java sees the cargoDetails getter under the same name, so it calls this one requestCargoDetails. */
    @JvmName("requestCargoDetails")
    fun getCargoDetails() =
        viewModelScope.launch {
            flow {
                emit(
                    apiService.getCargoCodeSuspend(
                        token = userToken,
                        (ordersState.value as OrdersViewState?)?.firstOrder?.orderID ?: "",
                        selectedCargoType
                    )
                )
            }.exponentialBackOff().catchErrors().collect {
                cargoDetails.value = it
            }
        }

    /**
     * Screen selections kept here so they survive configuration changes.
     */
    var selectedCargoCompany: CargoCompany? = null
    var refundState: OrderDetailMoreRefundState? = null
    var creatingCargoCode = false
    var selectedCargoType: Int? = null
}
