/*
 * Holds the detail block of an auth verification reply: status, timers, a nested template, flow
 * type and user id, mapped from snake_case JSON keys and parcelable. writeToParcel and
 * createFromParcel must agree field by field, and each nullable int is preceded by a 0/1 flag so
 * that null and zero stay distinct.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthVerificationResponseData(
    @Json(name = "status") val status: String? = null,
    @Json(name = "time") val time: Int? = null,
    @Json(name = "template") val template: VerificationFailedData? = null,
    @Json(name = "timer") val timer: Int? = null,
    @Json(name = "flow_type") val flowType: String? = null,
    @Json(name = "user_id") val userId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // Example: time = 30 writes 1 and then 30, while null writes only 0; the reader takes the
        // second int only when the flag is not 0.
        if (time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(time)
        }
        // writeParcelable stores the class name of template ahead of its fields, which is why the
        // reader needs a class loader to rebuild VerificationFailedData.
        dest.writeParcelable(template, flags)
        if (timer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timer)
        }
        dest.writeString(flowType)
        dest.writeString(userId)
    }

    class Creator : Parcelable.Creator<AuthVerificationResponseData> {
        override fun createFromParcel(parcel: Parcel): AuthVerificationResponseData {
            // Named arguments are evaluated in the order they are written here, which matches the
            // write order; reordering them would misread the parcel.
            return AuthVerificationResponseData(
        status = parcel.readString(),
        time = if (parcel.readInt() == 0) null else parcel.readInt(),
        template = parcel.readParcelable<VerificationFailedData?>(AuthVerificationResponseData::class.java.getClassLoader()),
        timer = if (parcel.readInt() == 0) null else parcel.readInt(),
        flowType = parcel.readString(),
        userId = parcel.readString()
        )
        }

        override fun newArray(size: Int): Array<AuthVerificationResponseData?> {
            return arrayOfNulls<AuthVerificationResponseData?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthVerificationResponseData> = Creator()
    }
}
