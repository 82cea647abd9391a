/*
 * Wraps an optional ProductFilterAction so the variation and option screen can put it into a
 * Bundle under "state" for the variation screen. writeToParcel emits a presence int, 0 for null or
 * 1 followed by the action's fields. StateCreator reads that int before delegating to
 * ProductFilterAction.CREATOR.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction

data class ProductFilterVariationState(val action: ProductFilterAction? = null) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (action == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFilterVariationState> = StateCreator()
    }

    class StateCreator : Parcelable.Creator<ProductFilterVariationState> {
        override fun createFromParcel(source: Parcel): ProductFilterVariationState {
            return ProductFilterVariationState(
                if (source.readInt() == 0) null else ProductFilterAction.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<ProductFilterVariationState?> {
            return arrayOfNulls(size)
        }
    }
}
