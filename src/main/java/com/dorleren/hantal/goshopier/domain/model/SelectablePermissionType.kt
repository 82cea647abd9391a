/*
 * Groups three optional SelectablePermissionInfo values, for sms, email and notification, and
 * carries them through JSON and Android parcels. In a parcel, each field is a presence int
 * followed, when nonzero, by the nested object's own ints. The fields are written and read in the
 * order sms, email, notification.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectablePermissionType(
    @Json(name = "sms") val sms: SelectablePermissionInfo? = null,
    @Json(name = "email") val email: SelectablePermissionInfo? = null,
    @Json(name = "notification") val notification: SelectablePermissionInfo? = null
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each presence int is read just before the nested
     * object it guards. The third test is written inverted but means the same.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SelectablePermissionInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SelectablePermissionInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) SelectablePermissionInfo.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates to the nested writer so that its flag-then-value ints follow the presence
            // int directly.
            sms.writeToParcel(parcel, flags)
        }
        if (email == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            email.writeToParcel(parcel, flags)
        }
        if (notification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notification.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectablePermissionType> {
        override fun createFromParcel(parcel: Parcel): SelectablePermissionType {
            return SelectablePermissionType(parcel)
        }

        override fun newArray(size: Int): Array<SelectablePermissionType?> {
            return arrayOfNulls(size)
        }
    }
}
