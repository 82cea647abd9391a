package com.dorleren.hantal.goshopier.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.m02
import unnamed.r02

/**
 * showBottomDivider is not part of the JSON. Parsing always leaves it at its default, true.
 */
@Parcelize
@r02(generateAdapter = true)
data class Deduction(
    @m02(name = "buyer")
    val buyer: String? = null,
    @m02(name = "dateTime")
    val dateTime: String? = null,
    @m02(name = "orderid")
    val orderId: String? = null,
    @m02(name = "refund")
    val refund: String? = null,
    @m02(name = "shipping")
    val shipping: String? = null,
    @Transient var showBottomDivider: Boolean = true
): Parcelable
