/*
 * Carries the notification list plus the status, error text and counts returned with it, decoded
 * by Moshi and passed between Android components as a Parcelable. Each item is parcelled through
 * NotificationItem's own writeToParcel and CREATOR. That class therefore owns the item layout, and
 * this class adds only the list header and per-item null flags.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsResponse(
    @Json(name = "notifications") var notifications: List<NotificationItem?>? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "errorText") val errorText: String? = null,
    @Json(name = "claimExists") val claimExists: Int? = null,
    @Json(name = "infoCount") val infoCount: Int? = null,
    @Json(name = "claimCount") val claimCount: Int? = null
) : Parcelable {

    class Creator : Parcelable.Creator<NotificationsResponse> {
        override fun createFromParcel(parcel: Parcel) = NotificationsResponse(
            if (parcel.readInt() == 0) {
                null
            } else {
                // Reached only when the list flag was non-zero; an empty list was written as flag
                // 1 and size 0, so it reads back as an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<NotificationItem?>(size)
                for (i in 0 until size) {
                    // Each item's flag is read first; a zero stands for a null entry and reads
                    // nothing more, otherwise NotificationItem.CREATOR consumes exactly the fields
                    // its writeToParcel wrote.
                    list.add(if (parcel.readInt() == 0) null else NotificationItem.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<NotificationsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    // The list is written as a presence flag, its size, then a presence flag before each item
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        notifications.let { list ->
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    if (item == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // The item is written inline with no size or marker, so reading it back
                        // relies on NotificationItem's write and read orders staying in step.
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        writeString(status)
        writeString(errorText)
        claimExists.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        infoCount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        claimCount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    }
}
