/*
 * Holds six optional image URL path strings, which Moshi reads from JSON under their property
 * names. The object also travels through an Android Parcel.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathList (

  var largeUrlPath    : String? = null,
  var midUrlPath      : String? = null,
  var thumbUrlPath    : String? = null,
  val thumbUrlPathV2  : String? = null,
  val largeUrlPathV2  : String? = null,
  val originalUrlPath : String? = null

): Parcelable {

  /**
   * Strings are written in constructor order, so createFromParcel can pass its six reads
   * positionally; a null string comes back as null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(largeUrlPath)
    parcel.writeString(midUrlPath)
    parcel.writeString(thumbUrlPath)
    parcel.writeString(thumbUrlPathV2)
    parcel.writeString(largeUrlPathV2)
    parcel.writeString(originalUrlPath)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PathList> {
    override fun createFromParcel(parcel: Parcel): PathList {
      return PathList(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<PathList?> {
      return arrayOfNulls(size)
    }
  }
}
