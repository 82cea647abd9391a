/*
 * Holds the weekly collections response, read from JSON by its adapter and passed between Android
 * components as a Parcelable. writeToParcel and Creator must stay in step: each nullable Int and
 * the list are preceded by a 0/1 presence flag, and strings are written directly. The field order
 * is errorCode, status, weeklySums, itemCount, bottomSheet.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionsResponse(
    @Json(name = "errorCode")
    val errorCode: Int? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "weeklySums")
    val weeklySums: List<WeeklyCollectionItem>? = null,

    @Json(name = "itemCount")
    val itemCount: Int? = null,

    @Json(name = "bottomSheet")
    var bottomSheet: String? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, errorCode 5 writes 1 then 5, while null writes a single 0 and no value.
        errorCode.let {
            if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) }
        }
        dest.writeString(status)
        weeklySums.let {
            // The list size goes first so the reader knows how many items follow; each item writes
            // itself.
            if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it.size); it.forEach { x -> x.writeToParcel(dest, flags) } }
        }

        itemCount.let {
            if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) }
        }

        dest.writeString(bottomSheet)
    }

    class Creator : Parcelable.Creator<CollectionsResponse> {
        /**
         * Arguments are positional and read in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): CollectionsResponse = CollectionsResponse(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // n comes from the size written earlier, and the loop reads exactly n items using
                // WeeklyCollectionItem.CREATOR.
                val n = parcel.readInt()
                ArrayList<WeeklyCollectionItem>(n).apply {
                    var i = 0
                    while (i != n) { add(WeeklyCollectionItem.CREATOR.createFromParcel(parcel)); i++ }
                }
            },
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CollectionsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionsResponse> = Creator()
    }
}
