/*
 * Holds the optional discount filter action that the validity screen receives as its navigation
 * state. writeToParcel writes a 0 flag for null, or a 1 flag followed by the action's fields.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction

data class DiscountFilterValidityState(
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

    class ValidityStateCreator : Parcelable.Creator<DiscountFilterValidityState> {
        /**
         * The flag is read first, and DiscountFilterAction.CREATOR only consumes the rest of the
         * parcel when the flag is non-zero, keeping the read order in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = DiscountFilterValidityState(
            action = if (parcel.readInt() == 0) null else DiscountFilterAction.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<DiscountFilterValidityState>(size)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DiscountFilterValidityState> = ValidityStateCreator()
    }
}
