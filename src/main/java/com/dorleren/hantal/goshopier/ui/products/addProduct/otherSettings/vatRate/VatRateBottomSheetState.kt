/*
 * Holds the VAT rate the sheet opens with, null when the product has none. The rate is written as
 * a flag, 0 for null or 1 followed by the enum's name, and the Parcel constructor reads it back in
 * the same order.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants

data class VatRateBottomSheetState(
    val vatRate: Constants.VatRate? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        vatRate = parcel.readInt().let { vr ->
            when (vr) {
                // Any non-zero flag means a name follows; valueOf throws if the name matches no
                // VatRate.
                0 -> null
                else -> Constants.VatRate.valueOf(parcel.readString()!!)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        vatRate.let { vr ->
            when (vr) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeString(vr.name)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VatRateBottomSheetState> {
        override fun createFromParcel(parcel: Parcel): VatRateBottomSheetState {
            return VatRateBottomSheetState(parcel)
        }

        override fun newArray(size: Int): Array<VatRateBottomSheetState?> {
            return arrayOfNulls(size)
        }
    }
}
