/*
 * Carries the chosen legal document entry, which may be null, between screens as a Parcelable.
 * writeToParcel writes a flag int: 1 followed by the constant's name, or 0 on its own.
 * createFromParcel reads the flag first and reads the name only after it, so both sides must keep
 * that order.
 */
package com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.LegalDocuments

data class LegalDocumentDetailState(val item: LegalDocuments?=null): Parcelable{
    class StateCreator:Parcelable.Creator<LegalDocumentDetailState>{
        override fun createFromParcel(parcel: Parcel): LegalDocumentDetailState {
            // The name is turned back into the constant with valueOf, which throws if the name is
            // no longer in the enum.
            return LegalDocumentDetailState(if(parcel.readInt() == 0)null else LegalDocuments.valueOf(parcel.readString()!!))
        }
        override fun newArray(size: Int): Array<LegalDocumentDetailState?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        item?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
    }
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LegalDocumentDetailState> = StateCreator()
    }
}
