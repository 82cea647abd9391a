/*
 * Carries the filter menu's launch options, read by the filter fragment as its "state" argument,
 * through a hand-written Parcelable.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import com.dorleren.hantal.goshopier.core.Constants

data class OrderFilterMenuState(
    val action: OrderFilterAction? = null,
    val showBottomNavigation: Boolean = true,
    val disableOrderStatus: Boolean = false,
    val menuTabType: Constants.OrderFilterMenuTabType? = null,
    val totalOrderCountBiggerThan1000: Boolean = false
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field by field; Kotlin evaluates the arguments left to
     * right, so they happen in this order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { action ->
            if (action == 0) null
            else OrderFilterAction.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { type ->
            if (type == 0) null
            else Constants.OrderFilterMenuTabType.valueOf(parcel.readString()!!)
        }, parcel.readInt() != 0
    )

    /**
     * Nullable fields get a 0/1 presence flag before their payload. The defaults write 0, 1, 0, 0,
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showBottomNavigation) 1 else 0)
        parcel.writeInt(if (disableOrderStatus) 1 else 0)
        if (menuTabType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(menuTabType.name)
        }
        parcel.writeInt(if (totalOrderCountBiggerThan1000) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderFilterMenuState> {
            override fun createFromParcel(parcel: Parcel): OrderFilterMenuState = OrderFilterMenuState(parcel)
            override fun newArray(size: Int): Array<out OrderFilterMenuState?> = arrayOfNulls(size)
        }
    }
}
