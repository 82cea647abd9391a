/*
 * Carries an order report load result, made of a status, an optional message and an optional
 * report, across Parcel boundaries. The write and read order match: status name, message, presence
 * flag, and then the report body only when present.
 */
package com.dorleren.hantal.goshopier.ui.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.OrderReportResponse
import com.dorleren.hantal.goshopier.utils.domain.Status
import unnamed.Resource

class OrderReportViewState(
    val status: Status,
    val message: String?,
    val orderReport: OrderReportResponse?
) : Resource<OrderReportResponse>(status, message), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderReportViewState> = object : Parcelable.Creator<OrderReportViewState> {
            override fun createFromParcel(parcel: Parcel): OrderReportViewState {
                // The arguments are read left to right: the status name, the message, an int flag,
                // and then the report body only when the flag is non-zero. A missing status name
                // makes !! throw.
                return OrderReportViewState(Status.valueOf(parcel.readString()!!), parcel.readString(), if (parcel.readInt() == 0) null else OrderReportResponse.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<OrderReportViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(message)
        // When orderReport is null only the int 0 is written, so the parcel ends there for this
        // object.
        if (orderReport != null) {
            parcel.writeInt(1)
            orderReport.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
