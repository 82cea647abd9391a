/*
 * Holds an order report's chart list, error fields, last-30-day data and status. It is read from
 * JSON through its Moshi adapter and written to and read from an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order: the
 * chart count and each chart, then errorCode, errorText, last30Day and status. Each nullable
 * non-String value is preceded by a 0 or 1 presence flag.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderReportResponse(
    @field:Json(name = "chart")
    val chart: List<Chart> = emptyList(),
    @field:Json(name = "errorCode")
    val errorCode: Int? = null,
    @field:Json(name = "errorText")
    val errorText: String? = null,
    @field:Json(name = "last30Day")
    val last30Day: Last30Day? = null,
    @field:Json(name = "status")
    val status: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chart.size)
        for (chart in chart) {
            chart.writeToParcel(parcel, flags)
        }

        // A null errorCode writes only 0. A value of 7 writes 1 and then 7; createFromParcel
        // checks the flag before reading the value.
        if(errorCode == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(errorCode) }

        parcel.writeString(errorText)

        if(last30Day == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            last30Day.writeToParcel(parcel, flags)
        }

        parcel.writeString(status)
    }

    class Creator : Parcelable.Creator<OrderReportResponse> {
        override fun createFromParcel(parcel: Parcel): OrderReportResponse {
            val length = parcel.readInt()
            // The list is sized from the count written first, so a count of 0 gives an empty list
            // and the loop does not run.
            val mutableList: MutableList<Chart> = ArrayList(length)
            var j = 0
            while (j != length) {
                mutableList.add(Chart.CREATOR.createFromParcel(parcel))
                j++
            }

            // Kotlin evaluates named arguments in the order they are written here, which matches
            // the write order; reordering them would misread the parcel.
            return OrderReportResponse(
                chart = mutableList,
                errorCode = if(parcel.readInt() == 0) null else parcel.readInt(),
                errorText = parcel.readString(),
                last30Day = if (parcel.readInt() == 0) null else parcelableCreator<Last30Day>().createFromParcel(parcel),
                status = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OrderReportResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderReportResponse> = Creator()
    }
}
