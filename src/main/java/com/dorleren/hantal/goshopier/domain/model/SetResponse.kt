/*
 * Carries the same status and error fields as SetPermissionsResponse, with JsonClass asking Moshi
 * for a generated adapter. Parcel reading and writing use the order status, errorText, flagged
 * ErrorInfo, flagged Int. That order differs from SetPermissionsResponse, so a Parcel written by
 * one cannot be read as the other.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetResponse(

    @Json(name = "status") val status: String? = null,

    @Json(name = "errorText") val errorText: String? = null,

    @Json(name = "errorInfo") var errorInfo: ErrorInfo? = null,

    @Json(name = "errorCode") val errorCode: Int? = null) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ErrorInfo>().createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(errorText)
        val errorInfo = this.errorInfo
        if (errorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorInfo.writeToParcel(parcel, flags)
        }
        val errorCode = this.errorCode
        // When errorCode is null only the 0 flag is written. The constructor reads a value int
        // only after a non-zero flag, and that keeps the two sides aligned.
        if (errorCode == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetResponse> {
        override fun createFromParcel(parcel: Parcel): SetResponse {
            return SetResponse(parcel)
        }

        override fun newArray(size: Int): Array<SetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
