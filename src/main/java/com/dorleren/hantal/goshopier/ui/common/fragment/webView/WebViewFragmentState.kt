/*
 * Holds one URL and carries it through a Parcel, writing it as a single string and reading it back
 * from the same position.
 */
package com.dorleren.hantal.goshopier.ui.common.fragment.webView

import android.os.Parcel
import android.os.Parcelable

data class WebViewFragmentState(
    val url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewFragmentState> = object :
            Parcelable.Creator<WebViewFragmentState> {
            override fun createFromParcel(parcel: Parcel): WebViewFragmentState {
                // The !! throws if this parcel position held null; writeToParcel only ever writes
                // the non-null url here.
                return WebViewFragmentState(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WebViewFragmentState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
}
