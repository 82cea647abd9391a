/*
 * Carries one clause of the discount filter: a type name and up to two Int values. It is sent as
 * JSON by Moshi and copied through a Parcel with a flag-then-value layout.
 */
package com.dorleren.hantal.goshopier.actions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * filterVal holds a single value or a range's lower bound, and filterVal2 holds a range's upper
 * bound; either may be null.
 */
@JsonClass(generateAdapter = true)
data class DiscountFilterSubAction(
    val filterType: String? = null,
    val filterVal: Int? = null,
    val filterVal2: Int? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * filterType needs no flag since writeString stores null; each Int is preceded by 0 for null
     * or 1, and createFromParcel reads them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterType)

        if (filterVal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterVal)
        }

        if (filterVal2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterVal2)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountFilterSubAction> = object : Parcelable.Creator<DiscountFilterSubAction> {
            override fun createFromParcel(parcel: Parcel): DiscountFilterSubAction {
                return DiscountFilterSubAction(
                    filterType = parcel.readString(),
                    filterVal = if (parcel.readInt() == 0) null else parcel.readInt(),
                    filterVal2 = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DiscountFilterSubAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
