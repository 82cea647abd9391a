/*
 * Holds a bottom sheet response's optional integer type and string data, parsed from JSON by Moshi
 * and passed between Android components as a Parcelable. The parcel constructor must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomSheetResponse2(
    @Json(name = "type") val type: Int? = null,
    @Json(name = "data") val data: String? = null
) : Parcelable {
    // A leading int flag tells whether type is present (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * For type 5 and data "x" the parcel holds 1, 5, "x", and the parcel constructor reads them
     * back in that order; a null type writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BottomSheetResponse2> {
        override fun createFromParcel(parcel: Parcel): BottomSheetResponse2 {
            return BottomSheetResponse2(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetResponse2?> {
            return arrayOfNulls(size)
        }
    }
}
