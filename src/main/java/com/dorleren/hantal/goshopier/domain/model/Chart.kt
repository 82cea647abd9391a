/*
 * Holds a month label and an optional total. It is read from JSON through a generated Moshi
 * adapter and passed between Android components as a Parcelable, whose read order must match its
 * write order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Chart(
    @field:Json(name = "month")
    val month: String? = null,
    @field:Json(name = "total")
    val total: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        // A presence flag goes before the double so that null survives the round trip: a total of
        // 12.5 writes 1 and then 12.5, while null writes only 0.
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
    }

    class Creator : Parcelable.Creator<Chart> {
        override fun createFromParcel(parcel: Parcel) = Chart(
            month = parcel.readString(),
            total = parcel.readInt().let { if (it != 0) parcel.readDouble() else null }
        )

        override fun newArray(size: Int): Array<Chart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chart> = Creator()
    }
}
