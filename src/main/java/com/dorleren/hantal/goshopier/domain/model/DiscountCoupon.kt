/*
 * Models a discount coupon that arrives as JSON through a Moshi-generated adapter, travels between
 * Android components as a hand-written Parcelable, and is turned into DiscountCreateEditParams for
 * create and edit requests. The underscore-prefixed fields hold values set by the setters. The
 * getters context, discountStatus and availableDiscountCount return those values when set and
 * otherwise derive one from the server fields. Read-only text properties format the second-based
 * timestamps, amounts and currency for display. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order with the same presence-flag scheme, so a new field has to go
 * into both at the same position.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.core.Constants.DiscountStatus
import com.dorleren.hantal.goshopier.core.Constants.TimeGap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.formatDate
import unnamed.formatDecimal
import unnamed.joinWith

@JsonClass(generateAdapter = true)
data class DiscountCoupon(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "discountName") var discountName: String? = null,
    @Json(name = "discountSummaryText") val discountSummaryText: String? = null,
    @Json(name = "discountStatusText") val discountStatusText: String? = null,
    @Json(name = "discountContextText") val discountContextText: String? = null,
    @Json(name = "discountConditionText") val discountConditionText: String? = null,
    @Json(name = "discountMethod") var discountMethod: Int? = null,
    @Json(name = "discountMethodText") val discountMethodText: String? = null,
    @Json(name = "discountType") var discountType: Int? = null,
    @Json(name = "discountTypeText") val discountTypeText: String? = null,
    @Json(name = "categoryList") var categoryList: List<Category>? = null,
    @Json(name = "productList") var productList: List<DiscountProductItem>? = null,
    @Json(name = "createdDate") val createdDate: Long? = null,
    @Json(name = "updatedDate") var updatedDate: Long? = null,
    @Json(name = "startDate") var startDate: Long? = null,
    @Json(name = "expireDate") var expireDate: Long? = null,
    @Json(name = "isExpired") val isExpired: Boolean? = null,
    @Json(name = "totalDiscountQuantity") var totalDiscountQuantity: Int? = null,
    @Json(name = "usedDiscountQuantity") val usedDiscountQuantity: Int? = null,
    @Json(name = "conditionType") var conditionType: Int? = null,
    @Json(name = "conditionValue") var conditionValue: Double? = null,
    @Json(name = "discountValue") var discountValue: Double? = null,
    @Json(name = "acquisitionType") var acquisitionType: Int? = null,
    @Json(name = "acquisitionContext") var acquisitionContext: Int? = null,
    @Json(name = "discountAcquisitionContextText") val discountAcquisitionContextText: String? = null,
    @Json(name = "currency") var currency: Int? = null,
    @Json(name = "acquisitionCategoryList") var acquisitionCategoryList: List<Category>? = null,
    @Json(name = "acquisitionProductList") var acquisitionProductList: List<DiscountProductItem>? = null,
    @Json(name = "acquisitionValue") var acquisitionValue: Int? = null,
    @Json(name = "discountAudience") var discountAudience: Int? = null,
    @Json(name = "totalDiscountValue") var totalDiscountValue: Double? = null,
    @Json(name = "totalOrderPrice") var totalOrderPrice: Double? = null,
    @Json(name = "forwardedCustomerCount") var forwardedCustomerCount: Int? = null,

    // Computed/calculated/mapped fields
    var _context: Int? = null,
    var _discountStatus: DiscountStatus? = null,
    var _availableDiscountCount: Int? = null,


    // not used for network fields
    @Transient var fromTimestamp: Long? = null,
    @Transient var toDatetime: Long? = null,
    @Transient var crowds: List<Crowd>? = null,
    @Transient var selectedTimeGap: TimeGap? = null,
    @Transient var isSelected: Boolean = false
) : Parcelable {


    // Builds the request body from the current state. It reads the derived getters (context,
    // contextList, contextListAcquisition, discountStatus, availableDiscountCount, selectedCrowds)
    // rather than the raw fields, so values set through the setters win over what the server sent.
    // A null token becomes an empty string through orEmpty.
    fun toDiscountParams(token: String?): DiscountCreateEditParams {
        // A SHOP_APP method is sent as COUPON, and other methods pass through unchanged. The total
        // quantity is rebuilt as available plus used, for example 7 available and 3 used gives 10,
        // with a missing part counting as 0. The selected crowd ids are joined with commas, for
        // example crowds 4 and 9 give "4,9". fromTimestamp and toDatetime are divided by 1000, so
        // 5500 becomes 5.
        return DiscountCreateEditParams(
            token = token.orEmpty(),
            discountId = id,
            name = discountName,
            context = context,
            contextList = contextList,
            discountType = discountType,
            discountValue = discountValue,
            currency = currency,
            discountCondition = conditionType,
            conditionValue = conditionValue,
            startDatetime = startDate,
            expireDatetime = expireDate,
            acquisitionContext = acquisitionContext,
            contextListAcquisition = contextListAcquisition,
            acquisitionType = acquisitionType,
            discountStatus = discountStatus?.id,
            discountMethod = if (discountMethod == DiscountMethod.SHOP_APP.id) DiscountMethod.COUPON.id else discountMethod,
            totalDiscountQuantity = (availableDiscountCount ?: 0) + (usedDiscountQuantity ?: 0),
            acquisitionValue = acquisitionValue,
            crowdIds = selectedCrowds?.joinToString(separator = ",") { it.id.toString() },
            fromDatetime = fromTimestamp?.div(1000),
            toDatetime = toDatetime?.div(1000),
        )
    }

    // Stores an explicit status that overrides the one discountStatus would derive from
    // discountStatusText. Passing null brings back the text-based derivation.
    fun setDiscountStatus(value: DiscountStatus?) {
        _discountStatus = value
    }

    // Maps a switch state to ENABLED or DISABLED and stores it through the nullable overload, so
    // it also overrides the text-based status.
    fun setDiscountStatus(enabled: Boolean) {
        setDiscountStatus(if (enabled) DiscountStatus.ENABLED else DiscountStatus.DISABLED)
    }

    // Overrides the total-minus-used calculation in availableDiscountCount. Passing null restores
    // that calculation.
    fun setAvailableDiscount(value: Int?) {
        _availableDiscountCount = value
    }

    // Overrides the context derived from the lists and id. Passing null restores the derivation.
    fun setContext(value: Int?) {
        _context = value
    }

    // Stores the currency as the integer code 0, 1 or 2. Because the when over the enum is
    // exhaustive, adding a Currency constant stops compilation until it is mapped here.
    fun setCurrency(currency: Constants.Currency) {
        this.currency = when (currency) {
            Constants.Currency.TL -> 0
            Constants.Currency.EUR -> 1
            Constants.Currency.USD -> 2
        }
    }

    // Converts the chosen scope to the integer codes 0, 1 or 2 and stores it as the explicit
    // context. From then on, context, contextList and the request sent by toDiscountParams use
    // this scope.
    fun setDiscountContext(context: Constants.DiscountContext) {
        val ctx = when (context) {
            Constants.DiscountContext.ALL_PRODUCTS -> 0
            Constants.DiscountContext.SELECTED_CATEGORIES -> 1
            Constants.DiscountContext.SELECTED_PRODUCTS -> 2
        }
        setContext(ctx)
    }

    //restriction ---------------------
    val context: Int?
        get() {
            // The explicit value wins. Otherwise categoryList is checked before productList, so a
            // coupon with both lists counts as category-scoped. A saved coupon (non-null id) with
            // no list means all products, and a new coupon with no list and no id gives null.
            return _context ?: when {
                categoryList != null -> Constants.DiscountContext.SELECTED_CATEGORIES.id
                productList != null -> Constants.DiscountContext.SELECTED_PRODUCTS.id
                id != null -> Constants.DiscountContext.ALL_PRODUCTS.id
                else -> null
            }
        }


    // Comma-joins the ids of the list that matches the current context. For example, products 12
    // and 15 under SELECTED_PRODUCTS give "12,15". Any other context, or a null list, gives null.
    val contextList: String?
        get() = when (context) {
            Constants.DiscountContext.SELECTED_PRODUCTS.id -> productList?.map { it.id }?.joinToString(separator = ",")
            Constants.DiscountContext.SELECTED_CATEGORIES.id -> categoryList?.map { it.id }?.joinToString(separator = ",")
            else -> null
        }

    // Does the same as contextList for the acquisition side, but keys off the raw
    // acquisitionContext field, which has no override or derivation.
    val contextListAcquisition: String?
        get() = when (acquisitionContext) {
            Constants.DiscountContext.SELECTED_PRODUCTS.id -> acquisitionProductList?.map { it.id }
                ?.joinToString(separator = ",")

            Constants.DiscountContext.SELECTED_CATEGORIES.id -> acquisitionCategoryList?.map { it.id }
                ?.joinToString(separator = ",")

            else -> null
        }

    //computed properties ---------------------

    val forwardedCustomerCountText: String
        get() = "${forwardedCustomerCount} müşteri"


    // Formats the expiry with a full year and the time. The stored value is in seconds and
    // Calendar needs milliseconds, hence the multiplication by 1000, for example 90 becomes 90000.
    // A null expireDate gives null.
    val expireDetailText: String?
        get() = expireDate?.let {
            Calendar.getInstance().run {
                timeInMillis = (it * 1000L)
                formatDate(
                    cal = this,
                    format = SimpleDateFormat("dd.MM.yyyy HH.mm", Locale("tr"))
                )
            }
        }

    // Looks up the display text for the stored currency code through Currency.textOf. A null code
    // gives null.
    val currencyText: String?
        get() = currency?.let { Constants.Currency.textOf(it) }

    // Passes the decimal-formatted total discount and the currency text to joinWith with a single
    // space between them.
    val totalDiscountValueText: String?
        get() = joinWith(totalDiscountValue?.let { formatDecimal(it) }, " ", currencyText)

    // Formats the order total the same way as totalDiscountValueText.
    val totalOrderPriceText: String?
        get() = joinWith(totalOrderPrice?.let { formatDecimal(it) }, " ", currencyText)

    // Automatic coupons show only the used count. Other coupons show used over total, with missing
    // numbers as 0, for example 3 used of 10 gives "3/10".
    val quantityText: String
        get() {
            if (isAutomatic) {
                return (usedDiscountQuantity).toString()
            }
            return "${usedDiscountQuantity ?: 0}/${totalDiscountQuantity ?: 0}"
        }

    val quantityDetailText: String
        get() = "$usedDiscountQuantity adet"



    // Converts the creation timestamp from seconds to milliseconds and formats it as a short date
    // with the time, using the Turkish locale.
    val createdDateText: String?
        get() {
            return this.createdDate?.toInt().let {
                Calendar.getInstance().run {
                    timeInMillis = (it ?: 0).times(1000L)
                    formatDate(
                        cal = this,
                        format = SimpleDateFormat("dd.MM.yy - HH.mm", Locale("tr"))
                    )
                }
            }
        }

    // Formats the update timestamp with the same pattern and conversion as createdDateText.
    val updatedDateText: String?
        get() {
            return this.updatedDate?.toInt().let {
                Calendar.getInstance().run {
                    timeInMillis = (it ?: 0).times(1000L)
                    formatDate(
                        cal = this,
                        format = SimpleDateFormat("dd.MM.yy - HH.mm", Locale("tr"))
                    )
                }
            }
        }


    // Formats only the day, month and two-digit year of the start timestamp, after converting
    // seconds to milliseconds.
    val startDateText: String?
        get() {
            return this.startDate.let {
                Calendar.getInstance().run {
                    timeInMillis = (it ?: 0).times(1000L)
                    formatDate(
                        cal = this,
                        format = SimpleDateFormat("dd.MM.yy", Locale("tr"))
                    )
                }
            }
        }


    // Formats the expiry with the same short date-only pattern as startDateText.
    val expireDateText: String?
        get() {
            return this.expireDate.let {
                Calendar.getInstance().run {
                    timeInMillis = (it ?: 0).times(1000L)
                    formatDate(
                        cal = this,
                        format = SimpleDateFormat("dd.MM.yy", Locale("tr"))
                    )
                }
            }
        }

    // Passes the short start and expiry dates to joinWith with "-" for the list-item date range.
    val itemDateText: String?
        get() {
            return joinWith(this.startDateText, "-", this.expireDateText)
        }

    // Formats the start with a full year and the time, matching expireDetailText, so that
    // validityDateText pairs two values in the same format. A null startDate gives null.
    val validityStartText: String?
        get() {
            return this.startDate?.let {
                Calendar.getInstance().run {
                    timeInMillis = it.times(1000L)
                    formatDate(
                        cal = this,
                        format = SimpleDateFormat("dd.MM.yyyy HH.mm", Locale("tr"))
                    )
                }
            }
        }

    // Passes the detailed start and expiry texts to joinWith with " - " between them.
    val validityDateText: String?
        get() {
            return joinWith(this.validityStartText, " - ", this.expireDetailText)
        }


    // Reads only the server's status text. Unlike discountStatus, it ignores any status set
    // through setDiscountStatus.
    val isEnabled: Boolean
        get() {
            return this.discountStatusText == "Aktif"
        }

    // Method code 2 gets a fixed label instead of the server's method text. The method label and
    // discountTypeText are then passed to joinWith with " / ".
    val typeMethodText: String?
        get() {
            return joinWith(
                if (discountMethod == 2) "Shop App İndirimi" else discountMethodText,
                " / ",
                discountTypeText
            )
        }

    // Method code 0 marks an automatic discount. quantityText and areAllDiscountsUsed skip the
    // total-quantity logic for these coupons.
    val isAutomatic: Boolean
        get() = discountMethod != null && discountMethod == 0

    // An explicitly set status wins. Otherwise the server text "Aktif" maps to ENABLED and "Pasif"
    // to DISABLED, and any other text, including null, gives null.
    val discountStatus: DiscountStatus?
        get() {
            return _discountStatus ?: when {
                this.discountStatusText == "Aktif" -> DiscountStatus.ENABLED
                this.discountStatusText == "Pasif" -> DiscountStatus.DISABLED
                else -> null
            }
        }

    // The explicit count wins. Otherwise it is total minus used when both are known, for example
    // 10 and 3 give 7, and null when either is missing.
    val availableDiscountCount: Int?
        get() {
            return _availableDiscountCount ?: if (totalDiscountQuantity != null && usedDiscountQuantity != null)
                totalDiscountQuantity!! - usedDiscountQuantity!!
            else null
        }

    // True for non-automatic coupons whose used count equals the total. Because the comparison is
    // between nullable Ints, two nulls also count as equal.
    val areAllDiscountsUsed: Boolean
        get() {
            return !isAutomatic && totalDiscountQuantity == usedDiscountQuantity
        }


    // Keeps only the crowds marked selected. toDiscountParams turns these into crowdIds. A null
    // crowd list gives null.
    val selectedCrowds: List<Crowd>?
        get() = this.crowds?.filter { it.isSelected }


    // Rebuilds a coupon from a parcel written by writeToParcel. Each argument reads in exactly the
    // order that method writes. A leading int of 0 means null, and any other value means the
    // field's value follows. Kotlin evaluates named arguments in source order, and that is what
    // keeps the reads aligned with the writes.
    class Creator : Parcelable.Creator<DiscountCoupon> {
        /**
         * For each nullable field, the presence flag is read first and the value is read only when
         * the flag is non-zero. Skipping either read would shift every later field onto the wrong
         * bytes.
         */
        override fun createFromParcel(parcel: Parcel) = DiscountCoupon(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            discountName = parcel.readString(),
            discountSummaryText = parcel.readString(),
            discountStatusText = parcel.readString(),
            discountContextText = parcel.readString(),
            discountConditionText = parcel.readString(),
            discountMethod = if (parcel.readInt() == 0) null else parcel.readInt(),
            discountMethodText = parcel.readString(),
            discountType = if (parcel.readInt() == 0) null else parcel.readInt(),
            discountTypeText = parcel.readString(),
            categoryList = if (parcel.readInt() == 0) null else mutableListOf<Category>().apply {
                // The element count follows the presence flag, and each Category is then read by
                // its own CREATOR in sequence.
                repeat(parcel.readInt()) {
                    add(Category.CREATOR.createFromParcel(parcel))
                }
            },
            productList = if (parcel.readInt() == 0) null else mutableListOf<DiscountProductItem>().apply {
                // Reads the count and then each product item in turn, mirroring the write loop for
                // productList.
                repeat(parcel.readInt()) {
                    add(DiscountProductItem.CREATOR.createFromParcel(parcel))
                }
            },
            createdDate = if (parcel.readInt() == 0) null else parcel.readLong(),
            updatedDate = if (parcel.readInt() == 0) null else parcel.readLong(),
            startDate = if (parcel.readInt() == 0) null else parcel.readLong(),
            expireDate = if (parcel.readInt() == 0) null else parcel.readLong(),
            isExpired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            totalDiscountQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
            usedDiscountQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
            conditionType = if (parcel.readInt() == 0) null else parcel.readInt(),
            conditionValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
            discountValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
            acquisitionType = if (parcel.readInt() == 0) null else parcel.readInt(),
            acquisitionContext = if (parcel.readInt() == 0) null else parcel.readInt(),
            discountAcquisitionContextText = parcel.readString(),
            currency = if (parcel.readInt() == 0) null else parcel.readInt(),
            acquisitionCategoryList = if (parcel.readInt() == 0) null else mutableListOf<Category>().apply {
                // Reads the acquisition categories with the same count-then-items layout as
                // categoryList.
                repeat(parcel.readInt()) {
                    add(Category.CREATOR.createFromParcel(parcel))
                }
            },
            acquisitionProductList = if (parcel.readInt() == 0) null else mutableListOf<DiscountProductItem>().apply {
                // Reads the acquisition products with the same count-then-items layout as
                // productList.
                repeat(parcel.readInt()) {
                    add(DiscountProductItem.CREATOR.createFromParcel(parcel))
                }
            },
            acquisitionValue = if (parcel.readInt() == 0) null else parcel.readInt(),
            discountAudience = if (parcel.readInt() == 0) null else parcel.readInt(),
            totalDiscountValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
            totalOrderPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            forwardedCustomerCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            _context = if (parcel.readInt() == 0) null else parcel.readInt(),
            _discountStatus = if (parcel.readInt() == 0) null else DiscountStatus.valueOf(parcel.readString()!!),
            _availableDiscountCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            fromTimestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
            toDatetime = if (parcel.readInt() == 0) null else parcel.readLong(),
            crowds = if (parcel.readInt() == 0) null else mutableListOf<Crowd>().apply {
                // Crowd is restored through the creator that kotlinx.parcelize generates, fetched
                // with parcelableCreator. The enum fields after this one are stored by name, so
                // valueOf throws if a name no longer matches a constant.
                repeat(parcel.readInt()) {
                    add(parcelableCreator<Crowd>().createFromParcel(parcel))
                }
            },
            selectedTimeGap = if (parcel.readInt() == 0) null else TimeGap.valueOf(parcel.readString()!!),
            isSelected = parcel.readInt() != 0,
        )

        /**
         * Lets the framework allocate typed arrays when it unparcels lists of coupons.
         */
        override fun newArray(size: Int): Array<DiscountCoupon?> {
            return arrayOfNulls(size)
        }

    }

    // Android looks up a static CREATOR field to unparcel the class. @JvmField exposes it as a
    // real static field rather than a companion getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCoupon> = Creator()
    }

    // Returns 0 because no field written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes each nullable field as a flag (0 for null, 1 for present) followed by the value when
    // present. Strings are written directly, because writeString accepts null. The order here is
    // the wire format that Creator.createFromParcel depends on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (id) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(id)
            }
        }
        dest.writeString(discountName)
        dest.writeString(discountSummaryText)
        dest.writeString(discountStatusText)
        dest.writeString(discountContextText)
        dest.writeString(discountConditionText)
        when (discountMethod) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(discountMethod!!)
            }
        }
        dest.writeString(discountMethodText)
        when (discountType) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(discountType!!)
            }
        }
        dest.writeString(discountTypeText)
        // Lists are written as flag, size, then each element through its own writeToParcel, so the
        // reader knows how many elements to read.
        when (categoryList) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(categoryList!!.size)
                for (category in categoryList!!) {
                    category.writeToParcel(dest, flags)
                }
            }
        }
        when (productList) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(productList!!.size)
                for (discountProductItem in productList!!) {
                    discountProductItem.writeToParcel(dest, flags)
                }
            }
        }
        when (createdDate) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(createdDate!!)
            }
        }
        when (updatedDate) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(updatedDate!!)
            }
        }
        when (startDate) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(startDate!!)
            }
        }
        when (expireDate) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(expireDate!!)
            }
        }
        // The nullable Boolean takes two ints, the presence flag and then 1 or 0 for the value, so
        // null, false and true stay distinct.
        when (isExpired) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isExpired!!) 1 else 0)
            }
        }
        when (totalDiscountQuantity) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(totalDiscountQuantity!!)
            }
        }
        when (usedDiscountQuantity) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(usedDiscountQuantity)
            }
        }
        when (conditionType) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(conditionType!!)
            }
        }
        when (conditionValue) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeDouble(conditionValue!!)
            }
        }
        when (discountValue) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeDouble(discountValue!!)
            }
        }
        when (acquisitionType) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(acquisitionType!!)
            }
        }
        when (acquisitionContext) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(acquisitionContext!!)
            }
        }
        dest.writeString(discountAcquisitionContextText)
        when (currency) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(currency!!)
            }
        }
        when (acquisitionCategoryList) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(acquisitionCategoryList!!.size)
                for (category in acquisitionCategoryList!!) {
                    category.writeToParcel(dest, flags)
                }
            }
        }
        when (acquisitionProductList) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(acquisitionProductList!!.size)
                for (discountProductItem in acquisitionProductList!!) {
                    discountProductItem.writeToParcel(dest, flags)
                }
            }
        }
        when (acquisitionValue) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(acquisitionValue!!)
            }
        }
        when (discountAudience) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(discountAudience!!)
            }
        }
        when (totalDiscountValue) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeDouble(totalDiscountValue!!)
            }
        }
        when (totalOrderPrice) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeDouble(totalOrderPrice!!)
            }
        }
        when (forwardedCustomerCount) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(forwardedCustomerCount!!)
            }
        }
        when (_context) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(_context!!)
            }
        }
        // Enums are stored by constant name rather than ordinal, so reordering DiscountStatus
        // constants does not change what is read back, but renaming one does.
        when (_discountStatus) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(_discountStatus!!.name)
            }
        }
        when (_availableDiscountCount) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(_availableDiscountCount!!)
            }
        }
        when (fromTimestamp) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(fromTimestamp!!)
            }
        }
        when (toDatetime) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(toDatetime!!)
            }
        }
        // Writes the full crowd list, unselected entries included, so the selection state survives
        // the round trip.
        when (crowds) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(crowds!!.size)
                for (crowd in crowds!!) {
                    crowd.writeToParcel(dest, flags)
                }
            }
        }
        // Stores the time gap by constant name, which the reader passes to TimeGap.valueOf.
        when (selectedTimeGap) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(selectedTimeGap!!.name)
            }
        }
        // isSelected is non-nullable, so it is written as a single 1 or 0 with no presence flag,
        // and the reader takes any non-zero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
