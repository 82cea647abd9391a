/*
 * Wraps one ProductImage as the crop screen's Parcelable navigation state. Writing delegates to
 * ProductImage, and the creator reads it back through ProductImage.CREATOR, so the two must keep
 * the same field order.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.ProductImage

data class CropImageFragmentState(
    val productImage:ProductImage
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropImageFragmentState> = StateCreator()
    }

    class StateCreator: Parcelable.Creator<CropImageFragmentState> {
        override fun createFromParcel(source: Parcel): CropImageFragmentState {
            return CropImageFragmentState(ProductImage.CREATOR.createFromParcel(source))
        }
        override fun newArray(size: Int): Array<out CropImageFragmentState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        productImage.writeToParcel(parcel, flags)
    }
}
