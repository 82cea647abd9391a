/*
 * Describes a variation with an id, a name and an optional list of sub-variations, plus three UI
 * flags: bottom divider, selected and selectable. The flags are @Transient, so Moshi's JSON
 * mapping skips them and leaves their defaults. Parceling still carries them. The parcel order is
 * the id flag and value, the name, the sub-variation flag with a count and the items, then the
 * three flags as ints.
 */
package com.dorleren.hantal.goshopier.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variation(
    var id: Int? = null,
    var name: String? = null,
    var subVariations: List<SubVariation>? = null,
    @Transient var showBottomDivider: Boolean = true,
    @Transient var isSelected: Boolean = false,
    @Transient var isSelectable: Boolean = true,
): Parcelable {

    companion object CREATOR : Parcelable.Creator<Variation?> {
        override fun createFromParcel(parcel: Parcel): Variation {
            // Any nonzero flag means an id follows; 0 means id was null and no value was written.
            val idBoolean = parcel.readInt()
            val id = when (idBoolean){
                0 -> null
                else -> parcel.readInt()
            }
            val name = parcel.readString()
            val subVariationsBoolean = parcel.readInt()
            val subVariations = when (subVariationsBoolean){
                0 -> null
                else -> {
                    // The count says how many SubVariation records follow. For example, flag 1 and
                    // count 2 read two nested records before the three boolean ints.
                    val listSize = parcel.readInt();
                    val list = arrayListOf<SubVariation>()
                    for (i in 0 until listSize){
                        list.add(parcelableCreator<SubVariation>().createFromParcel(parcel))
                    }
                    list
                }
            }
            // Any nonzero int reads as true, which matches the 1 or 0 written in writeToParcel.
            val showBottomDivider = if (parcel.readInt() == 0) false else true
            val isSelected = if (parcel.readInt() == 0) false else true
            val isSelectable = if (parcel.readInt() == 0) false else true
            return Variation(
                id,
                name,
                subVariations,
                showBottomDivider,
                isSelected,
                isSelectable
            )
        }

        override fun newArray(size: Int): Array<Variation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (id){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // id is a var and cannot be smart-cast, so !! is used although the when has
                // already ruled out null.
                parcel.writeInt(id!!)
            }
        }
        parcel.writeString(name)
        when (subVariations){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size must come before the items so that createFromParcel knows how many
                // records to read.
                parcel.writeInt(subVariations!!.size)
                subVariations?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // These three writes must stay in the same order as the three reads in createFromParcel.
        parcel.writeInt(if (showBottomDivider) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectable) 1 else 0)
    }
}
