/*
 * Holds the optional discount filter action that the type screen receives as its navigation state.
 * The parcel stores a 0/1 presence flag, followed by the action only when the flag is 1.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.type

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction

data class DiscountFilterTypeState(
    val action: DiscountFilterAction? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                action.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class TypeStateCreator : Parcelable.Creator<DiscountFilterTypeState> {
        /**
         * The read order must mirror writeToParcel: first the flag, then the action's own fields
         * only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = DiscountFilterTypeState(
            action = if (parcel.readInt() == 0) null else DiscountFilterAction.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<DiscountFilterTypeState>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DiscountFilterTypeState> = TypeStateCreator()
    }
}
