/*
 * Carries one order's cargo completion details; it is turned into JSON by a generated Moshi
 * adapter and passed across Android parcels by the hand-written writeToParcel and Creator.
 */
package com.dorleren.hantal.goshopier.domain.model.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCompleteItem(
    @Json(name = "orderID")
    val orderID: Int? = null,

    @Json(name = "cargoCompany")
    val cargoCompany: Int? = null,

    @Json(name = "cargoID")
    val cargoID: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<OrderCompleteItem> {
        /**
         * Reads fields in exactly the order writeToParcel writes them: a flag and then the value
         * for each nullable int, then the string. Any mismatch would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): OrderCompleteItem = OrderCompleteItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderCompleteItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCompleteItem> = Creator()
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable ints are preceded by 0 for null or 1 for a present value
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
        }
    }
}
