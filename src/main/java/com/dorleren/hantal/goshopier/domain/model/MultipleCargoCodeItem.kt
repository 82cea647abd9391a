/*
 * Carries an order id, its cargo code and an optional nested error; Moshi parses it, and it moves
 * between Android components as a Parcelable. The parcel order is orderID, cargoCode, error, with
 * an int flag before orderID and before error.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleCargoCodeItem(
    @field:Json(name = "orderID")
    val orderID: Int? = null,
    @field:Json(name = "cargoCode")
    val cargoCode: String? = null,
    @field:Json(name = "error")
    val error: MultipleCargoCodeItemError? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nested error writes its own fields after its flag, so the reader must hand the parcel to
     * that class's CREATOR at exactly this point.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orderID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderID)
        }
        dest.writeString(cargoCode)
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MultipleCargoCodeItem> {
        override fun createFromParcel(parcel: Parcel): MultipleCargoCodeItem {
            // Reads mirror writeToParcel: a flag of 0 gives null and reads nothing more for that
            // field.
            return MultipleCargoCodeItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) MultipleCargoCodeItemError.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MultipleCargoCodeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleCargoCodeItem> = Creator()
    }
}
