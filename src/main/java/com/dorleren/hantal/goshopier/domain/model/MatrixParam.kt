/*
 * Holds six optional values that Moshi reads from JSON and that Android passes through a Parcel.
 * writeToParcel and Creator.createFromParcel must agree field by field. Each nullable number or
 * boolean is written as a 0 or 1 presence int followed by its value, while strings go straight
 * through writeString.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * var1 and var2 become 0 only when their keys are missing from the JSON; an explicit null stays
 * null.
 */
@JsonClass(generateAdapter = true)
data class MatrixParam(
    @Json(name = "var1")
    val var1: Int? = 0,
    @Json(name = "var2")
    val var2: Int? = 0,
    @Json(name = "stock")
    var stock: String? = null,
    @Json(name = "price")
    var price: Double? = null,
    @Json(name = "picturefilename")
    var pictureFileName: String? = null,
    @Json(name = "isPrimary")
    var isPrimary: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (var1 == null) writeInt(0)
            else {
                writeInt(1); writeInt(var1)
            }
            if (var2 == null) writeInt(0)
            else {
                writeInt(1); writeInt(var2)
            }
            writeString(stock)
            if (price == null) writeInt(0)
            else {
                // price is a var, so it cannot be smart-cast after the null check and needs !!.
                writeInt(1); writeDouble(price!!)
            }
            writeString(pictureFileName)
            if (isPrimary == null) writeInt(0)
            else {
                writeInt(1)
                // After the presence flag, true is written as 1 and false as 0; the reader maps
                // any non-zero value back to true.
                writeInt(if (isPrimary == true) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<MatrixParam> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order; for var1 = 5
         * and var2 = null, the parcel starts 1, 5, 0.
         */
        override fun createFromParcel(parcel: Parcel): MatrixParam = MatrixParam(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int): Array<MatrixParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatrixParam> = Creator()
    }
}
