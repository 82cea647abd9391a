/*
 * Holds the error code, error text and status of a product delete reply, which Moshi maps from
 * JSON keys of the same names. It also travels between Android components as a Parcelable, so
 * writeToParcel and createFromParcel must keep one field order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDeleteResponse(

    @Json(name = "errorCode")
    val errorCode: Int?  = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "status")
    val status: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 presence flag precedes the nullable error code
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside the else branch errorCode is smart-cast to a non-null Int, so it can be
            // written directly.
            parcel.writeInt(errorCode)
        }
        parcel.writeString(errorText)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDeleteResponse> {
        override fun createFromParcel(parcel: Parcel): ProductDeleteResponse {
            // Reads fields in exactly the order writeToParcel wrote them. A null code takes one
            // int (0) and a code of 5 takes two (1, then 5), followed by errorText and status.
            return ProductDeleteResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductDeleteResponse?> {
            return arrayOfNulls(size)
        }
    }

}
