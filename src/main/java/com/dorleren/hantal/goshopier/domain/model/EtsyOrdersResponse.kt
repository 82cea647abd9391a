/*
 * Wraps a server reply made of error fields, a list of orders and a count, and parcels it. Each
 * nullable value gets a 0/1 presence flag. The list also writes its size, followed by each order
 * through EtsyOrder's own parcel code. The Creator reads everything back in exactly that order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key etsyOrders fills the orders property.
 */
@JsonClass(generateAdapter = true)
data class EtsyOrdersResponse(

    @Json(name = "errorCode")
    val errorCode: Int? = null,

    @Json(name = "errorText")
    val errorText: String? = null,

    @Json(name = "etsyOrders")
    val orders: List<EtsyOrder>? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "orderCount")
    val orderCount: Int? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (errorCode == null) writeInt(0) else {
            writeInt(1)
            writeInt(errorCode)
        }
        writeString(errorText)
        // An empty list writes flag 1 and size 0, so it comes back as an empty list, not null.
        if (orders == null) writeInt(0) else {
            writeInt(1)
            writeInt(orders.size)
            orders.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(status)
        if (orderCount == null) writeInt(0) else {
            writeInt(1)
            writeInt(orderCount)
        }
        Unit
    }

    class Creator : Parcelable.Creator<EtsyOrdersResponse> {

        override fun createFromParcel(parcel: Parcel): EtsyOrdersResponse {
            val errorCode: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val errorText = parcel.readString()
            // Reads listSize orders one after another with EtsyOrder.CREATOR. Any mismatch in
            // EtsyOrder's field order would shift every later read, including status and
            // orderCount.
            val orders: List<EtsyOrder>? = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                ArrayList<EtsyOrder>(listSize).apply {
                    var i = 0
                    while (i != listSize) {
                        add(EtsyOrder.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
            }
            val status = parcel.readString()
            val orderCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            return EtsyOrdersResponse(
                errorCode,
                errorText,
                orders,
                status,
                orderCount
            )
        }

        override fun newArray(size: Int): Array<EtsyOrdersResponse?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EtsyOrdersResponse> = Creator()
    }
}
