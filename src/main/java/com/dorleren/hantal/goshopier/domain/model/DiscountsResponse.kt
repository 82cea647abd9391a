/*
 * Carries a discounts list reply: a status, error text and code, an optional list of
 * DiscountCoupon, and a count that stays mutable after construction. Moshi parses it, and it
 * travels between Android components as a Parcelable. writeToParcel and Creator must agree on the
 * field order: status, errorText, errorCode, coupons, discountsCount.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountsResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "coupons")
    val coupons: List<DiscountCoupon>? = null,
    @Json(name = "discountsCount")
    var discountsCount: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(errorText)
        if (errorCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        // The list is written as a presence flag, then its size, then each coupon through its own
        // writeToParcel. createFromParcel reads the size and rebuilds each element with
        // DiscountCoupon.CREATOR, so that creator must consume exactly what writeToParcel wrote,
        // or every later field is misread.
        if (coupons == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(coupons.size)
            for (coupon in coupons) {
                coupon.writeToParcel(parcel, flags)
            }
        }
        if (discountsCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The cast is needed because discountsCount is a var, so Kotlin cannot smart-cast it
            // to Int after the null check.
            parcel.writeInt(discountsCount as Int)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<DiscountsResponse> {
        override fun createFromParcel(parcel: Parcel): DiscountsResponse {
            val status = parcel.readString()
            val errorText = parcel.readString()
            // A leading 0 marks a null nullable value.
            val errorCode = if (parcel.readInt() == 0) null else parcel.readInt()
            val coupons: ArrayList<DiscountCoupon>?
            if (parcel.readInt() == 0) {
                coupons = null
            } else {
                val size = parcel.readInt()
                coupons = ArrayList(size)
                for (i in 0 until size) {
                    coupons.add(DiscountCoupon.CREATOR.createFromParcel(parcel))
                }
            }
            val discountsCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return DiscountsResponse(status, errorText, errorCode, coupons, discountsCount)
        }

        override fun newArray(size: Int): Array<DiscountsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
