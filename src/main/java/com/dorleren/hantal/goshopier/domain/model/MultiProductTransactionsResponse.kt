/*
 * Holds a product transaction response that Moshi fills from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order (status, errorText, errorCode, errorInfo, link), with an int presence flag before
 * errorCode and errorInfo.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiProductTransactionsResponse(
    @field:Json(name = "status")
    val status: String? = null,

    @field:Json(name = "errorText")
    val errorText: String? = null,

    @field:Json(name = "errorCode")
    val errorCode: Int? = null,

    @field:Json(name = "errorInfo")
    val errorInfo: ErrorInfo? = null,

    @field:Json(name = "link")
    val link: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(errorText)
        // A leading 0 or 1 marks absence, because a primitive int cannot hold null: errorCode 42
        // is written as 1 then 42, and null is written as 0 alone.
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
        if (errorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            errorInfo.writeToParcel(dest, flags)
        }
        dest.writeString(link)
    }

    class Creator : Parcelable.Creator<MultiProductTransactionsResponse> {
        override fun createFromParcel(parcel: Parcel): MultiProductTransactionsResponse {
            // Arguments are evaluated left to right, so each flag is read before the value it
            // guards, matching the write order.
            return MultiProductTransactionsResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcelableCreator<ErrorInfo>().createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MultiProductTransactionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiProductTransactionsResponse> = Creator()
    }
}
