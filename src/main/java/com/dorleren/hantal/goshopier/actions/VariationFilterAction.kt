/*
 * Holds a filter choice made of two SubVariation lists and a combinations-only flag, and copies it
 * across a Parcel by hand. writeToParcel writes each list as a count followed by its items, and
 * then writes the flag as an int. createFromParcel in the CREATOR companion reads these values
 * back in the same order. A change to one side must be mirrored in the other, or every later read
 * will be misaligned.
 */
package com.dorleren.hantal.goshopier.actions

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.SubVariation
import kotlinx.parcelize.parcelableCreator

data class VariationFilterAction(
    var var1Items: List<SubVariation> = emptyList(),
    var var2Items: List<SubVariation> = emptyList(),
    var filterOnlyCombinations: Boolean = false
) : Parcelable {

    /**
     * Check if any filters are active
     */
    fun hasFilters(): Boolean {
        // True when either list has an item or the flag is set; for example, empty lists with the
        // flag false give false.
        return var1Items.isNotEmpty() || var2Items.isNotEmpty() || filterOnlyCombinations
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that the reader knows how many items to read before reaching the
        // second list.
        parcel.writeInt(var1Items.size)
        for (item in var1Items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(var2Items.size)
        for (item in var2Items) {
            item.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (filterOnlyCombinations) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery can find it as the
     * class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<VariationFilterAction> {
        override fun createFromParcel(parcel: Parcel): VariationFilterAction {
            return VariationFilterAction(
                var1Items = parcel.readInt().let { size ->
                    ArrayList<SubVariation>(size).apply {
                        // Each item is read with SubVariation's own creator, which is the
                        // counterpart of item.writeToParcel in writeToParcel.
                        repeat(size) { add(parcelableCreator<SubVariation>().createFromParcel(parcel)) }
                    }
                },
                var2Items = parcel.readInt().let { size ->
                    ArrayList<SubVariation>(size).apply {
                        repeat(size) { add(parcelableCreator<SubVariation>().createFromParcel(parcel)) }
                    }
                },
                filterOnlyCombinations = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VariationFilterAction?> {
            return arrayOfNulls(size)
        }
    }
}
