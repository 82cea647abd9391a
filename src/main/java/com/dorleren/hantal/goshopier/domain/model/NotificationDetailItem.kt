/*
 * Holds one notification detail entry, including an optional list of image items, and supports
 * both Moshi JSON binding and Android Parcel transfer. The Parcel constructor consumes values in
 * the same order writeToParcel produces them: six strings, the image list, inAppDeepLink, then
 * openInWeb. A Parcel carries no field names, so any change to one side must be mirrored in the
 * other.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDetailItem(

    @Json(name="key")
    val key:String?=null,
    @Json(name="icon")
    val icon:String?=null,
    @Json(name="data")
    val data:String?=null,
    @Json(name="dataTitle")
    val dataTitle:String?=null,
    @Json(name="dataSubTitle")
    val dataSubTitle:String?=null,
    @Json(name="target")
    val target:String?=null,
    @Json(name="image_data")
    val image_data:List<NotificationDetailImageItem>?=null,
    @Json(name="inAppDeepLink")
    val inAppDeepLink:String?=null,
    @Json(name="openInWeb")
    val openInWeb: Boolean? = null
    ):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then size, then the items themselves
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Kotlin evaluates arguments left to right, so the flag and size are read before the
            // items, and each item is rebuilt in place by its own CREATOR.
            NotificationDetailImageItem.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(icon)
        parcel.writeString(data)
        parcel.writeString(dataTitle)
        parcel.writeString(dataSubTitle)
        parcel.writeString(target)
        // Items are written with direct writeToParcel calls, so no class name is stored. For
        // example, two images write 1, 2, then each item's fields, while an empty list writes 1, 0
        // and reads back as an empty list, not null.
        if (image_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image_data.size)
            for (item in image_data) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(inAppDeepLink)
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

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NotificationDetailItem> {
        override fun createFromParcel(parcel: Parcel): NotificationDetailItem {
            return NotificationDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<NotificationDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
