/*
 * Immutable authentication result that Moshi reads from and writes to JSON and that Android can
 * pass in a Parcel. Every property is nullable and defaults to null, so a JSON object with any
 * subset of keys still builds a value.
 */
package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Authentication(
    val status : String? = null,
    val errorCode : Int? = null,
    val errorInfo : ErrorInfo? = null,
    val approvalType : Int? = null,
    val token : String? = null,
    val errorText : String? = null,
    val data : VerificationFailedData? = null,
    val roles: List<UserRole>? = null
) : Parcelable
