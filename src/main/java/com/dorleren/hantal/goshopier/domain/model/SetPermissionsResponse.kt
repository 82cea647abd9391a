/*
 * Holds a response's status and error fields, read from JSON under the Json names and passed
 * between Android components as a Parcel. The Parcel constructor reads fields in the order
 * writeToParcel writes them: errorText, status, a flagged Int, then a flagged ErrorInfo. Changing
 * one side without the other misreads every later field.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SetPermissionsResponse(

	@Json(name = "errorText")
	val errorText: String? = null,

	@Json(name = "status")
	val status: String? = null,

	@Json(name = "errorCode")
	val errorCode: Int? = null,

	@Json(name = "errorInfo")
	val errorInfo: ErrorInfo? = null
) : Parcelable {
	// Nullable values are preceded by a 0/1 presence flag
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() != 0) parcelableCreator<ErrorInfo>().createFromParcel(parcel) else null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(errorText)
		parcel.writeString(status)
		val errorCode = this.errorCode
		// A null errorCode writes only the 0 flag. A non-null one writes the flag 1 and then the
		// value, so 404 becomes the ints 1, 404.
		if (errorCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(errorCode)
		}
		val errorInfo = this.errorInfo
		if (errorInfo == null) {
			parcel.writeInt(0)
			return
		}
		parcel.writeInt(1)
		errorInfo.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks up this CREATOR to rebuild instances from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<SetPermissionsResponse> {
		override fun createFromParcel(parcel: Parcel): SetPermissionsResponse {
			return SetPermissionsResponse(parcel)
		}

		override fun newArray(size: Int): Array<SetPermissionsResponse?> {
			return arrayOfNulls(size)
		}
	}
}
