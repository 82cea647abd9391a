/*
 * AccountInfo holds the account and shop data read from a JSON response and carries it between
 * Android components as a Parcelable. Nullable numbers and nested objects go into the parcel as an
 * int presence flag (0 for absent, 1 for present) followed by the value, while strings are written
 * directly. Lists are written as a flag, a size and then each item writing itself. The Creator
 * reads the fields back in exactly the order writeToParcel wrote them. A few computed properties
 * turn the raw integer flags into booleans or enum lookups.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.VatRate
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time. Every constructor parameter defaults to null, so a
 * key missing from the JSON leaves its field null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class AccountInfo(
    val approvalType: Int? = null,
    val cargoCompanyList: List<CargoCompany>? = null,
    val categoryList: List<Category>? = null,
    val dashboardMessage: DashboardMessage? = null,
    val debug: Int? = null,
    val defaultCargoPrice: Double? = null,
    val errorText: String? = null,
    val errorCode: Int? = null,
    val isDigitalSeller: Int? = null,
    val isEligibleForInternationalProductListing: Int? = null,
    val isEtsyUser: Int? = null,
    val logoFile: String? = null,
    val pathList: PathList? = null,
    val shopPictureUrlMobile: String? = null,
    val shopPictureUrlNotebook: String? = null,
    val shopPictureUrlMobileAndroid: String? = null,
    val status: String? = null,
    val userName: String? = null,
    val variationList: List<Variation>? = null,
    val products_link_for_buyer_app: Int? = null,
    val download_products_app: Int? = null,
    val multiple_cargo_app: Int? = null,
    val unReadNotificationCnt: Int? = null,
    val consumeOption: Int? = null,
    val activeAppList: List<AppItem>? = null,
    val chartCargoPolicy: Int? = null,
    val memberType: Int? = null,
    val vatRate: String? = null,
    val rootUrl: String? = null,
    val lastOrderDate: Long? = null,
    val orderCount: Int? = null
) : Parcelable {

    /**
     * The ids are compared against the raw memberType integer; in this class only canEditVatRate
     * uses them.
     */
    enum class MemberType(val id: Int) {
        INDIVIDUAL(0),
        LIMITED_INC(1),
        SOLE_PROPRIETORSHIP(2)
    }

    /**
     * True only when consumeOption is exactly 0; a null consumeOption gives false.
     */
    val doNotShowProductsOutOfStock: Boolean get() = consumeOption == 0

    /**
     * True for memberType 1 or 2. For 0 (INDIVIDUAL), null or any other number it is false.
     */
    val canEditVatRate: Boolean
        get() = memberType == MemberType.SOLE_PROPRIETORSHIP.id ||
            memberType == MemberType.LIMITED_INC.id

    /**
     * A null vatRate returns null without calling VatRate.fromValue.
     */
    val vatRateItem: VatRate?
        get() = vatRate?.let { VatRate.fromValue(it) }

    /**
     * Only the exact value 1 enables the list; 0, null or any other number gives false.
     */
    val canShowCurrencyList: Boolean get() = isEligibleForInternationalProductListing == 1

    /** pdetail: whether the shop's cargo is a custom-created assignment; the shop API sends no such field. */
    val customCreatedAssigned: Boolean? get() = null

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write here is paired with a read at the same position in Creator.createFromParcel.
     * Adding, removing or moving a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, approvalType 3 writes the ints 1 and 3, while null writes only 0.
        if (approvalType == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(approvalType) }
        if (cargoCompanyList == null) dest.writeInt(0)
        else {
            // Items are written without any type marker, so the reader must already know which
            // creator rebuilds them.
            dest.writeInt(1); dest.writeInt(cargoCompanyList.size)
            for (item in cargoCompanyList) item.writeToParcel(dest, flags)
        }
        if (categoryList == null) dest.writeInt(0)
        else {
            dest.writeInt(1); dest.writeInt(categoryList.size)
            for (item in categoryList) item.writeToParcel(dest, flags)
        }
        if (dashboardMessage == null) dest.writeInt(0)
        else { dest.writeInt(1); dashboardMessage.writeToParcel(dest, flags) }
        if (debug == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(debug) }
        // The double value goes through writeDouble, so the reader must use readDouble after the
        // flag.
        if (defaultCargoPrice == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeDouble(defaultCargoPrice) }
        // writeString records null itself, so strings need no separate presence flag.
        dest.writeString(errorText)
        if (errorCode == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(errorCode) }
        if (isDigitalSeller == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(isDigitalSeller) }
        if (isEligibleForInternationalProductListing == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(isEligibleForInternationalProductListing) }
        if (isEtsyUser == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(isEtsyUser) }
        dest.writeString(logoFile)
        // The nested object appends its own fields inline right after the flag.
        if (pathList == null) dest.writeInt(0)
        else { dest.writeInt(1); pathList.writeToParcel(dest, flags) }
        dest.writeString(shopPictureUrlMobile)
        dest.writeString(shopPictureUrlNotebook)
        dest.writeString(shopPictureUrlMobileAndroid)
        dest.writeString(status)
        dest.writeString(userName)
        if (variationList == null) dest.writeInt(0)
        else {
            dest.writeInt(1); dest.writeInt(variationList.size)
            for (item in variationList) item.writeToParcel(dest, flags)
        }
        if (products_link_for_buyer_app == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(products_link_for_buyer_app) }
        if (download_products_app == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(download_products_app) }
        if (multiple_cargo_app == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(multiple_cargo_app) }
        if (unReadNotificationCnt == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(unReadNotificationCnt) }
        if (consumeOption == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(consumeOption) }
        if (activeAppList == null) dest.writeInt(0)
        else {
            dest.writeInt(1); dest.writeInt(activeAppList.size)
            for (item in activeAppList) item.writeToParcel(dest, flags)
        }
        if (chartCargoPolicy == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(chartCargoPolicy) }
        if (memberType == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(memberType) }
        dest.writeString(vatRate)
        dest.writeString(rootUrl)
        // lastOrderDate is a Long, so it uses writeLong and is read back with readLong.
        if (lastOrderDate == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeLong(lastOrderDate) }
        if (orderCount == null) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(orderCount) }
    }

    /**
     * A hand-written creator is needed because writeToParcel is overridden by hand. It must
     * consume the parcel in the same layout the writer produced.
     */
    class Creator : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // Reads the flag and then reads the value only when the flag is nonzero. For example,
            // the ints 1, 7 give 7 and a single 0 gives null.
            fun readNullableInt(): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            // Presence flag, then size, then the items one after another
            fun <T> readNullableList(creator: Parcelable.Creator<T>): List<T>? {
                // When the flag is 0, only that one int is consumed, which matches the single
                // writeInt(0) on the writing side.
                if (parcel.readInt() == 0) return null
                val size = parcel.readInt()
                // The size read from the parcel also serves as the initial capacity of the list.
                val list = ArrayList<T>(size)
                var i = 0
                while (i != size) {
                    list.add(creator.createFromParcel(parcel))
                    i++
                }
                return list
            }

            // Kotlin evaluates named arguments in the order they appear at the call site. That
            // order matches the write order, so reordering these lines would misread the parcel.
            return AccountInfo(
                approvalType = readNullableInt(),
                cargoCompanyList = readNullableList(parcelableCreator<CargoCompany>()),
                categoryList = readNullableList(Category.CREATOR),
                dashboardMessage = if (parcel.readInt() == 0) null
                    else parcelableCreator<DashboardMessage>().createFromParcel(parcel),
                debug = readNullableInt(),
                defaultCargoPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                errorText = parcel.readString(),
                errorCode = readNullableInt(),
                isDigitalSeller = readNullableInt(),
                isEligibleForInternationalProductListing = readNullableInt(),
                isEtsyUser = readNullableInt(),
                logoFile = parcel.readString(),
                pathList = if (parcel.readInt() == 0) null
                    else PathList.CREATOR.createFromParcel(parcel),
                shopPictureUrlMobile = parcel.readString(),
                shopPictureUrlNotebook = parcel.readString(),
                shopPictureUrlMobileAndroid = parcel.readString(),
                status = parcel.readString(),
                userName = parcel.readString(),
                variationList = readNullableList(Variation.CREATOR)?.map { it!! },
                products_link_for_buyer_app = readNullableInt(),
                download_products_app = readNullableInt(),
                multiple_cargo_app = readNullableInt(),
                unReadNotificationCnt = readNullableInt(),
                consumeOption = readNullableInt(),
                activeAppList = readNullableList(parcelableCreator<AppItem>()),
                chartCargoPolicy = readNullableInt(),
                memberType = readNullableInt(),
                vatRate = parcel.readString(),
                rootUrl = parcel.readString(),
                lastOrderDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                orderCount = readNullableInt()
            )
        }

        /**
         * Returns an array of nulls with the requested length, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android looks up a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfo> = Creator()
    }
}
