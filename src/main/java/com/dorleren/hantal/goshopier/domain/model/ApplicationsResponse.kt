/*
 * Holds a status, error details and an optional list of ApplicationItem, for Moshi parsing and for
 * Parcelable transfer. The list is parcelled inline by handing each element to ApplicationItem's
 * own writeToParcel and Creator, so both directions depend on that class's layout.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationsResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "errorCode") val errorCode: Int? = null,
    @Json(name = "apps") val apps  : MutableList<ApplicationItem>? = null
):Parcelable {
    // Android'a özel (içerik tipi)
    override fun describeContents(): Int = 0

    // Serileştirmek
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(errorText)
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        // A null list writes 0; otherwise the code writes 1, the size, then each item, so an empty
        // list comes back as an empty list and not as null. Two items write 1, 2 and then the two
        // item blocks.
        parcel.apply {
            if (apps != null) {
                writeInt(1)
                writeInt(apps.size)
                apps.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<ApplicationsResponse> {
        // Parcelable'ı almak
        override fun createFromParcel(parcel: Parcel): ApplicationsResponse {
            val status = parcel.readString()
            val errorText = parcel.readString()
            val errorCode = if (parcel.readInt() == 0) null else parcel.readInt()
            // List(n) calls the item Creator n times in a row, and each call reads one item's
            // block; toMutableList below then gives the property a mutable list.
            val apps = if (parcel.readInt() != 0) List(parcel.readInt()) {
                ApplicationItem.CREATOR.createFromParcel(parcel)
            } else null

            return ApplicationsResponse(
                status, errorText, errorCode, apps?.toMutableList()
            )
        }

        override fun newArray(size: Int): Array<ApplicationsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationsResponse> = Creator()
    }
}
