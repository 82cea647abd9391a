/*
 * Holds a weekly collection summary with its lists of Collection and Deduction entries; Moshi
 * reads it from JSON, and it passes between Android components as a Parcelable. writeToParcel and
 * createFromParcel follow one fixed order. First comes the week string, then each nullable list as
 * a presence flag, a size and the items, then the error code and four strings. Each list item
 * writes and reads itself through its own parcel code, so the nested formats must stay in step as
 * well.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionDetail(
    @Json(name = "collectionWeek")
    val collectionWeek: String,

    @Json(name = "collections")
    val collections: List<Collection>?,

    @Json(name = "deduction")
    val deduction: List<Deduction>?,

    @Json(name = "errorCode")
    val errorCode: Int,

    @Json(name = "netCollection")
    val netCollection: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "totalCollection")
    val totalCollection: String,

    @Json(name = "totalDeduction")
    val totalDeduction: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CollectionDetail> {
        override fun createFromParcel(parcel: Parcel): CollectionDetail {
            return CollectionDetail(
                collectionWeek = parcel.readString()!!,
                // Presence flag, then size, then the items
                collections = if (parcel.readInt() == 0) null else {
                    // The size written before the items sets how many item reads follow; a list
                    // written empty reads back as an empty list, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<Collection>(size)
                    for (i in 0 until size) list.add(Collection.CREATOR.createFromParcel(parcel))
                    list
                },
                deduction = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Deduction>(size)
                    // Deduction's creator is obtained by type through kotlinx.parcelize, once for
                    // every item.
                    for (i in 0 until size) list.add(parcelableCreator<Deduction>().createFromParcel(parcel))
                    list
                },
                errorCode = parcel.readInt(),
                netCollection = parcel.readString()!!,
                status = parcel.readString()!!,
                totalCollection = parcel.readString()!!,
                totalDeduction = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CollectionDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionWeek)
        if (collections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two collections write 1, then 2, then two Collection payloads; a null list
            // writes a single 0 and nothing else.
            parcel.writeInt(collections.size)
            for (item in collections) item.writeToParcel(parcel, flags)
        }
        if (deduction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deduction.size)
            for (item in deduction) item.writeToParcel(parcel, flags)
        }
        // Read back right after the deduction list and before netCollection.
        parcel.writeInt(errorCode)
        parcel.writeString(netCollection)
        parcel.writeString(status)
        parcel.writeString(totalCollection)
        parcel.writeString(totalDeduction)
    }

    override fun describeContents(): Int {
        return 0
    }
}
