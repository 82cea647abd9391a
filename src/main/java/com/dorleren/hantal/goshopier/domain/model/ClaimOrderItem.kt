/*
 * Wraps a single optional product name. It is decoded from JSON by a generated Moshi adapter and
 * sent through Android Parcels by writing and then reading that one string.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClaimOrderItem(
    @field:Json(name = "productName")
    val productName: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
    }

    class Creator : Parcelable.Creator<ClaimOrderItem> {
        /**
         * Reads back the single string that writeToParcel wrote, so a null name comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = ClaimOrderItem(
            productName = parcel.readString()
        )

        override fun newArray(size: Int): Array<ClaimOrderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimOrderItem> = Creator()
    }
}
