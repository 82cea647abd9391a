/*
 * Holds one order record that Moshi decodes from JSON and that Android can pass between components
 * as a Parcelable. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null. writeToParcel writes the properties in constructor order, and
 * createFromParcel reads them back by position in that same order. Because of this, both methods
 * must change together whenever a property is added, removed or reordered. The nested
 * OrderItemListItem is written and read by its own parcel code, placed in the middle of this
 * layout.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastFiveOrdersItem(
    @Json(name = "cargoType")
    val cargoType: Int? = null,
    @Json(name = "customerState")
    val customerState: String? = null,
    @Json(name = "totalPrice")
    val totalPrice: Int? = null,
    @Json(name = "orderItemList")
    val orderItemList: OrderItemListItem? = null,
    @Json(name = "installmentExtraFee")
    val installmentExtraFee: Int? = null,
    @Json(name = "customerCity")
    val customerCity: String? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "customerCountry")
    val customerCountry: String? = null,
    @Json(name = "orderState")
    val orderState: Int? = null,
    @Json(name = "customerSurname")
    val customerSurname: String? = null,
    @Json(name = "datetime")
    val datetime: Int? = null,
    @Json(name = "customerPhone")
    val customerPhone: String? = null,
    @Json(name = "couponUsed")
    val couponUsed: Int? = null,
    @Json(name = "customerPostCode")
    val customerPostCode: String? = null,
    @Json(name = "customerEmail")
    val customerEmail: String? = null,
    @Json(name = "customerNote")
    val customerNote: String? = null,
    @Json(name = "currency")
    val currency: Int? = null,
    @Json(name = "cargoTrackingNumber")
    val cargoTrackingNumber: String? = null,
    @Json(name = "thumbUrl")
    val thumbUrl: String? = null,
    @Json(name = "textInstallmentExtraFee")
    val textInstallmentExtraFee: Int? = null,
    @Json(name = "customerAddress")
    val customerAddress: String? = null,
    @Json(name = "cargoCodeAllreadyGenerated")
    val cargoCodeAllreadyGenerated: Int? = null,
    @Json(name = "orderID")
    val orderID: String? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "actionList")
    val actionList: List<Int?>? = null,
    @Json(name = "customerName")
    val customerName: String? = null,
    @Json(name = "textCouponPrice")
    val textCouponPrice: Int? = null,
    @Json(name = "tagList")
    val tagList: List<Int?>? = null,
    @Json(name = "installmentCount")
    val installmentCount: Int? = null,
    @Json(name = "couponPrice")
    val couponPrice: Int? = null,
    @Json(name = "textTotalPrice")
    val textTotalPrice: String? = null,
    @Json(name = "cargoCompany")
    val cargoCompany: Int? = null,
    @Json(name = "couponCode")
    val couponCode: String? = null,
    @Json(name = "refundValue")
    val refundValue: Int? = null
) : Parcelable {

    // Returns 0 because no property holds a file descriptor, so the parcel needs no special flags.
    override fun describeContents(): Int {
        // Zero is the plain-contents value that Parcelable defines.
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel exactly, because
        // a Parcel stores values by position and not by name.
        with(dest) {
            // The flag is written first, since also runs its block after writeInt(1) returns. For
            // example, cargoType = 3 writes 1 then 3, and a null cargoType writes a single 0.
            if (cargoType == null) writeInt(0) else writeInt(1).also { writeInt(cargoType) }
            // Strings take no separate flag, because Parcel.writeString accepts null and
            // readString gives null back.
            writeString(customerState)
            if (totalPrice == null) writeInt(0) else writeInt(1).also { writeInt(totalPrice) }
            // A present nested object writes 1, then its own fields through its writeToParcel.
            // OrderItemListItem.CREATOR reads them back at the same position.
            if (orderItemList == null) writeInt(0) else writeInt(1).also { orderItemList.writeToParcel(this, flags) }
            if (installmentExtraFee == null) writeInt(0) else writeInt(1).also { writeInt(installmentExtraFee) }
            writeString(customerCity)
            writeString(productName)
            writeString(customerCountry)
            if (orderState == null) writeInt(0) else writeInt(1).also { writeInt(orderState) }
            writeString(customerSurname)
            if (datetime == null) writeInt(0) else writeInt(1).also { writeInt(datetime) }
            writeString(customerPhone)
            if (couponUsed == null) writeInt(0) else writeInt(1).also { writeInt(couponUsed) }
            writeString(customerPostCode)
            writeString(customerEmail)
            writeString(customerNote)
            if (currency == null) writeInt(0) else writeInt(1).also { writeInt(currency) }
            writeString(cargoTrackingNumber)
            writeString(thumbUrl)
            if (textInstallmentExtraFee == null) writeInt(0) else writeInt(1).also { writeInt(textInstallmentExtraFee) }
            writeString(customerAddress)
            if (cargoCodeAllreadyGenerated == null) writeInt(0) else writeInt(1).also { writeInt(cargoCodeAllreadyGenerated) }
            writeString(orderID)
            if (count == null) writeInt(0) else writeInt(1).also { writeInt(count) }
            // The list layout is a presence flag, the size, then a flag and value for each
            // element. For example, [5, null] writes 1, 2, 1, 5, 0, and a null list writes a
            // single 0.
            if (actionList == null) writeInt(0) else writeInt(1).also { writeInt(actionList.size); for (i in actionList) if (i == null) writeInt(0) else writeInt(1).also { writeInt(i) } }
            writeString(customerName)
            if (textCouponPrice == null) writeInt(0) else writeInt(1).also { writeInt(textCouponPrice) }
            // tagList uses the same flag, size and per-element layout as actionList.
            if (tagList == null) writeInt(0) else writeInt(1).also { writeInt(tagList.size); for (i in tagList) if (i == null) writeInt(0) else writeInt(1).also { writeInt(i) } }
            if (installmentCount == null) writeInt(0) else writeInt(1).also { writeInt(installmentCount) }
            if (couponPrice == null) writeInt(0) else writeInt(1).also { writeInt(couponPrice) }
            writeString(textTotalPrice)
            if (cargoCompany == null) writeInt(0) else writeInt(1).also { writeInt(cargoCompany) }
            writeString(couponCode)
            // This is the last value in the layout. A new property must be written in its
            // constructor position here and read at the matching position in createFromParcel.
            if (refundValue == null) writeInt(0) else writeInt(1).also { writeInt(refundValue) }
        }
    }

    // A companion object named CREATOR compiles to the static CREATOR field that Android looks up
    // to rebuild Parcelable objects.
    companion object CREATOR: Parcelable.Creator<LastFiveOrdersItem>{

        /**
         * Rebuilds an instance by reading values in the order that writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): LastFiveOrdersItem {
            // Inside with, readInt and readString act on this parcel, and each call moves the read
            // position forward.
            return with(parcel) {
                // The arguments are positional, and each one reads exactly what the matching write
                // produced. If a flag is read where a value was written, every later property is
                // shifted or corrupted. Nullable Ints and lists first read their flag, then read
                // the value or the size only when the flag is non-zero.
                LastFiveOrdersItem(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else OrderItemListItem.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else run { val size = readInt(); val array = ArrayList<Int?>(size); for (i in 0 until size) array.add(if (readInt() == 0) null else readInt()); array },
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else run { val size = readInt(); val array = ArrayList<Int?>(size); for (i in 0 until size) array.add(if (readInt() == 0) null else readInt()); array },
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt()
                )
            }
        }

        /**
         * Parcel calls this when it reads an array of these objects, so that it can fill the slots
         * one by one.
         */
        override fun newArray(size: Int): Array<LastFiveOrdersItem?> {
            // Every slot starts as null, which is why the element type is nullable.
            return arrayOfNulls(size)
        }
    }
}
