/*
 * Holds a dialog's title, text, button label, success flag and screen name, and can be sent
 * through an Android Parcel or read from JSON. writeToParcel and Creator.createFromParcel must
 * handle the five fields in the same order.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialogParam(
    var title: String? = null,
    var text: String? = null,
    var buttonText: String? = null,
    var isSuccess: Boolean = false,
    var whichScreen: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(buttonText)
        // Parcel gets the Boolean as an int, true as 1 and false as 0; createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(whichScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DialogParam> {
        override fun createFromParcel(parcel: Parcel): DialogParam {
            return DialogParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DialogParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogParam> = Creator()
    }

}
