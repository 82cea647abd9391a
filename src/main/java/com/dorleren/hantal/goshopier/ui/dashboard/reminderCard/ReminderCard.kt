/*
 * Holds the data for a reminder card, including an optional button with text and a URL, and writes
 * it to and from a Parcel by hand. The nullable Int fields and the button are written as a 0 or 1
 * flag, and the value follows only when the flag is 1. createFromParcel reads the fields back in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.reminderCard

import android.os.Parcel
import android.os.Parcelable

data class ReminderCard(
    @JvmField var id: Int?,
    @JvmField var header: String?,
    @JvmField var body: String?,
    @JvmField var button: ReminderButton?,
    @JvmField var imageLink: String?,
    @JvmField var icon: Int?
) : Parcelable {
    constructor() : this(0)
    /**
     * The no-argument constructor passes 0 here, and the value is ignored: the card gets a null id
     * and icon, empty strings, and a button with empty text and URL.
     */
    constructor(dummy: Int) : this(null, "", "", ReminderButton("",""), "", null)

    data class ReminderButton (
        @JvmField val buttonText :String?,
        @JvmField val buttonUrl: String?
    ): Parcelable {
        constructor() : this("","")


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buttonText)
            parcel.writeString(buttonUrl)
        }

        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<ReminderButton> {
            override fun createFromParcel(parcel: Parcel) = ReminderButton(
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<ReminderButton>(size)
        }
    }



    /**
     * Example: an id of 5 and a null icon write 1, then 5, then the strings and the button, and
     * end with a 0 flag and no icon value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val currentId = id
        if (currentId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentId)
        }
        writeString(header)
        writeString(body)
        val currentButton = button
        if (currentButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            currentButton.writeToParcel(dest, flags)
        }
        writeString(imageLink)
        val currentIcon = icon
        if (currentIcon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentIcon)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReminderCard> {
        /**
         * Kotlin evaluates arguments left to right, so each read lines up with the write made in
         * the same position.
         */
        override fun createFromParcel(parcel: Parcel) = ReminderCard(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ReminderButton.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<ReminderCard>(size)
    }
}
