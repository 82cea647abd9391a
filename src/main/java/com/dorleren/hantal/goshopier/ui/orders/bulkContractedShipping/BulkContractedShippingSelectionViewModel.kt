package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeResponse
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.request.MultipleCargoCodeRequest
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import com.dorleren.hantal.goshopier.utils.extensions.flowOnDispatcher
import com.dorleren.hantal.goshopier.utils.extensions.handleErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ShopService
import unnamed.SingleLiveEvent

/**
 * Siparişleri yükler, bulunduğu sayfa durumunu takip eder
 * ve diğer gerekli işlemleri gerçekleştirir.
 *
 * Bu ViewModel, toplu anlaşmalı kargo gönderimi için sipariş seçiminde kullanılır.
 *
 * @param api API erişimi sağlayan servis.
 * @param sharedPreferences Kaydedilmiş tercihler.
 * @param ordersUseCase Siparişler için kullanılan iş mantığı.
 */
@HiltViewModel
class BulkContractedShippingSelectionViewModel @Inject constructor(
    private val api: ShopService,
    private val sharedPreferences: SharedPreferences,
    private val ordersUseCase: OrdersUseCase
) : BaseViewModel() {

    val selectedOrders: MutableList<Order> = mutableListOf()
    /**
     * The token is read once, when the ViewModel is created. A missing value becomes an empty
     * string.
     */
    private val userToken = sharedPreferences.getString("USER_TOKEN", "") ?: ""
    private val ordersParamsFlow = MutableLiveData<OrdersUseCase.OrdersParams>()
    private val ordersState: LiveData<OrdersViewState> =
        ordersParamsFlow.switchMap { params -> ordersUseCase(params) }
    val ordersStateLive: LiveData<OrdersViewState> = ordersState

    val ordersFlow = MutableLiveData(emptyList<Order>())

    /** Geçerli sayfa numarası. */
    var pageIndex = 0
        private set

    /** Tek seferde seçilebilecek en fazla sipariş sayısı. */
    val pageSize = 50

    /** Arama sorgusu. */
    var searchQuery: String? = null
        private set

    /** Cargo şirketi filtreleme bilgisi. */
    var cargoCompanyFilter: Pair<Int, String>? = null

    /** Sipariş filtreleme eylemi. */
    var filterAction = OrderFilterAction(Constants.OrderStatus.OPEN)

    /**
     * Siparişleri yükler.
     *
     * @param filterAction Sipariş filtreleme eylemi.
     */
    private fun loadOrders(filterAction: OrderFilterAction) {
        // The status argument is always OPEN here, whatever filterAction holds.
        ordersParamsFlow.value = filterAction.toOrdersParams(
            pageIndex,
            userToken,
            searchQuery,
            Constants.OrderStatus.OPEN
        )
    }

    /**
     * Sayfayı yeniler.
     */
    fun reload() {
        resetPage()
        loadOrders(filterAction)
    }

    /**
     * Siparişleri günceller.
     *
     * @param data Güncellenmiş sipariş listesi.
     */
    fun updateOrders(data: List<Order>?) {
        val updatedItems = ordersFlow.value?.toMutableList()

        // Gelen verinin ilk siparişi listede zaten var mı
        val diff = updatedItems?.firstOrNull {
            // Only the first incoming order is checked. If its ID is already in the list, the
            // whole batch is treated as already merged and nothing from it is added.
            it.orderID ==
                    data?.firstOrNull()?.orderID
        }

        // Yoksa gelen siparişleri listeye ekle
        if (diff == null) {
            updatedItems?.addAll((data ?: emptyList()).reversed())
        }

        updatedItems?.forEach {
            it.showBottomDivider = true
        }

        // Every row gets a divider except the last one.
        updatedItems?.lastOrNull()?.showBottomDivider = false
        // Reloaded orders are new objects, so selection is restored by matching orderID against
        // selectedOrders. This keeps checkmarks after a reset, search or next page.
        updatedItems?.forEach { order ->
            val diff = selectedOrders.firstOrNull { it.orderID == order.orderID }
            if (diff != null) {
                order.isSelected = true
            }
        }

        ordersFlow.value = updatedItems
    }

    /**
     * Sonraki sayfaya geçer.
     */
    fun nextPage() {
        // The pre-increment puts the new page number into the copied params. If no load has set
        // params yet, nothing is requested, but pageIndex still advances.
        ordersParamsFlow.value = ordersParamsFlow.value?.copy(page = ++pageIndex)
    }

    /**
     * Verilen siparişi seçili listeye ekler veya listeden çıkarır.
     *
     * @param order Seçimi güncellenecek sipariş.
     */
    fun updateSelection(order: Order) {
        // The caller passes the order with isSelected already set to its new value. Selected
        // orders are appended, and unselected ones are removed by orderID rather than by identity.
        if (order.isSelected) {
            selectedOrders.add(order)
        } else {
            val item = selectedOrders.find { it.orderID == order.orderID }
            if (item != null) {
                selectedOrders.remove(item)
            }
        }
    }

    /**
     * Sayfa durumunu sıfırlar.
     */
    fun resetPage() {
        pageIndex = 0
        ordersFlow.value = emptyList()
    }

    /**
     * Siparişler için arama sorgusunu ayarlar.
     *
     * @param query Arama sorgusu.
     */
    fun setSearchQuery(query: String) {
        pageIndex = 0
        searchQuery = query
        ordersFlow.value = emptyList()
        reload()
    }

    /**
     * Siparişi seçer veya seçimini kaldırır.
     *
     * @param order Seçilecek veya seçimi kaldırılacak sipariş.
     */
    fun toggleOrder(order: Order) {
        // Liste güncelleme
        val updatedItems = ordersFlow.value?.toMutableList()

        // Seçilen siparişi bul
        val selectedItem = updatedItems?.find { it.orderID == order.orderID }

        // Eğer seçilen sipariş varsa, seçimini tersine çevir
        val flippedOrder = selectedItem?.copy(isSelected = !selectedItem.isSelected)

        // Eğer seçili sipariş varsa ve güncellenmiş bir sipariş oluşturduysak güncelle
        if (updatedItems != null && selectedItem != null && flippedOrder != null) {
            // A copied Order replaces the old one, so the emitted list holds a new instance for
            // the toggled row.
            updatedItems[updatedItems.indexOf(selectedItem)] = flippedOrder

            // Seçimi güncelle
            this.updateSelection(flippedOrder)
        }

        // Güncellenen listeyi ayarla
        ordersFlow.value = updatedItems
    }

    /**
     * Tüm siparişleri seçer.
     */
    fun selectAllOrders() {
        val updatedItems = ordersFlow.value?.toMutableList()
        // With at least pageSize orders loaded, selecting stops once pageSize orders in this list
        // are selected. The count is recomputed on every pass. For example, with 70 loaded and 10
        // already selected, the next 40 unselected orders in list order get selected.
        if ((updatedItems?.size ?: 0) >= this.pageSize) {
            updatedItems?.forEach { order ->
                val item = updatedItems.filter { it.isSelected }
                if (item.size < pageSize) {
                    if (!order.isSelected) {
                        order.isSelected = true
                        // toMutableList copies the list but not the Order objects, so this
                        // in-place flag change also shows on the previous list's items. The copy
                        // passed in has isSelected true, so updateSelection adds it.
                        updateSelection(order.copy(isSelected = true))
                    }
                }

            }
        } else {
            updatedItems?.forEach { order ->
                if (!order.isSelected) {
                    order.isSelected = true
                    updateSelection(order.copy(isSelected = true))
                }
            }
        }
        ordersFlow.value = updatedItems
    }

    /**
     * Tüm seçimleri iptal eder.
     */
    fun deselectAll() {
        val updatedItems = ordersFlow.value?.toMutableList()
        updatedItems?.forEach {
            it.isSelected = false
        }
        ordersFlow.value = updatedItems
        // selectedOrders is cleared after the list flags are reset, so both sides end up empty of
        // selections.
        selectedOrders.clear()
    }

    /**
     * Seçilen seçili kargo şirketi.
     */
    var selectedCargoCompany: Pair<Int, String>? = null

    /**
     * Seçilen siparişler için toplu kargo kodu oluşturur.
     *
     * @param cargoCompany Seçilen kargo şirketi bilgisi.
     */
    fun createMultipleCargoCodes(cargoCompany: Pair<Int, String>) {
        selectedCargoCompany = cargoCompany

        val requestOrderList = mutableListOf<MultipleCargoCodeRequest>()
        selectedOrders.forEach {
            val order = MultipleCargoCodeRequest(
                it.orderID?.toInt(),
                0,
                cargoCompany.first,
                null
            )
            requestOrderList.add(order)
        }

        viewModelScope.launch {
            flow {
                val moshi = Moshi.Builder().build()
                val listMyData =
                    Types.newParameterizedType(List::class.java, MultipleCargoCodeRequest::class.java)
                val adapter: JsonAdapter<List<MultipleCargoCodeRequest>> = moshi.adapter(listMyData)
                // The whole request list is serialized to one JSON string and sent as a single
                // argument.
                val json: String = adapter.toJson(requestOrderList)
                emit(api.createMultipleCargoCodes(userToken, json))
            }.flowOnDispatcher().handleErrors().catch {
                // If an error reaches this point, the company chosen for this request is cleared.
                selectedCargoCompany = null
            }.collect { response ->
                cargoCodeResponse.value = response
            }
        }
    }

    /** Müsaitli kargo şirketleri. */
    var cargoCompanies = SingleLiveEvent<List<CargoCompany>>()
        private set

    /** Çoklu kargo kodu yanıtı. */
    var cargoCodeResponse = SingleLiveEvent<MultipleCargoCodeResponse>()
        private set

    /**
     * Müsaitli kargo şirketlerini getirir.
     */
    fun fetchCargoCompanies() {
        viewModelScope.launch {
            flow {
                emit(api.getAccountInfo(userToken))
            }.flowOnDispatcher().handleErrors().collect { response ->
                // Toplu kargo uygulaması ayarını kaydet
                response.multiple_cargo_app?.toInt()?.let { res ->
                    sharedPreferences.edit {
                        putInt("multipleCargoApp", res)
                    }
                }
                cargoCompanies.value = response.cargoCompanyList
            }
        }
    }
}
