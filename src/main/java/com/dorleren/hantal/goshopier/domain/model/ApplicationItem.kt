/*
 * Models one application entry that Moshi reads from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and the nested Creator must agree field by field on
 * order and encoding, so a change to one needs the same change to the other. showBottomDivider
 * travels through parcels but is left out of JSON by @Transient.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All ten JSON properties default to null, so a missing key and an explicit JSON null both leave
 * the property null, while showBottomDivider starts as true.
 */
@JsonClass(generateAdapter = true)
data class ApplicationItem(
    @Json(name = "appId") val appId: Int? = null,
    @Json(name = "appStatus") val appStatus: Int? = null,
    @Json(name = "appInstalledId") val appInstalledId: Int? = null,
    @Json(name = "appTitle") val appTitle: String? = null,
    @Json(name = "appDescription") val appDescription: String? = null,
    @Json(name = "appIcon") val appIcon: String? = null,
    @Json(name = "appProvider") val appProvider: String? = null,
    @Json(name = "appProviderWebsite") val appProviderWebsite: String? = null,
    @Json(name = "appProviderEmail") val appProviderEmail: String? = null,
    @Json(name = "appProviderPhone") val appProviderPhone: String? = null,
    @Transient var showBottomDivider: Boolean = true,
):Parcelable {
    class Creator : Parcelable.Creator<ApplicationItem> {
        /**
         * Reads values back in exactly the order writeToParcel wrote them: three flagged ints,
         * seven strings, then the divider flag as an int where any non-zero value means true.
         */
        override fun createFromParcel(parcel: Parcel): ApplicationItem {
            // Nullable Int alanları önce 0/1 işaretiyle yazılır
            return ApplicationItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ApplicationItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationItem> = Creator()
    }

    /**
     * Only appStatus 1 maps to "Açık"; every other value, null included, gives "Kapalı".
     */
    val appStatusText: String
        get() = when (appStatus) {
            1 -> "Açık"
            else -> "Kapalı"
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An item with appId 5 and everything else null writes 1, 5, 0, 0, then seven null strings,
     * then 1 for the default divider.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appId)
        }
        if (appStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appStatus)
        }
        if (appInstalledId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appInstalledId)
        }
        parcel.writeString(appTitle)
        parcel.writeString(appDescription)
        parcel.writeString(appIcon)
        parcel.writeString(appProvider)
        parcel.writeString(appProviderWebsite)
        parcel.writeString(appProviderEmail)
        parcel.writeString(appProviderPhone)
        parcel.writeInt(if (showBottomDivider) 1 else 0)
    }
}
