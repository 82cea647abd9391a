package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.m02
import unnamed.r02

/**
 * Parcel layout: status, errorText, flag and errorCode, flag and errorInfo, link. createFromParcel
 * must read in exactly this order.
 */
@r02(generateAdapter = true)
data class MultiProductTransactionsResponse(
    @field:m02(name = "status")
    val status: String? = null,

    @field:m02(name = "errorText")
    val errorText: String? = null,

    @field:m02(name = "errorCode")
    val errorCode: Int? = null,

    @field:m02(name = "errorInfo")
    val errorInfo: ErrorInfo? = null,

    @field:m02(name = "link")
    val link: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(errorText)
        // Nullable fields are preceded by a presence flag. Null writes 0 alone; errorCode 5 writes
        // 1 and then 5.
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
            // Each flag is read before its value, and the value is read only when the flag is
            // nonzero, mirroring writeToParcel.
            return MultiProductTransactionsResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) ErrorInfo.CREATOR.createFromParcel(parcel) else null,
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
