/*
 * Holds one notification decoded from JSON by Moshi, decides whether its details button and claim
 * section show, and travels between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order and null-flag scheme, since the parcel
 * holds no field names.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationItem(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "dateTime") val dateTime: Int? = null,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "claimType") val claimType: Int? = null,
    @Json(name = "readStatus") var readStatus: Int? = null,
    @Json(name = "detailURL") val detailURL: String? = null,
    @Json(name = "detailText") val detailText: String? = null,
    @Json(name = "data") val data: String? = null
) : Parcelable {
    /**
     * Returns detailText when it has at least one character; both null and "" fall back to the
     * fixed label, so an empty detailText still gets a labelled button.
     */
    fun setSeeInDetailsButtonText(): String =
        detailText?.takeIf { it.isNotEmpty() } ?: "Detaylı İncele"

    /**
     * True when data is non-null and non-empty; a string of spaces such as " " still counts as
     * present.
     */
    fun showClaimSection(): Boolean = !data.isNullOrEmpty()

    fun showSeeInDetailsButton(): Boolean = !detailURL.isNullOrEmpty()

    class Creator : Parcelable.Creator<NotificationItem> {
        // Kotlin evaluates these arguments left to right, so the reads follow the order
        // writeToParcel wrote in; for a nullable int the first readInt is the presence flag and
        // the second runs only when that flag is non-zero.
        override fun createFromParcel(parcel: Parcel) = NotificationItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<NotificationItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItem> = Creator()
    }

    override fun describeContents(): Int = 0

    // Nullable ints are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        id.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        writeString(title)
        writeString(message)
        dateTime.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        type.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        claimType.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        readStatus.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
        writeString(detailURL)
        writeString(detailText)
        writeString(data)
    }
}
