/*
 * Carries the sheet's type through a Bundle by hand-written Parcelable code. The type is stored as
 * its enum name and rebuilt with Type.valueOf.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate

import android.os.Parcel
import android.os.Parcelable

data class OrdersLateBottomSheetState(
    val type: Type,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersLateBottomSheetState> = OrdersLateStateCreator()
    }

    /**
     * Lets the state be built without arguments; it then behaves as a NOTIFICATION sheet.
     */
    constructor() : this(Type.NOTIFICATION)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    class OrdersLateStateCreator : Parcelable.Creator<OrdersLateBottomSheetState> {
        /**
         * The parcel must hold an exact Type constant name: valueOf throws on any other name, and
         * !! throws if a null string was read.
         */
        override fun createFromParcel(source: Parcel) =
            OrdersLateBottomSheetState(Type.valueOf(source.readString()!!))

        override fun newArray(size: Int): Array<OrdersLateBottomSheetState?> =
            arrayOfNulls(size)
    }
}
