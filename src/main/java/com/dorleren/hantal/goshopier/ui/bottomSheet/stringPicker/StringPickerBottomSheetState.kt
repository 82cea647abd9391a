/*
 * Carries the picker's string list and optional selected index through a Bundle. A presence flag
 * written ahead of the index keeps null distinct from a real position.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker

import android.os.Parcel
import android.os.Parcelable

data class StringPickerBottomSheetState(
    val selectedIndex: Int?,
    val list: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPickerBottomSheetState> = StringPickerStateCreator()
    }

    override fun describeContents(): Int = 0

    // The list comes first in the hash and in the text form.
    override fun hashCode(): Int = list.hashCode() * 31 + (selectedIndex?.hashCode() ?: 0)

    override fun toString(): String =
        "StringPickerBottomSheetState(list=$list, selectedIndex=$selectedIndex)"

    /**
     * Layout is the list, then 0 for no index, or 1 followed by the index. For example, index 2
     * writes list, 1, 2, and null writes list, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(list)
        if (selectedIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedIndex)
        }
    }

    class StringPickerStateCreator : Parcelable.Creator<StringPickerBottomSheetState> {
        /**
         * Reads in the same order the writer used, and the flag must be read before the index. A
         * null list in the parcel makes !! throw.
         */
        override fun createFromParcel(source: Parcel): StringPickerBottomSheetState {
            val list = source.createStringArrayList()!!
            val selectedIndex = if (source.readInt() == 0) null else source.readInt()
            return StringPickerBottomSheetState(selectedIndex, list)
        }

        override fun newArray(size: Int): Array<StringPickerBottomSheetState?> =
            arrayOfNulls(size)
    }
}
