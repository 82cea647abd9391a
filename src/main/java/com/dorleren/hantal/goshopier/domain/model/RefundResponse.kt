/*
 * Carries the result of a refund request, read from JSON through Moshi and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: status, then errorCode and errorInfo each behind an int presence flag, then
 * errorText.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "errorInfo")
    var errorInfo: ErrorInfo? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // A flag of 0 means null. For example, errorCode 404 is written as 1 and then 404, and the
        // reader checks the flag before reading the value.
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
            // errorInfo writes its own fields inline at this point, and the reader rebuilds it
            // with parcelableCreator.
            errorInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(errorText)
    }

    class Creator : Parcelable.Creator<RefundResponse> {
        override fun createFromParcel(parcel: Parcel): RefundResponse {
            return RefundResponse(
                status = parcel.readString()!!,
                errorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                errorInfo = if (parcel.readInt() != 0) {
                    parcelableCreator<ErrorInfo>().createFromParcel(parcel)
                } else null,
                errorText = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<RefundResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundResponse> = Creator()
    }
}
