/*
 * Holds a response's error text, status, error details and updated product, and can travel both as
 * JSON through Moshi and between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same layout: two strings, then for each nested object an int flag
 * (0 for null, otherwise 1 followed by that object's own fields).
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateVariationsResponse (@Json(name = "errorText") val errorText: String? = null,
                                     @Json(name = "status") val status: String? = null,
                                     @Json(name = "errorInfo") val errorInfo: ErrorInfo? = null,
                                     @Json(name = "updatedProduct") var updatedProduct: ListedProductsItem? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<UpdateVariationsResponse?> {
        override fun createFromParcel(parcel: Parcel): UpdateVariationsResponse {
            return UpdateVariationsResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ErrorInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListedProductsItem.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<UpdateVariationsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorText)
        parcel.writeString(status)
        if (errorInfo == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            errorInfo.writeToParcel(parcel, flags)
        }
        // updatedProduct is a var, so Kotlin will not smart-cast it after a null check; copying it
        // to a local allows the non-null call below.
        val updatedProduct = this.updatedProduct
        if (updatedProduct == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            updatedProduct.writeToParcel(parcel, flags)
        }
    }
}
