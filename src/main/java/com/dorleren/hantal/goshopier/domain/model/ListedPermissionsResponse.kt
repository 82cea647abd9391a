/*
 * Models a permissions-list reply whose two permission payloads arrive as JSON text inside string
 * fields. Only those raw strings and the status fields are constructor properties. Those
 * properties are what the generated adapter and the Parcel code carry. The typed
 * selectablePermissions and permissions values are parsed from the strings when an instance is
 * constructed, so a copy rebuilt from a parcel parses them again.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Moshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListedPermissionsResponse(

    @field:Json(name = "errorText")
    val errorText: String? = null,

    @field:Json(name = "selectablePermissions")
    val selectablePermissionsData: String? = null,

    @field:Json(name = "permissions")
    val permissionsData: String? = null,

    @field:Json(name = "status")
    val status: String? = null,

    @field:Json(name = "errorCode")
    val errorCode: Int? = null,

    ) : Parcelable {

    /**
     * Null data gives null. Any exception during parsing, such as malformed text, is swallowed and
     * also gives null, so construction itself never fails on bad payload text. Being a var, it can
     * be reassigned without changing selectablePermissionsData.
     */
    @Transient
    var selectablePermissions: SelectablePermission? = try {
        selectablePermissionsData?.let {
            // A new Moshi instance is built for each property of each constructed response.
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(SelectablePermission::class.java)
            jsonAdapter.fromJson(it)
        }
    } catch (e: Exception) {
        null
    }

    @Transient
    var permissions: Permission? = try {
        permissionsData?.let {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(Permission::class.java)
            jsonAdapter.fromJson(it)
        }
    } catch (e: Exception) {
        null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is errorText, selectablePermissionsData, permissionsData, status, then the
     * flagged errorCode. createFromParcel reads in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorText)
        dest.writeString(selectablePermissionsData)
        dest.writeString(permissionsData)
        dest.writeString(status)
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListedPermissionsResponse> {
        override fun createFromParcel(parcel: Parcel): ListedPermissionsResponse {
            val errorText = parcel.readString()
            // These locals hold the raw JSON strings, passed positionally into the data
            // properties. The typed permission fields are not parceled; they are re-derived by the
            // initialisers.
            val selectablePermissions = parcel.readString()
            val permissions = parcel.readString()
            val status = parcel.readString()
            // Flag 0 restores a null errorCode; otherwise the following int is the code.
            val errorCode =  if (parcel.readInt() == 0) null else parcel.readInt()

            return ListedPermissionsResponse(errorText, selectablePermissions, permissions, status, errorCode)
        }

        override fun newArray(size: Int): Array<ListedPermissionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
