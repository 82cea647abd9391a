/*
 * Holds whether a discount is being created or edited, the id used for editing and an optional
 * coupon, and lets Android save and restore them through a Parcel. writeToParcel writes the mode's
 * enum name, the id, then a 0/1 presence flag followed by the coupon's own data; createFromParcel
 * reads them back in that same order, so both sides must change together.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.DiscountCreateType
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon

data class CreateEditDiscountFragmentState(
    val createType: DiscountCreateType = DiscountCreateType.NEW,
    val discountId: Int = -1, // to edit
    val discount: DiscountCoupon? = null,
) :Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateEditDiscountFragmentState> {
        override fun createFromParcel(parcel: Parcel): CreateEditDiscountFragmentState {
            // valueOf throws if the stored name matches no DiscountCreateType constant.
            return CreateEditDiscountFragmentState(
                DiscountCreateType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else DiscountCoupon.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreateEditDiscountFragmentState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createType.name)
        dest.writeInt(discountId)
        if (discount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            discount!!.writeToParcel(dest, flags)
        }

    }
}
