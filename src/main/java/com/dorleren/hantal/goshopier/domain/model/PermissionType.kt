/*
 * Describes one notification channel's opt-ins for SMS, email and push as nullable booleans, with
 * derived display text, and parcels them as flag-plus-value pairs. The permissionInfo tag sits
 * outside the constructor, so the data-class equals, hashCode, copy and toString ignore it, and it
 * is never parcelled; Permission sets it when one is built.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.PermissionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionType(
    @Json(name = "sms") var sms: Boolean? = null,
    @Json(name = "email") var email: Boolean? = null,
    @Json(name = "notification") var notification: Boolean? = null
) : Parcelable{
    @Transient
    var permissionInfo: PermissionInfo? = null

    /**
     * Unlike the data-class copy(), this carries the tag over, which Permission.updatePermission
     * needs to route the value.
     */
    fun copyPermission(): PermissionType {
        val copyPermissionType = PermissionType(sms, email, notification)
        copyPermissionType.permissionInfo = permissionInfo
        return copyPermissionType
    }

    val permissionText: String
        get() {
            // Only true values count; for example sms and notification true give "SMS , Bildirim",
            // and none true give an empty string.
            val permissions = mutableListOf<String>()
            if (sms == true) permissions.add("SMS ")
            if (email == true) permissions.add("E-posta ")
            if (notification == true) permissions.add("Bildirim")
            return permissions.joinToString(", ")
        }

    val isEnabled: Boolean
        get() = sms == true ||  email == true || notification == true

    val enabledText: String
        get() = if(isEnabled) "Aktif" else "Pasif"

    override fun describeContents() = 0

    /**
     * A non-null boolean takes two ints (1, then 1 or 0) and a null takes a single 0;
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        sms?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        email?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        notification?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PermissionType> {
        override fun createFromParcel(parcel: Parcel): PermissionType {
            return PermissionType(
                sms = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                email = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                notification = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<PermissionType?> {
            return arrayOfNulls(size)
        }
    }
}
