/*
 * Carries an optional category list and an optional context type, and flattens them into a Parcel
 * and back. Each nullable field is preceded by an int marker, 0 for null and 1 for present.
 * createFromParcel reads the fields in exactly the order writeToParcel writes them.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.DiscountContextType
import com.dorleren.hantal.goshopier.domain.model.Category

data class DiscountCategoryState(
    val categoryList: List<Category>? = null,
    val type: DiscountContextType? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DiscountCategoryState> {
        override fun createFromParcel(parcel: Parcel): DiscountCategoryState {
            return DiscountCategoryState(
                parcel.run {
                    // Example: a two-category list reads as 1, then 2, then two Category records;
                    // a null list is a lone 0, and no size follows it.
                    val hasSize = readInt()
                    if (hasSize == 0) null
                    else {
                        val size = readInt()
                        ArrayList<Category>(size).apply { repeat(size) { add(Category.CREATOR.createFromParcel(parcel)) } }
                    }
                },
                if (parcel.readInt() == 0) null else DiscountContextType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DiscountCategoryState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty non-null list writes 1 then 0, so it is restored as an empty list, not null.
        if (categoryList == null) dest.writeInt(0)
        else {
            dest.apply {
                writeInt(1)
                writeInt(categoryList!!.size)
                categoryList!!.forEach { it.writeToParcel(dest, flags) }
            }
        }

        if (type == null) dest.writeInt(0)
        else {
            dest.apply {
                writeInt(1)
                writeString(type!!.name)
            }
        }

    }

    override fun describeContents(): Int = 0
}
