/*
 * Wraps a load status, an optional message and optional account info as a Resource and makes the
 * whole thing parcelable. Null account info is marked in the parcel by a leading int flag. The
 * creator must read fields in exactly the order writeToParcel writes them: status name, message,
 * flag, then the account info body.
 */
package com.dorleren.hantal.goshopier.ui.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.utils.domain.Status
import unnamed.Resource

class AccountInfoViewState(
    val status: Status,
    val message: String?,
    @JvmField val accountInfo: AccountInfo?
) : Resource<AccountInfo>(status, message), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoViewState> =
            object : Parcelable.Creator<AccountInfoViewState> {
                override fun createFromParcel(parcel: Parcel): AccountInfoViewState {
                    return AccountInfoViewState(
                        Status.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            AccountInfo.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<AccountInfoViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Order: status name, message (may be null), presence flag, and then the AccountInfo body only
     * when the flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(message)

        if (accountInfo != null) {
            parcel.writeInt(1)
            // AccountInfo writes itself into the same parcel, so its layout must match
            // AccountInfo.CREATOR.
            accountInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
