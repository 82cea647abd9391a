/*
 * Holds an optional error code and a replaceable ErrorInfo for one cargo code item; Moshi reads it
 * from JSON, and it is stored in a Parcel as two flag-guarded fields, errorCode then errorInfo.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleCargoCodeItemError(
    @field:Json(name = "errorCode")
    val errorCode: Int? = null,
    @field:Json(name = "errorInfo")
    var errorInfo: ErrorInfo? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
        // errorInfo is a var, so it is copied to a local. This lets the null check smart-cast and
        // ensures the value that was checked is the one written.
        val errorInfo = this.errorInfo
        if (errorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            errorInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MultipleCargoCodeItemError> {
        /**
         * A nonzero second flag means ErrorInfo data follows, which is read through the creator
         * that kotlinx.parcelize resolves for ErrorInfo.
         */
        override fun createFromParcel(parcel: Parcel): MultipleCargoCodeItemError {
            return MultipleCargoCodeItemError(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcelableCreator<ErrorInfo>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MultipleCargoCodeItemError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleCargoCodeItemError> = Creator()
    }
}
