/*
 * Holds three optional counts about a discount audience, readable from JSON and passable through
 * an Android Parcel. Each field is written as a flag int, 0 for null and 1 otherwise, followed by
 * the value when it is present. Creator then reads each flag and its value back in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountAudienceUsersResponse(

    @Json(name = "usableDiscountCode")
    val usableDiscountCode: Int? = null,
    @Json(name = "specifiedPersonCount")
    val specifiedPersonCount: Int? = null,
    @Json(name = "availablePersonCount")
    val availablePersonCount: Int? = null

) : Parcelable {

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (usableDiscountCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usableDiscountCode)
        }
        if (specifiedPersonCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specifiedPersonCount)
        }
        if (availablePersonCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availablePersonCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscountAudienceUsersResponse> {
        override fun createFromParcel(parcel: Parcel): DiscountAudienceUsersResponse {
            // Arguments are evaluated left to right, so each flag is read just before its value.
            // The third argument tests != 0 instead of == 0 but decodes the same way. Example:
            // null, 5, null is written as 0, 1, 5, 0 and read back as null, 5, null.
            return DiscountAudienceUsersResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<DiscountAudienceUsersResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountAudienceUsersResponse> = Creator()
    }

}
