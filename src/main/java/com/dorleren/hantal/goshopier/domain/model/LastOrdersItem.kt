/*
 * Holds one past order as read from a JSON response and lets it travel between Android components
 * as a Parcelable. The JSON side is handled by a generated Moshi adapter working from the
 * constructor properties. The Parcel side is hand-written: writeToParcel and createFromParcel must
 * visit the same fields in the same order. Every nullable number or nested object is preceded by
 * an int flag so null survives the round trip.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastOrdersItem(

    @field:Json(name = "totalPrice")
    val totalPrice: Double? = null,

    @field:Json(name = "orderID")
    val orderID: String? = null,

    @field:Json(name = "orderDaysText")
    val orderDaysText: String? = null,

    @field:Json(name = "orderItemList")
    val orderItemList: OrderItemListItem? = null,

    @field:Json(name = "currency")
    val currency: Int? = null,

    @field:Json(name = "textTotalPrice")
    val textTotalPrice: String? = null,

    @field:Json(name = "orderState")
    val orderState: Int? = null,

    @field:Json(name = "refundStatus")
    val refundStatus: Int? = null
) : Parcelable {

    /**
     * Derived on every access and not a constructor property, so it is neither parsed, written to
     * JSON nor parceled. Example: orderState 2 with refundStatus 2 gives the orange dot,
     * orderState 2 with refundStatus null gives the red dot, and orderState null or 3 gives null.
     */
    val stateIcon: Int?
        get() = when (orderState) {
            0 -> R.drawable.ic_green_dot
            1 -> R.drawable.ic_tick_purple
            2 -> if (refundStatus == 2) R.drawable.ic_orange_dot_2 else R.drawable.ic_red_dot
            else -> null
        }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flag 0 means null and nothing follows; flag 1 means the value follows. Strings need no flag
     * because writeString accepts null. Any field added or reordered here must be mirrored in
     * createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalPrice)
        }
        dest.writeString(orderID)
        dest.writeString(orderDaysText)
        if (orderItemList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested item writes its fields inline, so createFromParcel must read them back
            // with OrderItemListItem.CREATOR at exactly this position.
            orderItemList.writeToParcel(dest, flags)
        }
        if (currency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currency)
        }
        dest.writeString(textTotalPrice)
        if (orderState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderState)
        }
        if (refundStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(refundStatus)
        }
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery can find it.
     */
    companion object CREATOR : Parcelable.Creator<LastOrdersItem> {
        override fun createFromParcel(parcel: Parcel): LastOrdersItem {
            // The flag is read first and the value only when the flag is non-zero. With flag 0,
            // the next read is already orderID.
            val totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val orderID = parcel.readString()
            val orderDaysText = parcel.readString()
            val orderItemList =  if (parcel.readInt() == 0) null
            else OrderItemListItem.CREATOR.createFromParcel(parcel)
            val currency =  if (parcel.readInt() == 0) null else parcel.readInt()
            val textTotalPrice = parcel.readString()
            val orderState =  if (parcel.readInt() == 0) null else parcel.readInt()
            val refundStatus =  if (parcel.readInt() == 0) null else parcel.readInt()

            return LastOrdersItem(totalPrice, orderID, orderDaysText, orderItemList, currency, textTotalPrice, orderState, refundStatus)
        }

        override fun newArray(size: Int): Array<LastOrdersItem?> {
            return arrayOfNulls(size)
        }
    }
}
