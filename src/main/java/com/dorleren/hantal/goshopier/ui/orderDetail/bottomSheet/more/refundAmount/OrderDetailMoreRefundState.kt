/*
 * Parcelable snapshot of an order's refund details, passed to the refund type sheet under
 * "ARG_STATE" and handed back through RefundTypeSelected with its type set.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount

import android.annotation.SuppressLint
import android.os.Parcelable

import com.dorleren.hantal.goshopier.core.Constants.OrderStatus2
import com.dorleren.hantal.goshopier.core.Constants.RefundType

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the no-argument constructor gives the fallback the sheet uses when
 * no argument was passed, and type stays DEFAULT until a sheet copies in FULL or PARTIAL.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class OrderDetailMoreRefundState(
    val type: RefundType = RefundType.DEFAULT,
    val customerName: String? = null,
    val orderNo: String? = null,
    val totalAmount: Double? = null,
    val totalAmountText: String? = null,
    val note: String? = null,
    val refundAmount: Double? = null,
    val orderStatus: OrderStatus2? = null,
    val orderState: Int? = null,
    val refundStatus: Int? = null
) : Parcelable
