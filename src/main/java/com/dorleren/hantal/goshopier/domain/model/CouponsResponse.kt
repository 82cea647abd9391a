/*
 * Holds the result of a coupons request: the coupon list, an error code, error text and a status.
 * It travels through JSON under the annotated names and through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must keep the same order: list size, each Coupon, errorCode,
 * errorText, status.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponsResponse(
    @Json(name = "coupons")
    val coupons: List<Coupon>,
    @Json(name = "errorCode")
    val errorCode: Int,
    @Json(name = "errorText")
    val errorText: String,
    @Json(name = "status")
    val status: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val coupons = this.coupons
        // The size comes first so the reader knows how many Coupon records follow. Each Coupon
        // writes itself inline with no type marker, so the reading side must call Coupon.CREATOR
        // directly.
        dest.writeInt(coupons.size)
        val iterator = coupons.iterator()
        while (iterator.hasNext()) {
            (iterator.next()).writeToParcel(dest, flags)
        }
        dest.writeInt(this.errorCode)
        dest.writeString(this.errorText)
        dest.writeString(this.status)
    }

    companion object CREATOR : Parcelable.Creator<CouponsResponse> {
        override fun createFromParcel(parcel: Parcel): CouponsResponse {
            val localInt = parcel.readInt()
            // Kotlin evaluates arguments left to right, so the values are read in the order they
            // were written. The casts throw if either string was written as null.
            val notNull = ArrayList<Coupon>(localInt)
            for (i in 0 until localInt) {
                notNull.add(Coupon.CREATOR.createFromParcel(parcel))
            }
            return CouponsResponse(
                coupons = notNull, errorCode = parcel.readInt(), errorText =
                    parcel.readString() as String, status = parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<CouponsResponse?> {
            return arrayOfNulls<CouponsResponse>(size)
        }
    }
}
