/*
 * Pairs an optional list of discount product items with an optional context type and makes the
 * pair Parcelable for saving and restoring. The encoding matches the category state: a 0/1
 * presence marker for each field, then the list size and each item's own data, then the type's
 * enum name.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.DiscountContextType
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem

data class DiscountProductState(
    val productList: List<DiscountProductItem>? = null,
    val type: DiscountContextType? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DiscountProductState> {
        override fun createFromParcel(parcel: Parcel): DiscountProductState {
            return DiscountProductState(
                parcel.run {
                    val hasSize = readInt()
                    if (hasSize == 0) null
                    else {
                        val size = readInt()
                        // Items are read one after another from the same parcel, so each
                        // DiscountProductItem must consume exactly what its writeToParcel wrote,
                        // or every later read is shifted.
                        ArrayList<DiscountProductItem>(size).apply { repeat(size) { add(DiscountProductItem.CREATOR.createFromParcel(parcel)) } }
                    }
                },
                if (parcel.readInt() == 0) null else DiscountContextType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DiscountProductState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (productList == null) dest.writeInt(0)
        else {
            dest.apply {
                writeInt(1)
                writeInt(productList!!.size)
                productList!!.forEach { it.writeToParcel(dest, flags) }
            }
        }

        if (type == null) dest.writeInt(0)
        else {
            dest.apply {
                writeInt(1)
                // The type is stored by constant name, and valueOf on read throws if that name no
                // longer exists in DiscountContextType.
                writeString(type!!.name)
            }
        }

    }

    override fun describeContents(): Int = 0
}
