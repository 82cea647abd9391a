package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.m02
import unnamed.r02

/**
 * All properties default to null, so any subset of the keys may be missing from the JSON.
 */
@r02(generateAdapter = true)
@Parcelize
data class TopProductsItem(
    @field:m02(name = "salesCount")
    val salesCount: Int? = null,
    @field:m02(name = "salesAmount")
    val salesAmount: String? = null,
    @field:m02(name = "productSubject")
    val productSubject: String? = null
) : Parcelable
