/*
 * Describes one coupon read from JSON, offers formatted views of its two money amounts, and passes
 * it between Android components as a Parcelable. @Transient keeps showBottomDivider out of JSON,
 * so it always starts true after parsing, yet it is written to and restored from the parcel.
 * writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.FormatUtils2

@JsonClass(generateAdapter = true)
data class Coupon(
    @Json(name = "code") val code: String,
    @Json(name = "couponValue") val couponValue: Double,
    @Json(name = "currency") val currency: Int,
    @Json(name = "expireDateTime") val expireDateTime: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "minCartValue") val minCartValue: Double,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "textCouponValue") val textCouponValue: String,
    @Json(name = "textMinCartValue") val textMinCartValue: String,
    @Json(name = "usedQuantity") val usedQuantity: Int,
    @Transient var showBottomDivider: Boolean = true
) : Parcelable {
    /**
     * Both formatted properties are recomputed through FormatUtils2 on every access rather than
     * stored.
     */
    val formattedCouponValue: String
        get() = FormatUtils2.formatDecimal(couponValue)
    val formattedMinCartValue: String
        get() {

            val x=FormatUtils2.formatDecimal(minCartValue)
            println(minCartValue)
            val y =FormatUtils2.formatDecimal(minCartValue)
            println(y)
            return x
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeDouble(couponValue)
        dest.writeInt(currency)
        dest.writeInt(expireDateTime)
        dest.writeInt(id)
        dest.writeDouble(minCartValue)
        dest.writeInt(quantity)
        dest.writeString(textCouponValue)
        dest.writeString(textMinCartValue)
        dest.writeInt(usedQuantity)
        dest.writeInt(if (showBottomDivider) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        /**
         * Fields are read in the exact write order. The three strings use !!, so a parcel holding
         * null for code, textCouponValue or textMinCartValue throws here. The final int is read as
         * true when nonzero.
         */
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
