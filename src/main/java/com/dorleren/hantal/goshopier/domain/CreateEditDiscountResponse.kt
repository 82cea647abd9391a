/*
 * Carries a server reply made of an error code, error text, a status string, error details and a
 * discount coupon, each defaulting to null when its JSON key is absent. successful is true only
 * for the exact, case-sensitive status "Success", and data returns the coupon. writeToParcel and
 * CREATOR.createFromParcel pass the five values through an Android Parcel and must handle them in
 * the same order.
 */
package com.dorleren.hantal.goshopier.domain

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateEditDiscountResponse(
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "errorInfo")
    val errorInfo: ErrorInfo? = null,
    @Json(name = "updatedDiscount")
    val updatedDiscount: DiscountCoupon? = null
) : Parcelable {
    /** The server answered "Success". */
    val successful: Boolean get() = status == "Success"

    /** The discount as the server saved it. */
    val data: DiscountCoupon? get() = updatedDiscount

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is errorCode, errorText, status, errorInfo, updatedDiscount, and
     * createFromParcel reads in that same order. Reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (errorCode == null) {
            // The 0 or 1 flag tells the reader whether an int follows. A null errorCode therefore
            // differs from 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        parcel.writeString(errorText)
        parcel.writeString(status)
        if (errorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorInfo.writeToParcel(parcel, flags)
        }
        if (updatedDiscount == null) {
            parcel.writeInt(0)
            // The method returns right after the 0 flag, so nothing follows for an absent coupon.
            // The reader sees 0 and skips the coupon read.
            return
        }
        parcel.writeInt(1)
        updatedDiscount.writeToParcel(parcel, flags)
    }

    /**
     * The companion is named CREATOR so that Android finds it as the static CREATOR field when it
     * unparcels the object.
     */
    companion object CREATOR : Parcelable.Creator<CreateEditDiscountResponse> {
        override fun createFromParcel(parcel: Parcel): CreateEditDiscountResponse {
            return CreateEditDiscountResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ErrorInfo>().createFromParcel(parcel),
                if (parcel.readInt() != 0) DiscountCoupon.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CreateEditDiscountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
