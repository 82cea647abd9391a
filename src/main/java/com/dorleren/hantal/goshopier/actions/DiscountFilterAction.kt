/*
 * Holds the discount-list filter a user picks and turns it into request parameters for
 * DiscountsUseCase. toDiscountsParams walks the set fields in a fixed order, makes one
 * DiscountFilterSubAction per clause, serializes the list to a JSON string with Moshi and pairs it
 * with the sort key, page, key and search text. The same fields can also be passed through a
 * Parcel, where writeToParcel and CREATOR must keep one shared field order.
 */
package com.dorleren.hantal.goshopier.actions

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.DiscountAudience
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.core.Constants.DiscountSort
import com.dorleren.hantal.goshopier.core.Constants.DiscountStatus
import com.dorleren.hantal.goshopier.core.Constants.DiscountType
import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import unnamed.toEpochSecondTurkey

/**
 * Fields are var so a filter can be edited in place; a new instance starts with method COUPON,
 * audience NORMAL and every other field null.
 */
data class DiscountFilterAction(
    var discountStatus: DiscountStatus? = null,
    var discountType: DiscountType? = null,
    var discountMethod: DiscountMethod? = DiscountMethod.COUPON,
    var discountAudience: DiscountAudience? = DiscountAudience.NORMAL,
    var minQuantity: Int? = null,
    var maxQuantity: Int? = null,
    var startCreatedDateTime: LocalDate? = null,
    var endCreatedDateTime: LocalDate? = null,
    var startValidityDateTime: LocalDate? = null,
    var endValidityDateTime: LocalDate? = null,
    var order: DiscountSort? = null,
) : Parcelable {

    /**
     * Checks method but never audience, so with the defaults this returns true because
     * discountMethod is COUPON.
     */
    fun hasAnyFilter(): Boolean {
        return !(discountMethod == null
                && discountStatus == null
                && discountType == null
                && minQuantity == null
                && maxQuantity == null
                && startCreatedDateTime == null
                && endCreatedDateTime == null
                && startValidityDateTime == null
                && endValidityDateTime == null
                && order == null)
    }

    /**
     * Same check as hasAnyFilter but without discountMethod, so a filter holding only its defaults
     * returns false here.
     */
    fun hasOtherFilters(): Boolean {
        return !(discountStatus == null
                && discountType == null
                && minQuantity == null
                && maxQuantity == null
                && startCreatedDateTime == null
                && endCreatedDateTime == null
                && startValidityDateTime == null
                && endValidityDateTime == null
                && order == null)
    }

    /**
     * Clauses are added in this order: status, type, method, audience, quantity, created date,
     * validity date; with only the defaults set, the JSON holds just the method and audience
     * clauses.
     */
    fun toDiscountsParams(
        page: Int?,
        appKey: String?,
        search: String?,
    ): DiscountsUseCase.DiscountsParams {
        // Sort is sent as the enum's stringId, or null for no sort.
        var sortFilterString: String? = null

        order?.let {
            sortFilterString = it.stringId
        }

        val filterString: String?
        val filterContents = ArrayList<DiscountFilterSubAction>()

        // Each enum clause sends the constant's id as filterVal and its tag as filterType.
        discountStatus?.let { discountStatus ->
            filterContents.add(DiscountFilterSubAction(
                filterVal = this@DiscountFilterAction.discountStatus?.id,
                filterType = discountStatus.tag
            ))
        }

        discountType?.let { discountType ->
            filterContents.add(DiscountFilterSubAction(
                filterVal = this@DiscountFilterAction.discountType?.id,
                filterType = discountType.tag
            ))
        }

        discountMethod?.let { discountMethod ->
            filterContents.add(DiscountFilterSubAction(
                filterVal = this@DiscountFilterAction.discountMethod?.id,
                filterType = discountMethod.tag
            ))
        }

        // Added with no null check, so an audience clause is always present; when audience is null
        // both of its values are null, and Moshi, which leaves out nulls by default, writes it as
        // an empty object.
        filterContents.add(DiscountFilterSubAction(
                filterVal = discountAudience?.id,
                filterType = discountAudience?.tag
            ))


        // One range clause covers both bounds, and a missing bound is left out of the JSON:
        // minQuantity 5 with no max gives a clause with filterVal 5 and no filterVal2 key.
        if (minQuantity != null || maxQuantity != null) {
            filterContents.add(DiscountFilterSubAction(
                filterVal = minQuantity,
                filterVal2 = maxQuantity,
                filterType = "quantity"
            ))
        }
        
        // Dates go out as Int values from toEpochSecondTurkey; the end date is moved one day
        // forward first, so an end of day D is sent as the value for D+1.
        if (startCreatedDateTime != null || endCreatedDateTime != null) {
            filterContents.add(DiscountFilterSubAction(
                filterVal = startCreatedDateTime?.toEpochSecondTurkey()?.toInt(),
                filterVal2 = endCreatedDateTime?.plusDays(1)?.toEpochSecondTurkey()?.toInt(),
                filterType = "created_datetime"
            ))
        }

        // Built like the created-date clause, including the one-day shift of the end date.
        if (startValidityDateTime != null || endValidityDateTime != null) {
            filterContents.add(DiscountFilterSubAction(
                filterVal = startValidityDateTime?.toEpochSecondTurkey()?.toInt(),
                filterVal2 = endValidityDateTime?.plusDays(1)?.toEpochSecondTurkey()?.toInt(),
                filterType = "validity_datetime"
            ))
        }

        // A fresh Moshi is built on every call; the parameterized List type is needed because the
        // element type is erased at runtime.
        if (filterContents.isNotEmpty()) {
            filterString = try {
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<DiscountFilterSubAction>>(
                    Types.newParameterizedType(List::class.java, DiscountFilterSubAction::class.java)
                ).toJson(filterContents.toList())
            } catch (e: Exception) {
                // Any serialization error drops the whole filter, and the request goes out with
                // only sort, page, key and search.
                null
            }
        } else {
            filterString = null
        }

        return DiscountsUseCase.DiscountsParams(
            token = appKey,
            page = page,
            filter = filterString,
            order = sortFilterString,
            search = search
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable non-date field is written as an Int flag, 0 for null, or 1 followed by the
     * value, with enums written by name. CREATOR reads the same sequence, so adding or reordering
     * a field here needs the matching change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (discountStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discountStatus!!.name)
        }

        if (discountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discountType!!.name)
        }

        if (discountMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discountMethod!!.name)
        }

        if (discountAudience == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discountAudience!!.name)
        }

        if (minQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minQuantity ?: 0)
        }

        if (maxQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxQuantity ?: 0)
        }

        // Dates use Java serialization, which records null itself, so these four have no flag.
        parcel.writeSerializable(startCreatedDateTime)
        parcel.writeSerializable(endCreatedDateTime)
        parcel.writeSerializable(startValidityDateTime)
        parcel.writeSerializable(endValidityDateTime)

        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(order!!.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountFilterAction> = object : Parcelable.Creator<DiscountFilterAction> {
            // Kotlin evaluates named arguments in the order written, so this list must stay in
            // writeToParcel's order; valueOf throws IllegalArgumentException if a written name no
            // longer matches a constant.
            override fun createFromParcel(parcel: Parcel): DiscountFilterAction {
                return DiscountFilterAction(
                    discountStatus = if (parcel.readInt() == 0) null else DiscountStatus.valueOf(parcel.readString()!!),
                    discountType = if (parcel.readInt() == 0) null else DiscountType.valueOf(parcel.readString()!!),
                    discountMethod = if (parcel.readInt() == 0) null else DiscountMethod.valueOf(parcel.readString()!!),
                    discountAudience = if (parcel.readInt() == 0) null else DiscountAudience.valueOf(parcel.readString()!!),
                    minQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    maxQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    startCreatedDateTime = parcel.readSerializable() as LocalDate?,
                    endCreatedDateTime = parcel.readSerializable() as LocalDate?,
                    startValidityDateTime = parcel.readSerializable() as LocalDate?,
                    endValidityDateTime = parcel.readSerializable() as LocalDate?,
                    order = if (parcel.readInt() == 0) null else DiscountSort.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DiscountFilterAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
