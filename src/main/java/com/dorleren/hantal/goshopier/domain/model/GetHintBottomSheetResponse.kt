/*
 * A hint-sheet response model that Moshi maps by the @Json field names and that Android can pass
 * through a Parcel; all four properties are nullable and default to null. writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHintBottomSheetResponse(
  @field:Json(name = "errorText")
  val errorText: String? = null,
  @field:Json(name = "hintBody")
  val hintBody: String? = null,
  @field:Json(name = "errorCode")
  val errorCode: Int? = null,
  @field:Json(name = "status")
  val status: String? = null
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(errorText)
      writeString(hintBody)
      // An Int slot cannot hold null, so a 0/1 flag marks whether errorCode follows;
      // createFromParcel reads the flag first.
      if (errorCode == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(errorCode)
      }
      writeString(status)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<GetHintBottomSheetResponse> {
    override fun createFromParcel(parcel: Parcel): GetHintBottomSheetResponse {
      return GetHintBottomSheetResponse(
        errorText = parcel.readString(),
        hintBody = parcel.readString(),
        errorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
        status = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<GetHintBottomSheetResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetHintBottomSheetResponse> = Creator()
  }
}
