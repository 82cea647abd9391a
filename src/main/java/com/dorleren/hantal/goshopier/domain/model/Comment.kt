/*
 * Holds one comment record whose fields are all optional; it is read from JSON through
 * CommentJsonAdapter and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: name, the postId flag and value, the id
 * flag and value, body, then email.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment(

    val name: String? = null,
    val postId: Int? = null,
    val id: Int? = null,
    val body: String? = null,
    val email: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Nullable ints are written as a presence flag followed by the value
        if (postId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(postId)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(body)
        dest.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Arguments are read in exactly the write order. For postId and id, a flag of 0 yields
            // null without reading a value, so a Comment with postId 7 and id null round-trips as
            // the ints 1, 7, 0.
            return Comment(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
