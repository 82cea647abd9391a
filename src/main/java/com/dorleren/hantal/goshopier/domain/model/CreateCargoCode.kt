/*
 * Holds an optional status, error code, error details, error text and data. Each defaults to null,
 * so names absent from the JSON leave the matching property null. writeToParcel and
 * CREATOR.createFromParcel carry the values through an Android Parcel in one shared order.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCargoCode(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "errorInfo")
    var errorInfo: ErrorInfo? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "data")
    val data: VerificationFailedData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so status and errorText need no marker. errorCode, errorInfo and
     * data are each written as 0 when null, or as 1 followed by the value. For example, an
     * errorCode of 42 is written as 1 then 42, and a null one as 0 alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        val localInt = this.errorCode
        if (localInt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(localInt)
        }
        val obj = this.errorInfo
        if (obj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            obj.writeToParcel(dest, flags)
        }
        dest.writeString(this.errorText)
        val obj2 = this.data
        if (obj2 == null) {
            dest.writeInt(0)
            // data is the last item written, so a null here ends the record.
            return
        }
        dest.writeInt(1)
        obj2.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<CreateCargoCode> {
        override fun createFromParcel(parcel: Parcel): CreateCargoCode {
             // Arguments are evaluated left to right, so each presence flag is read just before
             // the value it guards, matching writeToParcel. parcelableCreator supplies the
             // Parcelable.Creator for the nested type.
             return CreateCargoCode(parcel.readString(), if (parcel.readInt()
                    == 0) null else parcel.readInt(), if (parcel.readInt() ==
            0) null else parcelableCreator<ErrorInfo>().createFromParcel(parcel),
            parcel.readString(), if (parcel.readInt() == 0) null
            else parcelableCreator<VerificationFailedData>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CreateCargoCode?> {
            return arrayOfNulls<CreateCargoCode>(size)
        }
    }
}
