/*
 * Describes an action with a type, title, URL, extension, MIME type and an optional list of rows,
 * which Moshi can read from JSON and Android can pass as a Parcelable. The row list goes into the
 * parcel as a marker, a count and then each row in turn. The private constructor rebuilds the list
 * in that same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppDataAction(
	@Json(name = "type")
	val type: String? = null,

	@Json(name = "title")
	val title: String? = null,

	@Json(name = "rows")
	val rows: List<AppDataActionRow>? = null,

	@Json(name = "url")
	val url: String? = null,

	@Json(name = "ext")
	val ext: String? = null,

	@Json(name = "mimeType")
	val mimeType: String? = null
) : Parcelable
{
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		dest.writeString(type)
		dest.writeString(title)
		// A null list writes 0. An empty list writes 1 and then size 0, so the reader restores an
		// empty list rather than null.
		if (rows == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			dest.writeInt(rows.size)
			for (row in rows)
			{
				row.writeToParcel(dest, flags)
			}
		}
		dest.writeString(url)
		dest.writeString(ext)
		dest.writeString(mimeType)
	}

	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else
		{
			// Reads exactly size rows before moving on. For example, size 3 makes three
			// createFromParcel calls before the url string is read.
			val size = parcel.readInt()
			val list = ArrayList<AppDataActionRow>(size)
			var i = 0
			while (i != size)
			{
				list.add(parcelableCreator<AppDataActionRow>().createFromParcel(parcel))
				i++
			}
			list
		},
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)

	companion object CREATOR : Parcelable.Creator<AppDataAction>
	{
		override fun createFromParcel(parcel: Parcel): AppDataAction = AppDataAction(parcel)
		override fun newArray(size: Int): Array<AppDataAction?> = arrayOfNulls(size)
	}
}
