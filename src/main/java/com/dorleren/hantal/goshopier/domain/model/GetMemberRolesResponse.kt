/*
 * Member-role reply that Moshi reads from JSON and Android can parcel; status and error fields
 * default to null, while roles has no default and must be passed explicitly.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GetMemberRolesResponse(
    val status: String? = null,
    val errorText: String? = null,
    val errorCode: Int? = null,
    val errorInfo: ErrorInfo? = null,
    val roles: List<UserRole>?,
): Parcelable
