/*
 * Holds one claim record received as JSON and lets it move between Android components as a
 * Parcelable. Moshi fills it from the JSON keys named in the @Json annotations. writeToParcel
 * flattens it into a Parcel, and CREATOR.createFromParcel rebuilds it by reading the same values
 * in the same order. Strings are written as they are, while each nullable Int and the item list
 * get a 0/1 presence flag first. Nested ClaimOrderItem entries use that type's own Parcelable
 * methods, so both sides must stay in step field by field.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks a key still parses
 * and leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class Claim(
    @Json(name = "buyerName")
    val buyerName: String? = null,
    @Json(name = "buyerSurname")
    val buyerSurname: String? = null,
    @Json(name = "claimDatetime")
    val claimDatetime: Int? = null,
    @Json(name = "claimStatus")
    val claimStatus: Int? = null,
    @Json(name = "claimType")
    val claimType: String? = null,
    @Json(name = "claimMessage")
    val claimMessage: String? = null,
    @Json(name = "customerText")
    val customerText: String? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "orderId")
    val orderId: String? = null,
    @Json(name = "sellerActionDatetime")
    val sellerActionDatetime: Int? = null,
    @Json(name = "sellerText")
    val sellerText: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "reclaimDatetime")
    val reclaimDatetime: Int? = null,
    @Json(name = "customerReclaimText")
    val customerReclaimText: String? = null,
    @Json(name = "productCount")
    val productCount: Int? = null,
    @Json(name = "claimOrderThumbUrl")
    val claimOrderThumbUrl: String? = null,
    @Json(name = "claimTitle")
    val claimTitle: String? = null,
    @Json(name = "sellerName")
    val sellerName: String? = null,
    @Json(name = "sellerSurname")
    val sellerSurname: String? = null,
    @Json(name = "orderPrice")
    val orderPrice: String? = null,
    @Json(name = "orderDate")
    val orderDate: Int? = null,
    @Json(name = "orderName")
    val orderName: String? = null,
    @Json(name = "orderItemList")
    val orderItemList: List<ClaimOrderItem?>? = null,
    @Json(name = "claimOrderThumbUrlV2")
    val claimOrderThumbUrlV2: String? = null
) : android.os.Parcelable {
  // Returns 0, so no special content such as file descriptors is reported for this parcel.
  override fun describeContents() = 0

  // The write order here is the wire format; any field added, removed or reordered must be changed
  // the same way in createFromParcel or every later read shifts.
  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeString(buyerName)
    dest.writeString(buyerSurname)
    // A nullable Int is encoded as a flag plus a value: claimDatetime = 5 writes 1 then 5, while
    // null writes only 0, which createFromParcel reads back as null.
    if (claimDatetime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(claimDatetime)
    }
    if (claimStatus == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(claimStatus)
    }
    dest.writeString(claimType)
    dest.writeString(claimMessage)
    dest.writeString(customerText)
    dest.writeString(errorText)
    dest.writeString(orderId)
    if (sellerActionDatetime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(sellerActionDatetime)
    }
    dest.writeString(sellerText)
    dest.writeString(status)
    if (reclaimDatetime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(reclaimDatetime)
    }
    dest.writeString(customerReclaimText)
    if (productCount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(productCount)
    }
    dest.writeString(claimOrderThumbUrl)
    dest.writeString(claimTitle)
    dest.writeString(sellerName)
    dest.writeString(sellerSurname)
    dest.writeString(orderPrice)
    if (orderDate == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(orderDate)
    }
    dest.writeString(orderName)
    // The list is encoded as a presence flag, then its size, then one flag per element followed by
    // that element's own data. For example, [item, null] writes 1, 2, 1, the item's fields, and
    // then 0.
    if (orderItemList == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(orderItemList.size)
      orderItemList.forEach {
        if (it == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          // The caller's flags are passed on unchanged to the nested item.
          it.writeToParcel(dest, flags)
        }
      }
    }
    // This is written last, so it must also be read last.
    dest.writeString(claimOrderThumbUrlV2)
  }

  companion object {
    @JvmField val CREATOR: android.os.Parcelable.Creator<Claim> =
        object : android.os.Parcelable.Creator<Claim> {
          override fun createFromParcel(source: android.os.Parcel): Claim {
            val buyerName = source.readString()
            val buyerSurname = source.readString()
            // The flag readInt is evaluated before the value readInt, so the value is only read
            // when the flag was non-zero, matching the writer.
            val claimDatetime = if (source.readInt() == 0) null else source.readInt()
            val claimStatus = if (source.readInt() == 0) null else source.readInt()
            val claimType = source.readString()
            val claimMessage = source.readString()
            val customerText = source.readString()
            val errorText = source.readString()
            val orderId = source.readString()
            val sellerActionDatetime = if (source.readInt() == 0) null else source.readInt()
            val sellerText = source.readString()
            val status = source.readString()
            val reclaimDatetime = if (source.readInt() == 0) null else source.readInt()
            val customerReclaimText = source.readString()
            val productCount = if (source.readInt() == 0) null else source.readInt()
            val claimOrderThumbUrl = source.readString()
            val claimTitle = source.readString()
            val sellerName = source.readString()
            val sellerSurname = source.readString()
            val orderPrice = source.readString()
            val orderDate = if (source.readInt() == 0) null else source.readInt()
            val orderName = source.readString()
            // The size is read inside the range expression, so map runs once per stored element,
            // and each pass consumes one flag.
            val orderItemList: List<ClaimOrderItem?>? =
                if (source.readInt() == 0) null else (0 until source.readInt()).map {
                  // Reads back exactly what ClaimOrderItem.writeToParcel wrote for a non-null
                  // element.
                  if (source.readInt() == 0) null else com.dorleren.hantal.goshopier.domain.model.ClaimOrderItem.CREATOR.createFromParcel(source)
                }
            val claimOrderThumbUrlV2 = source.readString()
            // The arguments are positional and follow the constructor's declaration order, not the
            // read order.
            return Claim(
                buyerName, buyerSurname, claimDatetime, claimStatus, claimType, claimMessage,
                customerText, errorText, orderId, sellerActionDatetime, sellerText, status,
                reclaimDatetime, customerReclaimText, productCount, claimOrderThumbUrl, claimTitle,
                sellerName, sellerSurname, orderPrice, orderDate, orderName, orderItemList,
                claimOrderThumbUrlV2)
          }

          // Creates an array of the requested size with every slot null.
          override fun newArray(size: Int): Array<Claim?> = arrayOfNulls(size)
        }
  }
}
