/*
 * Holds one image entry of a notification detail, read from JSON through its Moshi adapter and
 * passed between Android components in a Parcel. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them: key, data, target, then the flagged openInWeb.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDetailImageItem(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "data")
    val data: String? = null,
    @Json(name = "target")
    val target: String? = null,
    @Json(name = "openInWeb")
    val openInWeb: Boolean? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A presence flag precedes the nullable boolean
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(data)
        parcel.writeString(target)
        // Two ints keep null distinct from false: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (openInWeb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (openInWeb) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDetailImageItem> = object :
            Parcelable.Creator<NotificationDetailImageItem> {
            override fun createFromParcel(parcel: Parcel): NotificationDetailImageItem {
                return NotificationDetailImageItem(parcel)
            }

            override fun newArray(size: Int): Array<NotificationDetailImageItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
