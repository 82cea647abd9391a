/*
 * Parcelable holder for the fragment's optional discount coupon. The parcel format is an int
 * presence flag, 0 for null and 1 otherwise, followed by the coupon's own parcel data. Reading and
 * writing must keep this same order.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection

import android.os.Parcel
import android.os.Parcelable

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon

data class TargetGroupSelectionFragmentState(
    val discount: DiscountCoupon? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetGroupSelectionFragmentState> = object : Parcelable.Creator<TargetGroupSelectionFragmentState> {

            override fun createFromParcel(source: Parcel): TargetGroupSelectionFragmentState = with(source) {
                // Any nonzero flag counts as present, and the coupon then reads its fields from
                // the current parcel position.
                val discount: DiscountCoupon? = if (readInt() == 0) null else DiscountCoupon.CREATOR.createFromParcel(this)
                TargetGroupSelectionFragmentState(discount)
            }

            override fun newArray(size: Int): Array<TargetGroupSelectionFragmentState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val thisDiscount: DiscountCoupon? = discount
        if (thisDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            thisDiscount.writeToParcel(this, flags)
        }
    }
}
