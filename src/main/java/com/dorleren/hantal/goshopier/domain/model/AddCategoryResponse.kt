/*
 * Carries an optional category, status, error text, error code and error details, which Moshi can
 * read from JSON and Android can pass between components as a Parcelable. The parcel stores values
 * with no names, so writeToParcel and the private Parcel constructor must keep the same field
 * order.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCategoryResponse(
	@Json(name = "errorText")
	val errorText: String? = null,

	@Json(name = "category")
	val category: Category? = null,

	@Json(name = "status")
	val status: String? = null,

	@Json(name = "errorInfo")
	val errorInfo: ErrorInfo? = null,

	@Json(name = "errorCode")
	val errorCode: Int? = null
) : Parcelable
{
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		dest.writeString(errorText)
		// Each nullable nested object or number is preceded by a 0/1 marker that tells the reader
		// whether a value follows. For example, a null errorCode writes only 0.
		if (category == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			category.writeToParcel(dest, flags)
		}
		dest.writeString(status)
		if (errorInfo == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			errorInfo.writeToParcel(dest, flags)
		}
		if (errorCode == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			dest.writeInt(errorCode)
		}
	}

	// Reads in exactly the write order: a string, then a marker plus Category, a string, a marker
	// plus ErrorInfo, and a marker plus Int.
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcelableCreator<ErrorInfo>().createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt()
	)

	companion object CREATOR : Parcelable.Creator<AddCategoryResponse>
	{
		override fun createFromParcel(parcel: Parcel): AddCategoryResponse = AddCategoryResponse(parcel)
		override fun newArray(size: Int): Array<AddCategoryResponse?> = arrayOfNulls(size)
	}
}
