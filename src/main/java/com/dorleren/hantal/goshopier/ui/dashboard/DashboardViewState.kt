/*
 * Wraps a dashboard load status, message and optional Dashboard, serialized through Parcel. It
 * writes the status enum by name and the message as a nullable string. A 1/0 int then records
 * whether a Dashboard body follows, and createFromParcel reads these in the same sequence.
 */
package com.dorleren.hantal.goshopier.ui.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Dashboard
import com.dorleren.hantal.goshopier.utils.domain.Status
import unnamed.Resource

class DashboardViewState(
    val status: Status,
    val message: String?,
    @JvmField val dashboard: Dashboard?
) : Resource<Dashboard>(status, message), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardViewState> =
            object : Parcelable.Creator<DashboardViewState> {
                override fun createFromParcel(parcel: Parcel): DashboardViewState {
                    // A parcel holding SUCCESS, null, 0 is read back as a state with status
                    // SUCCESS, a null message and a null dashboard.
                    return DashboardViewState(
                        Status.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Dashboard.CREATOR continues from the current parcel position, right
                            // after the flag.
                            Dashboard.CREATOR.createFromParcel(parcel)
                        })
                }

                override fun newArray(size: Int): Array<DashboardViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(message)
        // The flag is written before the body so the reader knows whether to call
        // Dashboard.CREATOR at all.
        if (dashboard != null) {
            parcel.writeInt(1)
            dashboard.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
