/*
 * Request carrying one order's cargo completion details plus an optional list of OrderCompleteItem
 * entries; a generated Moshi adapter handles JSON and the hand-written code handles Android
 * parcels. The parcel form is flag-prefixed nullable ints, then the cargo ID string. After that
 * comes a flag, a count and each nested item in its own parcel form.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCompleteRequest(
    @Json(name = "orderID")
    val orderID: Int? = null,

    @Json(name = "cargoCompany")
    val cargoCompany: Int? = null,

    @Json(name = "cargoID")
    val cargoID: String? = null,

    @Json(name = "multipleOrders")
    val multipleOrders: List<OrderCompleteItem>? = null
) : Parcelable {

    class Creator : Parcelable.Creator<OrderCompleteRequest> {
        override fun createFromParcel(parcel: Parcel): OrderCompleteRequest {
            val orderID = if (parcel.readInt() == 0) null else parcel.readInt()
            val cargoCompany = if (parcel.readInt() == 0) null else parcel.readInt()
            val cargoID = parcel.readString()
            // A flag of 0 restores null. Otherwise the count sizes the list, and each item is read
            // with OrderCompleteItem's creator, consuming exactly what its writeToParcel wrote.
            var multipleOrders: ArrayList<OrderCompleteItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<OrderCompleteItem>(size)
                for (i in 0 until size) {
                    list.add(OrderCompleteItem.CREATOR.createFromParcel(parcel))
                }
                multipleOrders = list
            }
            return OrderCompleteRequest(orderID, cargoCompany, cargoID, multipleOrders)
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderCompleteRequest>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCompleteRequest> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable values are preceded by 0 for null or 1 for a present value
            if (orderID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderID)
            }
            if (cargoCompany == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cargoCompany)
            }
            writeString(cargoID)
            // An empty list writes flag 1 and size 0, so it comes back as an empty list, not as
            // null.
            if (multipleOrders == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(multipleOrders.size)
                for (item in multipleOrders) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }
}
