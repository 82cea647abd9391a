/*
 * Holds a response with a status, error details, two lists of MultipleCargoCodeItem and optional
 * VerificationFailedData. It can be built from JSON through the Moshi annotations and passed
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the same
 * values in the same order: two strings first, then a 0/1 presence int before each nullable field.
 * Lists are written as a presence flag, then a size, then each item. CREATOR is the static field
 * Android looks up to rebuild instances.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key missing from the JSON leaves that property null. The
 * JSON names success and fail map to successItems and failItems.
 */
@JsonClass(generateAdapter = true)
data class MultipleCargoCodeResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "errorInfo") var errorInfo: ErrorInfo? = null,
    @Json(name = "errorCode") val errorCode: Int? = null,
    @Json(name = "success") val successItems: List<MultipleCargoCodeItem>? = null,
    @Json(name = "fail") val failItems: List<MultipleCargoCodeItem>? = null,
    @Json(name = "data") val data: VerificationFailedData? = null
) : Parcelable {

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null itself, so the two strings need no presence flag of their own.
        dest.writeString(status)
        dest.writeString(errorText)
        val errorInfo = this.errorInfo
        // A 0 marks null; a 1 is followed by the value. For example, a null errorInfo and an
        // errorCode of 5 write the ints 0, 1, 5.
        if (errorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            errorInfo.writeToParcel(dest, flags)
        }
        val errorCode = this.errorCode
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
        val successItems = this.successItems
        if (successItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the items so the reader can preallocate and loop exactly that
            // many times. An empty list writes 1 then 0 and no items, which keeps it distinct from
            // null.
            dest.writeInt(successItems.size)
            for (_item in successItems) {
                _item.writeToParcel(dest, flags)
            }
        }
        val failItems = this.failItems
        if (failItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(failItems.size)
            for (_item in failItems) {
                _item.writeToParcel(dest, flags)
            }
        }
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MultipleCargoCodeResponse> {
        override fun createFromParcel(parcel: Parcel): MultipleCargoCodeResponse {
            val _status = parcel.readString()
            val _errorText = parcel.readString()
            var _errorInfo: ErrorInfo? = null
            // Any nonzero flag counts as present, which matches the 1 written by writeToParcel.
            if (parcel.readInt() != 0) {
                _errorInfo = parcelableCreator<ErrorInfo>().createFromParcel(parcel)
            }
            // The flag is read first, so the value int is consumed only when the flag says one was
            // written.
            val _errorCode: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            var _successItems: List<MultipleCargoCodeItem>? = null
            if (parcel.readInt() != 0) {
                val _successItemsSize = parcel.readInt()
                val _successItems1 = ArrayList<MultipleCargoCodeItem>(_successItemsSize)
                for (_i in 0 until _successItemsSize) {
                    // Each item is read through MultipleCargoCodeItem's CREATOR, so that layout
                    // must match what MultipleCargoCodeItem.writeToParcel writes.
                    val _successItems1Item = MultipleCargoCodeItem.CREATOR.createFromParcel(parcel)
                    _successItems1.add(_successItems1Item)
                }
                _successItems = _successItems1
            }
            var _failItems: List<MultipleCargoCodeItem>? = null
            if (parcel.readInt() != 0) {
                val _failItemsSize = parcel.readInt()
                val _failItems1 = ArrayList<MultipleCargoCodeItem>(_failItemsSize)
                for (_i in 0 until _failItemsSize) {
                    val _failItems1Item = MultipleCargoCodeItem.CREATOR.createFromParcel(parcel)
                    _failItems1.add(_failItems1Item)
                }
                _failItems = _failItems1
            }
            var _data: VerificationFailedData? = null
            if (parcel.readInt() != 0) {
                _data = parcelableCreator<VerificationFailedData>().createFromParcel(parcel)
            }
            // Arguments are positional and follow the constructor order, which is also the order
            // in the parcel.
            return MultipleCargoCodeResponse(_status, _errorText, _errorInfo, _errorCode, _successItems,
                _failItems, _data)
        }

        override fun newArray(size: Int): Array<MultipleCargoCodeResponse?> {
            // Returns a null-filled array, as Parcelable.Creator expects of newArray.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleCargoCodeResponse> = Creator()
    }
}
