/*
 * Holds a category name and id that can be read from JSON and passed between Android components as
 * a Parcelable. The Parcel order is name first, then id, and createFromParcel reads in that same
 * order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryListItem(
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "id") var id: Int? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryListItem> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryListItem> {
        override fun createFromParcel(source: Parcel): CategoryListItem = CategoryListItem(
                name = source.readString(),
                id = if (source.readInt() == 0) null else source.readInt()
        )

        override fun newArray(size: Int): Array<CategoryListItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // Writes 1 then the value for a present id, or a single 0 for null.
        id?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }
}
