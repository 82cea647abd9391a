/*
 * Holds an error code, error text, status and optional ErrorInfo, read by Moshi and passed through
 * Android parcels with a hand-written layout. errorCode and errorInfo each get a 0 or 1 presence
 * int before their content, and the two strings are written directly. Creator must read back in
 * exactly that order.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiDiscountTransactionsResponse(
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "errorInfo")
    val errorInfo: ErrorInfo? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (errorCode == null) writeInt(0)
            else {
                writeInt(1); writeInt(errorCode)
            }
            writeString(errorText)
            writeString(status)
            if (errorInfo == null) writeInt(0)
            else {
                // ErrorInfo's own fields follow the flag inline in the same parcel, so the reader
                // hands the parcel to ErrorInfo's creator right after reading the flag.
                writeInt(1)
                errorInfo.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MultiDiscountTransactionsResponse> {
        /**
         * parcelableCreator finds ErrorInfo's CREATOR. The reads run in write order: the flagged
         * errorCode, errorText, status, then the flagged errorInfo.
         */
        override fun createFromParcel(parcel: Parcel): MultiDiscountTransactionsResponse =
            MultiDiscountTransactionsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ErrorInfo>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<MultiDiscountTransactionsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiDiscountTransactionsResponse> = Creator()
    }
}
