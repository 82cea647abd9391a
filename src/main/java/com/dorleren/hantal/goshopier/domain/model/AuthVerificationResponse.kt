/*
 * Holds the status, error text and optional nested data of an auth verification reply, so that
 * Moshi can read it and it can be passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order: status, errorText, a 0/1
 * presence flag, then data's own fields.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthVerificationResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "data") val data: AuthVerificationResponseData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(errorText)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes data's fields inline instead of through writeParcelable, so no class name is
            // stored and the reader must call AuthVerificationResponseData.CREATOR directly.
            data.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<AuthVerificationResponse> {
        override fun createFromParcel(parcel: Parcel): AuthVerificationResponse {
            return AuthVerificationResponse(
        status = parcel.readString(),
        errorText = parcel.readString(),
        data = if (parcel.readInt() == 0) {
            null
        } else {
            AuthVerificationResponseData.CREATOR.createFromParcel(parcel)
        }
        )
        }

        override fun newArray(size: Int): Array<AuthVerificationResponse?> {
            return arrayOfNulls<AuthVerificationResponse?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthVerificationResponse> = Creator()
    }
}
