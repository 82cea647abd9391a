/*
 * Holds one weekly entry that Moshi reads through a generated adapter and Android passes in a
 * Parcel; every property is nullable and defaults to null.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklyCollectionItem(
@Json(name = "sum")
        val sum: String? = null,
        @Json(name = "week")
        val week: String? = null,
        @Json(name = "weekInTimeStamp")
        val weekInTimeStamp: Int? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sum)
        parcel.writeString(week)
        // A Parcel int cannot hold null, so a 0 or 1 flag records whether weekInTimeStamp is
        // present; for example, 7 writes 1 then 7, and null writes only 0.
        when {
            weekInTimeStamp == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(weekInTimeStamp)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WeeklyCollectionItem> {
        /**
         * Reads values in exactly the order writeToParcel wrote them, so a change to either method
         * must be mirrored in the other.
         */
        override fun createFromParcel(parcel: Parcel): WeeklyCollectionItem = WeeklyCollectionItem(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<WeeklyCollectionItem?> = arrayOfNulls(size)
    }
}
