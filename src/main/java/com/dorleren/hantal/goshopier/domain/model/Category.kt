/*
 * Holds one category, read from JSON and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order: id, name,
 * categoryOrder, categoryLink, selected.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
	var id: Int? = null,
	var name: String? = null,
	var categoryOrder: Int? = null,
	var categoryLink: String? = null,
    var selected: Boolean = false
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Category> = Creator()
	}

	class Creator : Parcelable.Creator<Category> {
		override fun createFromParcel(source: Parcel): Category = Category(
			id = if (source.readInt() == 0) null else source.readInt(),
			name = source.readString(),
			categoryOrder = if (source.readInt() == 0) null else source.readInt(),
			categoryLink = source.readString(),
			selected = source.readInt() != 0
		)

		override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// For example, id 7 writes 1 then 7, and a null id writes a single 0.
		id?.let {
			writeInt(1)
			writeInt(it)
		} ?: writeInt(0)
		writeString(name)
		categoryOrder?.let {
			writeInt(1)
			writeInt(it)
		} ?: writeInt(0)
		writeString(categoryLink)
		// The Boolean is stored as an int, 1 or 0.
		writeInt(if (selected) 1 else 0)
	}
}
