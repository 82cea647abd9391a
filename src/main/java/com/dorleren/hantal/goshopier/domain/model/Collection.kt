/*
 * Holds one collection record that Moshi parses from JSON and that travels between Android
 * components as a Parcelable. writeToParcel emits the fields in a fixed order, and
 * createFromParcel reads them back in exactly that order. Any field that is added, removed or
 * reordered must be changed in both places. The nullable Int travels as a presence flag plus a
 * value, and the Boolean travels as 1 or 0.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
    @Json(name = "buyer") val buyer: String? = null,
    @Json(name = "collection") val collection: String? = null,
    @Json(name = "discountedCargo") val discountedCargo: String? = null,
    @Json(name = "orderDatetime") val orderDatetime: String? = null,
    @Json(name = "orderDatetimeTimestamp") val orderDatetimeTimestamp: Int? = null,
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "salesPrice") val salesPrice: String? = null,
    @Json(name = "serviceFee") val serviceFee: String? = null,
    @Json(name = "vat") val vat: String? = null,
    @Json(name = "convertionRate") val convertionRate: String? = null,
    @Json(name = "convertedRate") val convertedRate: String? = null,
    @Json(name = "refundAmount") val refundAmount: String? = null,
    @Json(name = "stoppageTax") val stoppageTax: String? = null,
    @Transient var showBottomDivider: Boolean = true
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Collection> {
        override fun createFromParcel(parcel: Parcel): Collection {
            return Collection(
                buyer = parcel.readString(),
                collection = parcel.readString(),
                discountedCargo = parcel.readString(),
                orderDatetime = parcel.readString(),
                orderDatetimeTimestamp = if (parcel.readInt() == 0) null else parcel.readInt(),
                orderId = parcel.readString(),
                salesPrice = parcel.readString(),
                serviceFee = parcel.readString(),
                vat = parcel.readString(),
                convertionRate = parcel.readString(),
                convertedRate = parcel.readString(),
                refundAmount = parcel.readString(),
                stoppageTax = parcel.readString(),
                showBottomDivider = parcel.readInt() != 0 // Read Transient field
            )
        }

        override fun newArray(size: Int): Array<Collection?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buyer)
        dest.writeString(collection)
        dest.writeString(discountedCargo)
        dest.writeString(orderDatetime)
        // Example: null writes only 0; a timestamp of 42 writes 1 and then 42, two ints in total.
        dest.writeInt(if (orderDatetimeTimestamp == null) 0 else 1)
        if (orderDatetimeTimestamp != null) dest.writeInt(orderDatetimeTimestamp)
        dest.writeString(orderId)
        dest.writeString(salesPrice)
        dest.writeString(serviceFee)
        dest.writeString(vat)
        dest.writeString(convertionRate)
        dest.writeString(convertedRate)
        dest.writeString(refundAmount)
        dest.writeString(stoppageTax)
        // Written last, so it must stay the last read in createFromParcel; any nonzero int reads
        // back as true.
        dest.writeInt(if (showBottomDivider) 1 else 0) // Write Transient field
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0
}
