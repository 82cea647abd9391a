/*
 * Holds optional app texts and titles plus a nested action and data object, which Moshi can read
 * from JSON and Android can pass as a Parcelable. The four strings are written first, then each
 * nested object behind a 0/1 presence marker. The private Parcel constructor reads back in exactly
 * that order.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppData(
	@Json(name = "appInfoText")
	val appInfoText: String? = null,

	@Json(name = "appInfoTitle")
	val appInfoTitle: String? = null,

	@Json(name = "appText")
	val appText: String? = null,

	@Json(name = "appTitle")
	val appTitle: String? = null,

	@Json(name = "action")
	val action: AppDataAction? = null,

	@Json(name = "data")
	val data: AppDataData? = null
) : Parcelable
{
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		dest.writeString(appInfoText)
		dest.writeString(appInfoTitle)
		dest.writeString(appText)
		dest.writeString(appTitle)
		// A marker of 0 means null, and 1 means the nested object's own fields follow, so a
		// missing action takes only one int.
		if (action == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			action.writeToParcel(dest, flags)
		}
		if (data == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			data.writeToParcel(dest, flags)
		}
	}

	// Any change to the write order in writeToParcel must be mirrored here, or later fields are
	// read from the wrong positions.
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else AppDataAction.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcelableCreator<AppDataData>().createFromParcel(parcel)
	)

	companion object CREATOR : Parcelable.Creator<AppData>
	{
		override fun createFromParcel(parcel: Parcel): AppData = AppData(parcel)
		override fun newArray(size: Int): Array<AppData?> = arrayOfNulls(size)
	}
}
