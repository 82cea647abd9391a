/*
 * Holds four optional lists of picture file names. A separate adapter decodes them from JSON, and
 * they travel between Android components as a Parcelable through the hand-written writeToParcel
 * and CREATOR pair.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Picture filename model
 */
@JsonClass(generateAdapter = true)
data class Pictures(
    @Json(name = "pictureFileNames")
    var pictureFileNames: List<String>? = null,
    @Json(name = "pictureFileNamesV2")
    var pictureFileNamesV2: List<String>? = null,
    @Json(name = "pictureFileNamesV3")
    var pictureFileNamesV3: List<String>? = null,
    /** Cropped picture filenames list */
    @Json(name = "pictureFileNamesCropped")
    var pictureFileNamesCropped: List<String>? = null
) : Parcelable {

    /**
     * The write order here must equal the read order in createFromParcel. Changing one without the
     * other shifts lists into the wrong properties. A null list is written as a length marker and
     * read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(pictureFileNames)
        parcel.writeStringList(pictureFileNamesV2)
        parcel.writeStringList(pictureFileNamesV3)
        parcel.writeStringList(pictureFileNamesCropped)
    }

    /**
     * Zero because the parcel carries only strings, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Pictures> {
        override fun createFromParcel(parcel: Parcel): Pictures = Pictures(
            pictureFileNames = parcel.createStringArrayList(),
            pictureFileNamesV2 = parcel.createStringArrayList(),
            pictureFileNamesV3 = parcel.createStringArrayList(),
            pictureFileNamesCropped = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<Pictures?> = arrayOfNulls(size)
    }
}
