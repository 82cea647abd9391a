/*
 * Carries an optional discount filter action as the navigation argument of the quantity screen and
 * flattens it into a Parcel by hand. writeToParcel writes a presence flag, 0 or 1, and writes the
 * action's own data only after a 1. createFromParcel reads the flag first and rebuilds the action
 * only when the flag is nonzero, so both methods must keep the same order.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.quantity

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction

data class DiscountFilterQuantityState(
    val action: DiscountFilterAction? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountFilterQuantityState> {
        override fun createFromParcel(parcel: Parcel): DiscountFilterQuantityState {
            return DiscountFilterQuantityState(
                if (parcel.readInt() == 0) null else DiscountFilterAction.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DiscountFilterQuantityState?> {
            return arrayOfNulls(size)
        }
    }
}
