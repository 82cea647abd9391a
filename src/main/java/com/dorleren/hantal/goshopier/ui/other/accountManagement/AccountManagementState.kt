/*
 * Carries an optional shop logo link between screens as a Parcelable. writeToParcel and
 * createFromParcel handle that single string in matching order, so a null link comes back as null.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement

import android.os.Parcel
import android.os.Parcelable

data class AccountManagementState(
    val shopLogoLink: String? = null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopLogoLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountManagementState> {
        override fun createFromParcel(parcel: Parcel): AccountManagementState {
            return AccountManagementState(parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountManagementState?> {
            return arrayOfNulls(size)
        }
    }
}
