package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Cargo company information
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CargoCompany(
    var companyName: String? = null,
    var id: Int? = null
) : Parcelable
