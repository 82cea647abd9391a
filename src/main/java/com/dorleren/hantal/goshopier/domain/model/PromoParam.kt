/*
 * Carries four optional promo strings. It is JSON-serializable through Moshi and Parcelable, with
 * writeToParcel and the parcel constructor both using the order title, text, imageUrl, buttonText.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoParam(
    var title: String? = null,
    var text: String? = null,
    var imageUrl: String? = null,
    var buttonText: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any property added here must also be read at the same position in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoParam> {
        override fun createFromParcel(parcel: Parcel): PromoParam {
            return PromoParam(parcel)
        }

        override fun newArray(size: Int): Array<PromoParam?> {
            return arrayOfNulls(size)
        }
    }
}
