/*
 * Holds a category's id, name and link, serializable with Moshi and passable between Android
 * components as a Parcelable. The parcel holds an int flag for id (0 for null, otherwise 1
 * followed by the value), then name and categoryLink as strings, and createFromParcel reads them
 * back in that order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatedCategory(var id: Int? = null,
                           var name: String? = null,
                           var categoryLink: String? = null): Parcelable {

    companion object CREATOR : Parcelable.Creator<UpdatedCategory?> {
        override fun createFromParcel(parcel: Parcel): UpdatedCategory {
            // The flag must be read before the value; reading an int unconditionally would shift
            // name and categoryLink onto the wrong data.
            val id = if(parcel.readInt() == 0) null else parcel.readInt();
            val name = parcel.readString()
            val categoryLink = parcel.readString()
            return UpdatedCategory(
                id,
                name,
                categoryLink
            )
        }

        override fun newArray(size: Int): Array<UpdatedCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // id is a var and cannot be smart-cast, so let re-checks it before writing the value.
            id?.let { parcel.writeInt(it) }
        }

        parcel.writeString(name)
        parcel.writeString(categoryLink)
    }
}
