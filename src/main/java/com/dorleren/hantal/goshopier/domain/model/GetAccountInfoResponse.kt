/*
 * Holds the account-info reply that Moshi decodes from JSON: an error code and text, the member's
 * personal, contact and payout details, follower and favorite counts, and a status string.
 */
package com.dorleren.hantal.goshopier.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter. Any non-null property without a default that is
 * missing or null in the JSON makes decoding throw. The nullable fields with defaults may be
 * absent, and then become null.
 */
@JsonClass(generateAdapter = true)
data class GetAccountInfoResponse(
    @Json(name = "errorCode") val errorCode: Int,
    @Json(name = "errorText") val errorText: String,
    @Json(name = "memberAddress") val memberAddress: String,
    @Json(name = "memberBankAccountName") val memberBankAccountName: String,
    @Json(name = "memberBankAccountSurname") val memberBankAccountSurname: String,
    @Json(name = "memberBirthDate") val memberBirthDate: Int? = null,
    @Json(name = "memberCity") val memberCity: String,
    @Json(name = "memberCounty") val memberCounty: String,
    @Json(name = "memberEmail") val memberEmail: String,
    @Json(name = "memberIban") val memberIban: String,
    @Json(name = "memberName") val memberName: String,
    @Json(name = "memberPhone") val memberPhone: String,
    @Json(name = "memberSurname") val memberSurname: String,
    @Json(name = "memberTckn") val memberTckn: String,
    @Json(name = "memberType") val memberType: Int? = null,
    @Json(name = "followerCount") val followerCount: String? = null,
    @Json(name = "favoriteProductCount") val favoriteProductCount: String? = null,
    @Json(name = "status") val status: String
)
