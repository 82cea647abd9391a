/*
 * Holds one product entry of a discount. Its Moshi-generated adapter maps the JSON key productId
 * onto id, and as a Parcelable it is passed between Android components, with writeToParcel and
 * Creator sharing one field order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountProductItem(
    @Json(name = "productId")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "stock")
    val stock: Int? = null
) : Parcelable {

    /**
     * Each Int? is written as a presence int (0 for null, 1 otherwise), followed by the value only
     * when it is present. The name goes through writeString, which records null itself. Creator
     * must read in this same order: id, name, stock.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (stock == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountProductItem> = Creator()
    }

    class Creator : Parcelable.Creator<DiscountProductItem> {
        override fun createFromParcel(parcel: Parcel): DiscountProductItem {
            // A leading 0 marks a null nullable value.
            return DiscountProductItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<DiscountProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
