/*
 * Holds a nullable "selectable" flag that moves between JSON and Android parcels. Parcel writing
 * and reading must use the same int order, so writeToParcel and the Parcel constructor change
 * together.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectablePermissionInfo(
    @Json(name = "selectable") val isSelectable: Boolean? = null
) : Parcelable {
    /**
     * Reads a presence int first, and reads the value int only when presence is nonzero, so a null
     * takes one int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isSelectable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelectable == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectablePermissionInfo> {
        override fun createFromParcel(parcel: Parcel): SelectablePermissionInfo {
            return SelectablePermissionInfo(parcel)
        }

        override fun newArray(size: Int): Array<SelectablePermissionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
