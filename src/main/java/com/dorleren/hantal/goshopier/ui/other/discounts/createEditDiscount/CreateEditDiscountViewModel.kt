/*
 * Holds the state of a form that creates or edits a discount coupon. couponData is the working
 * coupon, and each change method replaces it with a modified copy; editedCoupon keeps the starting
 * copy that hasChanges compares against. Building the instance starts loading the account info,
 * categories and products with the stored token. state must be set before initialize: NEW builds
 * the coupon at once, while UPDATE sets detailParams so accountInfo loads the discount and
 * onDetailLoaded installs it. isValid gates sending, and checkDiscountRules or createEditDiscount
 * send the coupon and publish the outcome on createResponse or updateResponse.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount

import android.content.SharedPreferences
import com.dorleren.hantal.goshopier.core.BaseViewModel
import com.dorleren.hantal.goshopier.core.Constants.DiscountCondition
import com.dorleren.hantal.goshopier.core.Constants.DiscountContext
import com.dorleren.hantal.goshopier.core.Constants.DiscountCreateType
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.core.Constants.DiscountStatus
import com.dorleren.hantal.goshopier.core.Constants.DiscountType
import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse
import com.dorleren.hantal.goshopier.domain.model.CategoriesResponse
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.ProductsResponse
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase
import com.dorleren.hantal.goshopier.domain.usecase.DiscountDetailUseCase
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AccountInfoLoader
import unnamed.AnalyticsLogger
import unnamed.DerivedState
import unnamed.ParamsMapper
import com.dorleren.hantal.goshopier.core.Constants
import unnamed.ShopService
import unnamed.SingleLiveEvent
import androidx.lifecycle.MutableLiveData

/**
 * Built through Hilt injection. The SharedPreferences is read only once, for the token.
 */
@HiltViewModel
class CreateEditDiscountViewModel @Inject constructor(
    private val discountDetailUseCase: DiscountDetailUseCase,
    private val repository: AccountInfoLoader,
    private val logger: AnalyticsLogger,
    private val navigator: ShopService,
    sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Read once at construction, so a token saved later is not seen by this instance. Every
     * request below sends this same value.
     */
    private val userToken = sharedPreferences.getString("USER_TOKEN", "").orEmpty()
    /**
     * Each new value here reruns the detail use case through accountInfo's switchMap. initialize
     * sets it only in UPDATE mode.
     */
    private val detailParams = MutableLiveData<DiscountDetailUseCase.DiscountDetailParams>()
    /**
     * Null until initialize or onDetailLoaded fills it. While it is null, every change method does
     * nothing.
     */
    val couponData = MutableLiveData<DiscountCoupon?>()
    val accountInfo = detailParams.switchMap { discountDetailUseCase.invoke(it) }

    val loadingStarted: AtomicBoolean = AtomicBoolean(false)

    val createResponse = SingleLiveEvent<CreateEditDiscountResponse>()
    val updateResponse = SingleLiveEvent<CreateEditDiscountResponse>()

    val categoriesResponse = SingleLiveEvent<CategoriesResponse>()
    val productsResponse = SingleLiveEvent<ProductsResponse>()

    /**
     * Assigned in init, which feeds it from the account loader's results.
     */
    val accountInfoState: DerivedState<AccountInfoViewState>

    /**
     * Must be set before initialize, which returns early while this is null. isUpdateMode and
     * createEditDiscount also read its createType.
     */
    var state: CreateEditDiscountFragmentState? = null

    /**
     * Baseline taken when the form is first filled, before any user edit. hasChanges compares the
     * working coupon against it.
     */
    var editedCoupon: DiscountCoupon? = null
    var isEdited: Boolean = false

    /** The shop may list in other currencies (its account's international listing). */
    var canShowCurrencyList: Boolean = false

    init {
        val tokenParam = MutableLiveData<DashboardUseCase.TokenParam>()
        val accountState = DerivedState<AccountInfoViewState>()
        // The switchMap runs the loader for each posted token, and observeForever copies each
        // result into accountState. This works without a lifecycle owner.
        tokenParam.switchMap { repository.execute(it) }.observeForever { accountState.value = it }
        accountInfoState = accountState
        // The observer is attached before the token is posted. postValue delivers the token on the
        // main thread after construction returns.
        tokenParam.postValue(DashboardUseCase.TokenParam(userToken))
        // Both requests are launched in viewModelScope and run concurrently, so their order of
        // arrival is not fixed.
        getCategories()
        getProducts()
    }

    private fun getCategories() {
        viewModelScope.launch {
            // A failed request leaves the event unset, as no categories arrived.
            runCatching { navigator.getCategoriesSuspend(userToken, "") }.onSuccess { categoriesResponse.postValue(it) }
        }
    }

    private fun getProducts() {
        viewModelScope.launch {
            // As with categories, a failure is swallowed and productsResponse stays unset. The
            // request sends an empty parameter map.
            runCatching { navigator.listProductsSuspend(userToken, emptyMap()) }.onSuccess { productsResponse.postValue(it) }
        }
    }


    /**
     * Checks the coupon in layers and returns false at the first gap: required base fields, scope
     * lists, the method's usage limit, the type's own fields, then the condition. For example, a
     * fixed-price coupon with discountValue 10 and no currency fails.
     */
    fun isValid(): Boolean {
        val coupon = couponData.value
        if (coupon == null
            || coupon.discountMethod == null
            || coupon.discountType == null
            || coupon.discountName == null
            || coupon.conditionType == null
            || coupon.conditionValue == null
            || coupon.context == null
            || coupon.startDate == null
            || coupon.expireDate == null
        ) return false

        // Any other context, such as every product, needs no list. A list that is present but
        // empty fails just like a null one.
        when (coupon.context) {
            DiscountContext.SELECTED_PRODUCTS.id -> {
                if (coupon.productList == null || coupon.productList!!.isEmpty()) return false
            }

            DiscountContext.SELECTED_CATEGORIES.id -> {
                if (coupon.categoryList == null || coupon.categoryList!!.isEmpty()) return false
            }
        }

        when (coupon.discountMethod) {

            // Only the coupon and shop-app methods need a usage limit; the automatic method passes
            // without one.
            DiscountMethod.COUPON.id, DiscountMethod.SHOP_APP.id -> {
                if (coupon.availableDiscountCount == null) return false
            }
        }

        when (coupon.discountType) {

            // An X_Y discount is not checked for discountValue. Instead it needs the acquisition
            // fields, and the gift's scope lists follow the same rule as the main scope.
            DiscountType.X_Y.id -> {
                if (coupon.acquisitionType == null
                    || coupon.acquisitionContext == null
                    || coupon.acquisitionValue == null
                ) return false
                when (coupon.acquisitionContext) {
                    DiscountContext.SELECTED_PRODUCTS.id -> {
                        if (coupon.acquisitionProductList == null || coupon.acquisitionProductList!!.isEmpty()) return false
                    }

                    DiscountContext.SELECTED_CATEGORIES.id -> {
                        if (coupon.acquisitionCategoryList == null || coupon.acquisitionCategoryList!!.isEmpty()) return false
                    }
                }
            }

            // A fixed price also needs a currency. Every other type, percentage included, needs
            // only the value.
            DiscountType.FIXED_PRICE.id -> {
                if (coupon.discountValue == null || coupon.currency == null) return false
            }

            else -> {
                if (coupon.discountValue == null) return false
            }
        }

        when (coupon.conditionType) {
            // A minimum-price condition requires a currency even when the discount type does not;
            // a minimum-quantity condition needs none.
            DiscountCondition.MIN_PRICE.id -> {
                if (coupon.currency == null) return false
            }
        }

        return true
    }


    /**
     * True only when editing an existing discount whose method id is 2, the id that
     * setDiscountMethod gives to option 2.
     */
    val isUpdateMode: Boolean
        get() {
            val coupon = couponData.value ?: return false
            return coupon.discountMethod == 2 && state?.createType == DiscountCreateType.UPDATE
        }


    /**
     * Returns the status label for each status; a null or other status gives an empty string.
     */
    val statusText: String
        get() = when (couponData.value?.discountStatus) {
            DiscountStatus.ENABLED -> "Durum: Aktif"
            DiscountStatus.DISABLED -> "Durum: Pasif"
            else -> ""
        }

    /**
     * Returns null without a coupon or end date. The stored value is epoch seconds, so it is
     * scaled to milliseconds and formatted in the device's time zone.
     */
    val expireDateText: String?
        get() {
            val coupon = couponData.value
            if (coupon == null || coupon.expireDate == null) return null
            val interval = coupon.expireDate!!.toLong()
            val expireMoment = Calendar.getInstance()
            expireMoment.timeInMillis = interval * 1000L
            return expireMoment.formatWith(SimpleDateFormat("dd.MM.yyyy - HH.mm", Locale("tr")))
        }

    /**
     * Covers fixed-price and percentage types. Because && binds tighter than ||, each half is its
     * own null-guarded test.
     */
    val isPriceDiscount: Boolean
        get() = couponData.value != null &&
                couponData.value!!.discountType == DiscountType.FIXED_PRICE.id ||
                couponData.value != null &&
                couponData.value!!.discountType == DiscountType.PERCENTAGE.id

    /**
     * The first comparison zeroes both dates on both copies, so times are judged separately below
     * at minute precision. A start moved 30 seconds within the same minute counts as unchanged.
     * When both coupons are null, every check matches and the result is false.
     */
    fun hasChanges(): Boolean {
        val c1 = couponData.value?.copy(startDate = 0L, expireDate = 0L)
        val c2 = editedCoupon?.copy(startDate = 0L, expireDate = 0L)

        if (c1 != c2) return true

        if (couponData.value?.discountStatus != editedCoupon?.discountStatus) return true

        if (couponData.value?.context != editedCoupon?.context) return true

        // let runs only when the working date is set, otherwise giving null, so a missing working
        // date never counts as a change. A missing baseline date compares as 0.
        val startDateSame =
            couponData.value?.startDate?.let { it.isSameTime(editedCoupon?.startDate ?: 0L) }
        if (startDateSame == false) return true

        val expireDateSame =
            couponData.value?.expireDate?.let { it.isSameTime(editedCoupon?.expireDate ?: 0L) }
        if (expireDateSame == false) return true

        if (couponData.value?.availableDiscountCount != editedCoupon?.availableDiscountCount) return true

        return false

    }

    val startDateText: String?
        get() {
            val coupon = couponData.value
            if (coupon == null || coupon.startDate == null) return null
            val interval = coupon.startDate!!.toLong()
            val startMoment = Calendar.getInstance()
            startMoment.timeInMillis = interval * 1000L
            return startMoment.formatWith(SimpleDateFormat("dd.MM.yyyy - HH.mm", Locale("tr")))
        }


    val isXYDiscount: Boolean
        get() = couponData.value != null &&
                couponData.value!!.discountType == DiscountType.X_Y.id


    /**
     * The first two positions are swapped: 0 gives id 1, 1 gives 0, 2 gives 2, and any other
     * position clears the type. Only discountType changes; all other fields are kept.
     */
    fun setDiscountTypeIndex(index: Int) {
        val dataType: Int?
        val type = couponData.value?.discountType
        // Maps the selector position to the discount type id
        when (index) {
            0 -> {
                dataType = 1
            }

            1 -> {
                dataType = 0
            }

            2 -> {
                dataType = 2
            }

            else -> {
                dataType = null
            }
        }

        if (type != dataType) {
            couponData.value = couponData.value?.copy(discountType = dataType)
        }
        // Runs even when the type is unchanged, so observers refresh either way.
        notifyCouponChanged()
    }

    /**
     * The form's first state, once the account is known. NEW: the coupon handed in (or an empty
     * one) with its currency (none to choose when the shop lists only in TL), status (a shop-app
     * coupon is always enabled) and, for a shop-app coupon, a validity of seven days from now.
     * UPDATE: the discount is loaded by its id (accountInfo).
     */
    fun initialize(canShowCurrencyList: Boolean) {
        // Repeated calls keep the form as it is, and also leave canShowCurrencyList untouched.
        if (couponData.value != null || detailParams.value != null) return
        this.canShowCurrencyList = canShowCurrencyList
        val state = state ?: return
        when (state.createType) {
            DiscountCreateType.NEW -> {
                val discountCoupon = state.discount ?: DiscountCoupon()
                // Dates are in epoch seconds. The end is 604800 seconds (7 × 24 × 3600) later; a
                // start of 1,000,000 gives an end of 1,604,800.
                val startDate = System.currentTimeMillis() / 1000L
                val endDate = startDate + 7 * 24 * 3600L
                val isShopApp = discountCoupon.discountMethod == DiscountMethod.SHOP_APP.id
                val coupon = discountCoupon.copy(
                    startDate = if (isShopApp) startDate else discountCoupon.startDate,
                    expireDate = if (isShopApp) endDate else discountCoupon.expireDate,
                    currency = discountCoupon.currency ?: if (canShowCurrencyList) null else 0,
                ).apply { setDiscountStatus(if (isShopApp) DiscountStatus.ENABLED else discountCoupon.discountStatus ?: DiscountStatus.DISABLED) }
                // The baseline is copied after the dates and status are set, so these defaults do
                // not count as changes in hasChanges.
                editedCoupon = coupon.copy()
                couponData.value = coupon
            }
            // Only the detail load starts here. couponData stays null, and every edit is ignored,
            // until onDetailLoaded runs.
            DiscountCreateType.UPDATE -> detailParams.value = DiscountDetailUseCase.DiscountDetailParams(userToken, state.discountId)
        }
    }

    private var loadedCoupon: DiscountCoupon? = null

    /**
     * The discount to edit, as discounts.php sends it: the form and its unchanged copy. The same
     * answer handed again (the form's view made anew after the category or product screens) keeps
     * the edits.
     */
    fun onDetailLoaded(coupon: DiscountCoupon) {
        // This is an identity check, not equality. An equal but distinct object from a fresh load
        // replaces both the form and its baseline.
        if (coupon === loadedCoupon) return
        loadedCoupon = coupon
        editedCoupon = coupon.copy()
        couponData.value = coupon
    }

    /**
     * Central path for edits. It assigns through value, which LiveData allows only on the main
     * thread, and does nothing while no coupon is held.
     */
    private fun change(update: DiscountCoupon.() -> DiscountCoupon) {
        val coupon = couponData.value ?: return
        couponData.value = coupon.update()
    }

    /**
     * Empty text is stored as null, so isValid treats a cleared name as missing.
     */
    fun titleChange(name: String) = change { copy(discountName = name.ifEmpty { null }) }

    /**
     * A comma is accepted as the decimal sign, so "12,5" gives 12.5. Text that cannot be parsed,
     * such as "12,5,0", gives null and fails isValid.
     */
    fun amountChange(value: String) = change { copy(discountValue = value.replace(',', '.').toDoubleOrNull()) }

    fun minimumChange(value: String) = change { copy(conditionValue = value.replace(',', '.').toDoubleOrNull()) }

    /**
     * Only whole numbers parse, so "2.5" gives null.
     */
    fun acquisitionValueChange(value: String) = change { copy(acquisitionValue = value.toIntOrNull()) }

    /** The number of uses left: the total sent is this plus the uses so far. */
    fun limitChange(value: String) = change { copy().apply { setAvailableDiscount(value.toIntOrNull()) } }

    /**
     * The index follows the declaration order of Currency's entries. An index out of range gives a
     * null currency.
     */
    fun currencyChange(index: Int) = change { copy(currency = Constants.Currency.entries.getOrNull(index)?.id) }

    /** Option 0 is a coupon code, 1 an automatic discount, 2 a shop-app discount; a new method starts a new form. */
    fun setDiscountMethod(index: Int) {
        // Uses the same swap as the type selector. A new method keeps only id, method and
        // currency, so dates, scope and values all reset; picking the same method again changes
        // nothing.
        val method = when (index) { 0 -> 1; 1 -> 0; 2 -> 2; else -> null }
        val coupon = couponData.value ?: return
        if (coupon.discountMethod != method) couponData.value = DiscountCoupon(id = coupon.id, discountMethod = method, currency = coupon.currency)
    }

    fun setConditionIndex(index: Int) = change {
        // Any other index clears the condition, which then fails isValid.
        copy(conditionType = when (index) { 0 -> DiscountCondition.MIN_PRICE.id; 1 -> DiscountCondition.MIN_QUANTITY.id; else -> null })
    }

    /** Option 0 is every product; 1 and 2 need categories or products chosen on their screens. */
    fun setContextIndex(index: Int) = change {
        // Any change of scope drops both chosen lists. The index is then passed straight to the
        // context setter as the context id.
        copy(categoryList = null, productList = null).apply { setContext(index) }
    }

    /**
     * The index is stored directly as the id, and the gift's lists are cleared so earlier
     * selections do not carry over.
     */
    fun setAcquisitionContextIndex(index: Int) = change { copy(acquisitionContext = index, acquisitionCategoryList = null, acquisitionProductList = null) }

    fun setAcquisitionTypeIndex(index: Int) = change { copy(acquisitionType = index) }

    /**
     * Choosing products also sets the context and drops any categories, so this path holds only
     * one of the two lists.
     */
    fun updateProducts(products: List<com.dorleren.hantal.goshopier.domain.model.DiscountProductItem>) = change {
        copy(productList = products, categoryList = null).apply { setContext(DiscountContext.SELECTED_PRODUCTS.id) }
    }

    fun updateCategories(categories: List<com.dorleren.hantal.goshopier.domain.model.Category>) = change {
        copy(categoryList = categories, productList = null).apply { setContext(DiscountContext.SELECTED_CATEGORIES.id) }
    }

    /** The gift's products or categories, chosen on their screens. */
    fun updateAcquisitionProducts(products: List<com.dorleren.hantal.goshopier.domain.model.DiscountProductItem>) =
        change { copy(acquisitionProductList = products, acquisitionCategoryList = null) }

    fun updateAcquisitionCategories(categories: List<com.dorleren.hantal.goshopier.domain.model.Category>) =
        change { copy(acquisitionCategoryList = categories, acquisitionProductList = null) }

    /**
     * The copy is made first, so the setter changes a fresh object rather than the coupon
     * currently held.
     */
    fun setStatus(enabled: Boolean) = change { copy().apply { setDiscountStatus(enabled) } }

    /** The validity's start or end, in epoch seconds. */
    fun dateChange(millis: Long, isStart: Boolean) = change {
        // Picker milliseconds are truncated to whole seconds; 1,700,000,000,999 becomes
        // 1,700,000,000.
        if (isStart) copy(startDate = millis / 1000L) else copy(expireDate = millis / 1000L)
    }

    /**
     * Turns the stored seconds back into milliseconds for the date pickers; null when unset.
     */
    val startTime: Long? get() = couponData.value?.startDate?.times(1000L)
    val endTime: Long? get() = couponData.value?.expireDate?.times(1000L)

    /** checkDiscountRules.php: a new shop-app discount's rules, checked before it goes on to its target group. */
    fun checkDiscountRules() {
        val coupon = couponData.value ?: return
        viewModelScope.launch {
            // The coupon is captured before launch, so later edits do not change what is sent. On
            // success, the response is copied with that coupon attached as updatedDiscount.
            createResponse.value = request { navigator.checkDiscountRules(userToken, ParamsMapper.toMap(coupon.toDiscountParams(userToken))) }
                .let { if (it.successful) it.copy(updatedDiscount = coupon) else it }
        }
    }

    /** discountCreateEdit.php: creates the discount (NEW) or saves it (UPDATE). */
    fun createEditDiscount() {
        val coupon = couponData.value ?: return
        viewModelScope.launch {
            val params = coupon.toDiscountParams(userToken)
            val response = request { navigator.createOrEditDiscountSuspend(userToken, ParamsMapper.toMap(params)) }
            // UPDATE results go to updateResponse. Otherwise the result goes to createResponse,
            // and the parameters are logged only after a successful create.
            if (state?.createType == DiscountCreateType.UPDATE) {
                updateResponse.value = response
            } else {
                if (response.successful) logger.logAddDiscount(params)
                createResponse.value = response
            }
        }
    }

    /**
     * Any exception becomes a response that carries its message, so callers always receive a
     * value.
     */
    private suspend fun request(call: suspend () -> CreateEditDiscountResponse): CreateEditDiscountResponse =
        try { call() } catch (e: Exception) { CreateEditDiscountResponse(errorText = e.message) }

    /**
     * Posts the same object again, asynchronously on the main thread, so observers rerun even when
     * nothing changed.
     */
    private fun notifyCouponChanged() {
        couponData.postValue(couponData.value)
    }
}

/** Formats this moment with the given pattern. */
private fun Calendar.formatWith(format: SimpleDateFormat): String = format.format(time)

/** Two epoch-second times that fall in the same minute (the precision the screen shows). */
private fun Long.isSameTime(other: Long): Boolean = this / 60 == other / 60
