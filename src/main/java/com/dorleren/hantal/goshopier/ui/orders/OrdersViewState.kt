/*
 * Wraps an orders result as a Resource status and message plus an optional OrdersResponse, and
 * makes it Parcelable. The Parcel constructor must read in the same order writeToParcel writes:
 * the status name, the message, then a 0/1 flag followed by the response bytes only when the flag
 * is 1.
 */
package com.dorleren.hantal.goshopier.ui.orders

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrdersResponse
import com.dorleren.hantal.goshopier.utils.domain.Status
import unnamed.Resource

class OrdersViewState(
    private val status: Status,
    private val message: String?,
    val response: OrdersResponse? = null
) :
    Resource<OrdersResponse>(
        status,
        message
    ),
    Parcelable {
    /**
     * Null when there is no response, when its orders list is null, or when that list is empty.
     */
    val firstOrder: Order?
        get() = response?.let { it.orders?.firstOrNull() }

    constructor(parcel: Parcel) : this(
        Status.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrdersResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(message)
        // The 0/1 marker tells the reading constructor whether response bytes follow before it
        // calls OrdersResponse.CREATOR.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrdersViewState> {
        override fun createFromParcel(parcel: Parcel): OrdersViewState {
            return OrdersViewState(parcel)
        }

        override fun newArray(size: Int): Array<OrdersViewState?> {
            return arrayOfNulls(size)
        }
    }
}
