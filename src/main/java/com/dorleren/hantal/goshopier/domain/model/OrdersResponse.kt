/*
 * Holds a response with an error code and text, a list of Order items, a status, an order count
 * and a bottomSheet string, each optional; Moshi maps the @Json keys onto these properties. The
 * object also travels in an Android Parcel. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: errorCode, errorText, orders,
 * status, orderCount, bottomSheet.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersResponse (

  @Json(name="errorCode"   ) val errorCode   : Int?         = null,
  @Json(name="errorText"   ) val errorText   : String?      = null,
  @Json(name="orders"      ) val orders      : List<Order>? = null,
  @Json(name="status"      ) val status      : String?      = null,
  @Json(name="orderCount"  ) val orderCount  : Int?         = null,
  @Json(name="bottomSheet" ) var bottomSheet : String?      = null

): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Nullable values are preceded by a 0/1 presence flag
    if (errorCode == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(errorCode)
    }
    parcel.writeString(errorText)
    // A null list is written as a single 0. Otherwise the flag 1 is written, then the size, then
    // each Order writes itself, so two orders give 1, 2 and then both orders' data.
    if (orders == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(orders.size)
      for (order in orders) {
        order.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(status)
    if (orderCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(orderCount)
    }
    parcel.writeString(bottomSheet)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OrdersResponse> {
    override fun createFromParcel(parcel: Parcel): OrdersResponse {
      // The presence flag is read first, and the value int is read only when the flag is nonzero,
      // mirroring writeToParcel.
      val errorCode = if (parcel.readInt() == 0) null else parcel.readInt()
      val errorText = parcel.readString()
      val orders: ArrayList<Order>?
      if (parcel.readInt() == 0) {
        orders = null
      } else {
        val size = parcel.readInt()
        // The list is pre-sized to the written count, and each entry is rebuilt by Order.CREATOR
        // in the order it was written.
        orders = ArrayList(size)
        for (i in 0 until size) {
          orders.add(Order.CREATOR.createFromParcel(parcel))
        }
      }
      val status = parcel.readString()
      val orderCount = if (parcel.readInt() != 0) parcel.readInt() else null
      val bottomSheet = parcel.readString()
      return OrdersResponse(errorCode, errorText, orders, status, orderCount, bottomSheet)
    }

    override fun newArray(size: Int): Array<OrdersResponse?> {
      return arrayOfNulls(size)
    }
  }
}
