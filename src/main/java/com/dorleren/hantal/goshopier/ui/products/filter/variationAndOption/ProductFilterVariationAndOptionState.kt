/*
 * Carries an optional ProductFilterAction across a Parcel. writeToParcel writes an int presence
 * flag: 0 for null, or 1 followed by the action's own fields. StateCreator reads the flag back in
 * the same order and hands the rest to ProductFilterAction.CREATOR.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction

data class ProductFilterVariationAndOptionState(val action: ProductFilterAction? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag must be written first and read first, or the action's fields would be read from
        // the wrong position in the parcel.
        if (action == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFilterVariationAndOptionState> = StateCreator()
    }

    class StateCreator : Parcelable.Creator<ProductFilterVariationAndOptionState> {
        override fun createFromParcel(source: Parcel): ProductFilterVariationAndOptionState {
            return ProductFilterVariationAndOptionState(
                if (source.readInt() == 0) null else ProductFilterAction.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<ProductFilterVariationAndOptionState?> {
            return arrayOfNulls(size)
        }
    }
}
